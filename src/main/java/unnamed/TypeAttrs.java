/*
 * Carries no data; EMPTY and Companion are shared singleton instances.
 */
package unnamed;

public final class TypeAttrs {
    public static final Object Companion = new Object();
    public static final TypeAttrs EMPTY = new TypeAttrs();
}
