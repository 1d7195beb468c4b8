/*
 * Immutable pair of a float amount and the LengthUnit it is measured in.
 */
package unnamed;

public final class LengthValue {
    public final float value;
    public final LengthUnit unit;

    public LengthValue(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}
