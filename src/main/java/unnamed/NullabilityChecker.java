package unnamed;

import java.util.ArrayDeque;

public final class NullabilityChecker {
    /**
     * Walks the supertypes of type (not past nullable ones) for a not-null class type.
     */
    public static boolean hasNotNullSupertype(TypeCheckerState state, SimpleTypeMarker type, SupertypesPolicy policy) {
        TypeSystemContext context = state.typeSystemContext;
        state.initialize();
        ArrayDeque deque = state.supertypesDeque;
        deque.push(type);
        while (!deque.isEmpty()) {
            SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
            if (context.isClassType(current) && !context.isMarkedNullable(current)) {
                state.clear();
                return true;
            }
            if (state.supertypesSet.add(current) && !context.isMarkedNullable(current)) {
                for (Object supertype : context.supertypes(context.typeConstructor(current))) {
                    deque.add(policy.transformType(state, (TypeMarker) supertype));
                }
            }
        }
        state.clear();
        return false;
    }

    /**
     * Whether type may end a path of not-null supertypes to end: Nothing, or a not-null type with
     * that constructor.
     */
    public static boolean hasPathByNotNullNodes(TypeCheckerState state, SimpleTypeMarker type, TypeConstructor end) {
        TypeSystemContext context = state.typeSystemContext;
        return context.isNothing(type) || !context.isMarkedNullable(type) && context.areEqualConstructors(context.typeConstructor(type), end);
    }
}
