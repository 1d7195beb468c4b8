package unnamed;

import java.util.ArrayDeque;

/**
 * The state of one subtype check: its context, the nesting depth of argument checks and the
 * shared deque and visited set of supertype walks (initialize before a walk, clear after it).
 */
public class TypeCheckerState implements TypeCheckState {
    public final boolean errorTypeEqualsToAnything;
    public final TypeSystemContext typeSystemContext;
    public int argumentsDepth;
    public ArrayDeque supertypesDeque;
    public CompactSet supertypesSet;

    public TypeCheckerState(boolean errorTypeEqualsToAnything, TypeSystemContext typeSystemContext) {
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.typeSystemContext = typeSystemContext;
    }

    public KotlinType prepareType(TypeMarker type) {
        return (KotlinType) type;
    }

    public TypeMarker refineType(TypeMarker type) {
        return type;
    }

    public void initialize() {
        if (supertypesDeque == null) {
            supertypesDeque = new ArrayDeque(4);
            supertypesSet = new CompactSet();
        }
    }

    public void clear() {
        supertypesDeque.clear();
        supertypesSet.clear();
    }
}
