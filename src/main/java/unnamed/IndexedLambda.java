package unnamed;

public final class IndexedLambda implements Invokable {
    private final int kind;
    private final Object arg;

    public IndexedLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Kind 2: the member scope of the type parameter in the SwitchingCallable's arg2, which is
     * made of its upper bounds. Kind 18: the settings of the ClassContainer's module.
     */
    @Override
    public Object invoke() {
        if (kind == 2) {
            return ((AbstractTypeOwner) ((SwitchingCallable) arg).arg2).supertypes();
        }
        return new ResolverSettings(((ClassContainer) arg).getModule());
    }
}
