/*
 * Maps an int index to a string; NameTable implements it with an array lookup.
 */
package unnamed;

public interface NameResolverRef {
    String getString(int index);
}
