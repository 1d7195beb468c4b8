/*
 * A ValueMapper that also exposes a ReturnType.
 */
package unnamed;

public interface ValueConverter extends ValueMapper {
    ReturnType getReturnType();
}
