/*
 * Holds one argument of a type as an immutable pair of variance and type. Arguments compare by
 * value and print in Kotlin syntax.
 */
package unnamed;

import java.util.Objects;

/**
 * A type argument: a variance and a type, or a star projection when the type is null.
 */
public class TypeArgument implements ArgumentMarker {
    public final VarianceKind variance;
    public final Object type;

    public TypeArgument(VarianceKind variance, Object type) {
        this.variance = variance;
        this.type = type;
    }

    public boolean isStar() {
        return type == null;
    }

    public KotlinTypeRef getType() {
        return (KotlinTypeRef) type;
    }

    public VarianceKind getVariance() {
        return variance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeArgument && ((TypeArgument) o).variance == variance && Objects.equals(((TypeArgument) o).type, type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variance, type);
    }

    @Override
    public String toString() {
        // A null type prints "*", an INVARIANT String prints "String", and IN with Int prints "in
        // Int" from the lowercased enum name.
        return type == null ? "*" : variance == VarianceKind.INVARIANT ? type.toString() : variance.name().toLowerCase() + " " + type;
    }
}
