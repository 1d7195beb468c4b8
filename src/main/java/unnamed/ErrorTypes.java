package unnamed;

public final class ErrorTypes {
    /**
     * An error type: a type without supertypes whose own constructor carries the message.
     */
    public static SimpleType create(ErrorTypeKind kind, String[] args) {
        return new SimpleType(new TypeConstructor(String.format(kind.message, (Object[]) args), EmptyItems.INSTANCE, EmptyItems.INSTANCE, TypeConstructor.ERROR), EmptyItems.INSTANCE, false);
    }
}
