package unnamed;

/**
 * A stub type: a placeholder that stands for one of its constructor's supertypes, as yet
 * unknown.
 */
public class StubType extends SimpleType {
    public StubType(TypeConstructor constructor, boolean nullable) {
        super(constructor, EmptyItems.INSTANCE, nullable);
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new StubType(constructor, nullable);
    }
}
