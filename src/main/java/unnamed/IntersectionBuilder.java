package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionBuilder {
    public static final IntersectionBuilder INSTANCE = new IntersectionBuilder();

    /**
     * The types keep their nullable marks only when every type is nullable, else they lose them;
     * the intersection itself is never marked. Types that are supertypes of another type in the
     * list are dropped, and a single remaining type is returned as is.
     */
    public SimpleType intersect(List types) {
        boolean nullable = true;
        for (Object type : types) {
            nullable &= ((SimpleType) type).nullable;
        }
        LinkedHashSet<SimpleType> distinct = new LinkedHashSet<>();
        for (Object type : types) {
            distinct.add(nullable ? (SimpleType) type : ((SimpleType) type).withNullability(false));
        }
        TypeCheckerState state = TypeCheckStates.create(false, TypeHandler.TYPE_1, null, 24);
        List<SimpleType> result = new ArrayList<>(distinct);
        for (Iterator<SimpleType> it = result.iterator(); it.hasNext(); ) {
            SimpleType type = it.next();
            for (SimpleType other : distinct) {
                if (other != type && result.contains(other) && TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, state, other, type)) {
                    it.remove();
                    break;
                }
            }
        }
        return result.size() == 1 ? result.get(0) : new SimpleType(new IntersectionConstructor(result), EmptyItems.INSTANCE, false);
    }
}
