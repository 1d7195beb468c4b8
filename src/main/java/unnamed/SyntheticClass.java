package unnamed;

import java.util.Collection;
import java.util.Set;

/** A class made by the library rather than read from a class file. */
public class SyntheticClass implements ParentDeclaration {
    public final ParentDeclaration container;
    public final SimpleName name;
    public final Modality modality;
    public final ClassCategory kind;
    public final Collection supertypes;
    public ClassScope scope;
    public Set constructors;

    public SyntheticClass(ParentDeclaration container, SimpleName name, Modality modality, ClassCategory kind, Collection supertypes, Storage storage) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
    }

    public void initialize(ClassScope scope, Set constructors, Object primaryConstructor) {
        this.scope = scope;
        this.constructors = constructors;
    }

    @Override
    public Class javaClass() {
        return null;
    }
}
