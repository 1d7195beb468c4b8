/*
 * Abstract Kotlin type exposing its constructor and whether it is marked nullable.
 */
package unnamed;

public abstract class KotlinType implements KotlinTypeRef, TypeRef {
    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();
}
