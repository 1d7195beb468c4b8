package unnamed;

import java.util.List;

/** A type alias: the type it expands to, its own type parameters and visibility. */
public class AliasDescriptor {
    public final Object visibility;
    private final SourceRef source;
    private final KotlinTypeRef expandedType;
    private final List declaredTypeParameters;

    public AliasDescriptor(SourceRef source, KotlinTypeRef expandedType, List declaredTypeParameters, Object visibility) {
        this.source = source;
        this.expandedType = expandedType;
        this.declaredTypeParameters = declaredTypeParameters;
        this.visibility = visibility;
    }

    public SourceRef getSource() {
        return source;
    }

    public KotlinTypeRef getExpandedType() {
        return expandedType;
    }

    public List getDeclaredTypeParameters() {
        return declaredTypeParameters;
    }

    /** The class that the alias expands to, or null when its constructor declares no class. */
    public TypeConstructor getClassDescriptor() {
        TypeConstructor constructor = ((KotlinType) expandedType).getConstructor();
        return constructor.is(TypeConstructor.CLASS) ? constructor : null;
    }
}
