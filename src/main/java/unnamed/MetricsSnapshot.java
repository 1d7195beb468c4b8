/*
 * Immutable pair of a bounds box and a density value.
 */
package unnamed;

public final class MetricsSnapshot {
    public final BoundsBox bounds;
    public final float density;

    public MetricsSnapshot(BoundsBox bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
