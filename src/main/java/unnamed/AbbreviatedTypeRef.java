/*
 * Wraps a type written through an alias, copying the expanded type's constructor, arguments and
 * nullability so it checks like that type.
 */
package unnamed;

/**
 * A type written through an alias; it behaves as expandedType.
 */
public class AbbreviatedTypeRef extends SimpleType {
    public final SimpleType expandedType;

    public AbbreviatedTypeRef(SimpleType expandedType) {
        super(expandedType.constructor, expandedType.arguments, expandedType.nullable);
        this.expandedType = expandedType;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Rewraps the expanded type's variant, so the alias wrapper survives a change of
        // nullability.
        return nullable == this.nullable ? this : new AbbreviatedTypeRef(expandedType.withNullability(nullable));
    }
}
