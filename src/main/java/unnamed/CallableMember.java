/*
 * Describes a function or property: its name, containing declaration, kind ordinal, type
 * parameters, value parameter types and return type. Overridden members, source and flag are set
 * after construction. The constructor claims each type parameter by making this member its
 * container.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A function or property declared in container. kindOrdinal 2 marks a member that only stands
 * for the members in overridden (such as a delegated one); flag tells expected members apart.
 */
public class CallableMember implements FlaggedMember {
    public final Object name;
    public final DeclarationNode container;
    public final int kindOrdinal;
    public final List typeParameters;
    public final List valueParameterTypes;
    public final KotlinType returnType;
    /**
     * Starts as the single EmptyItems.INSTANCE, shared by every member until it is reassigned.
     */
    public Collection overridden = EmptyItems.INSTANCE;
    public SourceRef source;
    public boolean flag;

    public CallableMember(Object name, DeclarationNode container, int kindOrdinal, List typeParameters, List valueParameterTypes, KotlinType returnType) {
        this.name = name;
        this.container = container;
        this.kindOrdinal = kindOrdinal;
        this.typeParameters = typeParameters;
        this.valueParameterTypes = valueParameterTypes;
        this.returnType = returnType;
        // Each element must be a TypeParameter or the cast fails, and a parameter already held by
        // another container is reassigned to this one.
        for (Object parameter : typeParameters) {
            ((TypeParameter) parameter).container = this;
        }
    }

    @Override
    public Object getName() {
        return name;
    }

    @Override
    public DeclarationNode getContainer() {
        return container;
    }

    @Override
    public SourceRef getSource() {
        return source;
    }

    @Override
    public boolean flag() {
        return flag;
    }

    public int getKindOrdinal() {
        return kindOrdinal;
    }

    public Collection getOverridden() {
        return overridden;
    }
}
