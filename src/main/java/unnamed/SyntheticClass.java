/*
 * Builds its TypeConstructor from the name, no type parameters, the given supertypes and flags
 * chosen by modality. The scope starts null and is set by initialize, which only stores it.
 * javaClass returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** A class made by the library rather than read from a class file; its type constructor has the given supertypes. */
public class SyntheticClass extends ClassLikeDeclaration implements ParentDeclaration {
    public final ParentDeclaration container;
    public final SimpleName name;
    public final ModalityKind modality;
    public final DescriptorKind kind;
    public ClassScope scope;

    public SyntheticClass(ParentDeclaration container, SimpleName name, ModalityKind modality, DescriptorKind kind, Collection supertypes, Storage storage) {
        // Modality.FINAL gives CLASS | FINAL, Modality.ABSTRACT gives CLASS | ABSTRACT, and any
        // other modality gives CLASS alone.
        super(new TypeConstructor(name.asString(), Collections.EMPTY_LIST, supertypes, TypeConstructor.CLASS | (modality == Modality.FINAL ? TypeConstructor.FINAL : modality == Modality.ABSTRACT ? TypeConstructor.ABSTRACT : 0)));
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
    }

    public void initialize(ClassScope scope, Set constructors, Object primaryConstructor) {
        this.scope = scope;
    }

    @Override
    public Class javaClass() {
        return null;
    }
}
