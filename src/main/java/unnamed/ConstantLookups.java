package unnamed;

import kotlin.jvm.functions.Function2;

/** Reads a value from a MemberAnnotationStore by MemberKey: kind 0 a constant, 1 a default value. */
public final class ConstantLookups implements Function2 {
    public static final ConstantLookups PROPERTY_CONSTANT = new ConstantLookups(0);
    public static final ConstantLookups DEFAULT_VALUE = new ConstantLookups(1);

    public final int kind;

    public ConstantLookups(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object store, Object key) {
        MemberAnnotationStore s = (MemberAnnotationStore) store;
        return (kind == 0 ? s.constants : s.defaults).get(key);
    }
}
