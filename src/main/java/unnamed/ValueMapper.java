/*
 * One-method contract that turns one untyped value into another.
 */
package unnamed;

public interface ValueMapper {
    Object convertValue(Object value);
}
