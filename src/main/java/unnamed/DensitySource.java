/*
 * Reads the display density scale from the context's resources.
 */
package unnamed;

import android.content.Context;

public class DensitySource {
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
