/*
 * A Kotlin type made of a constructor, its arguments, a nullability flag and an optional member
 * scope, all fixed once built. withNullability returns this when the flag already matches,
 * otherwise a copy with the same parts. Equality takes the constructor by identity, the flag, and
 * the argument lists by equals; the member scope plays no part in equals, hashCode or toString.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class SimpleType extends KotlinType implements BasicType, ArgumentListView {
    public final TypeConstructor constructor;
    public final List arguments;
    public final boolean nullable;
    public final Object memberScope;

    public SimpleType(TypeConstructor constructor, List arguments, boolean nullable, Object memberScope) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.memberScope = memberScope;
    }

    public SimpleType(TypeConstructor constructor, List arguments, boolean nullable) {
        // This form leaves memberScope null.
        this(constructor, arguments, nullable, null);
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    public SimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleType(constructor, arguments, nullable, memberScope);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleType && ((SimpleType) o).constructor == constructor && ((SimpleType) o).nullable == nullable && arguments.equals(((SimpleType) o).arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // Constructor C with arguments [A, B] and nullable set prints as C<A, B>?; no arguments
        // and not nullable prints as just C.
        return constructor + (arguments.isEmpty() ? "" : arguments.toString().replace("[", "<").replace("]", ">")) + (nullable ? "?" : "");
    }
}
