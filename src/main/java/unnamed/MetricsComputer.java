/*
 * Computes a metrics snapshot for an activity, using the supplied density source.
 */
package unnamed;

import android.app.Activity;

public interface MetricsComputer {
    MetricsSnapshot computeWindowMetrics(Activity activity, DensitySource densitySource);
}
