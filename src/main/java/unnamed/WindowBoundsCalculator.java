/*
 * Contract for getting a window's bounds Rect from an Activity, with a shared BoundsCalculators
 * instance as COMPANION.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    BoundsCalculators COMPANION = new BoundsCalculators();

    Rect getWindowBounds(Activity activity);
}
