/*
 * Holds one insets animation's type mask, interpolator, duration and current raw progress; callers
 * set the fraction, and getInterpolatedFraction maps it through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public class InsetsAnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    /**
     * Without an interpolator the raw fraction comes back unchanged, e.g. 0.5 stays 0.5; with one,
     * the interpolator's curve decides the value.
     */
    public float getInterpolatedFraction() {
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float f) {
        fraction = f;
    }
}
