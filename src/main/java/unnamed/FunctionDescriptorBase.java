/*
 * Describes a function backed by a JVM method or constructor. The constructor records only the
 * name, owner and member, and initialize sets the receivers, parameters, return type, modality and
 * visibility afterwards. Until initialize runs, both parameter lists are empty and the return type
 * is null. substitute builds a fresh descriptor over the same member and owner, then runs the
 * receivers, each value parameter and the return type through the substitutor. getContainer and
 * getDescriptor both return the owner.
 */
package unnamed;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A function of a class, backed by the JVM method or constructor it maps to. */
public class FunctionDescriptorBase extends FunctionInfo implements SignedCallable, MemberDeclaration, AnnotatedItem {
    public final Identifier name;
    public final ContainingDeclaration owner;
    public final Executable member;
    /**
     * getOverriddenFunctions returns this very list, not a copy.
     */
    public final Collection overriddenFunctions = new ArrayList();
    public AnnotationSet annotations = new AnnotationSet();
    /** 1 for a declaration; 0 stands for no kind. */
    public int kind = 1;
    public SourceRef source;
    public List valueParameters = Collections.EMPTY_LIST;
    public List typeParameters = Collections.EMPTY_LIST;
    public KotlinTypeRef returnType;
    public ModalityKind modality;
    public Object visibility;

    public FunctionDescriptorBase(Identifier name, ContainingDeclaration owner, Executable member) {
        this.name = name;
        this.owner = owner;
        this.member = member;
    }

    /**
     * Sets the fields in place and returns this, so a new descriptor can be built and initialized
     * in one expression, as substitute does.
     */
    public FunctionDescriptorBase initialize(ParameterDescriptorRef extensionReceiver, ParameterDescriptorRef dispatchReceiver, List valueParameters, List typeParameters, List ownTypeParameters, KotlinTypeRef returnType, ModalityKind modality, Object visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }

    @Override
    public Identifier getName() {
        return name;
    }

    /** A copy whose receivers, parameters and return type went through the substitutor. */
    @Override
    public FunctionRef substitute(Substitutor substitutor) {
        ArrayList parameters = new ArrayList();
        // Substitutes the value parameters one by one in order, so the copy's list lines up
        // position for position with the original's.
        for (Object parameter : valueParameters) parameters.add(((ParameterDescriptorRef) parameter).substitute(substitutor));
        FunctionDescriptorBase copy = new FunctionDescriptorBase(name, owner, member);
        // The copy shares the original's kind, source and the same AnnotationSet object.
        copy.kind = kind;
        copy.annotations = annotations;
        copy.source = source;
        // Null receivers and a null return type stay null rather than reaching the substitutor.
        // The type parameters pass through unchanged for both type-parameter arguments.
        return copy.initialize(extensionReceiver == null ? null : extensionReceiver.substitute(substitutor), dispatchReceiver == null ? null : dispatchReceiver.substitute(substitutor), parameters, typeParameters, typeParameters, returnType == null ? null : substitutor.substitute(returnType), modality, visibility);
    }

    public Collection getOverriddenFunctions() {
        return overriddenFunctions;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public int getKind() {
        return kind;
    }

    public List getValueParameters() {
        return valueParameters;
    }

    public List getTypeParameters() {
        return typeParameters;
    }

    @Override
    public boolean isDeclaration() {
        // Only kind 1 counts as a declaration; 0 or any other kind does not.
        return kind == 1;
    }

    @Override
    public ContainingDeclaration getDescriptor() {
        return owner;
    }

    @Override
    public DeclarationNode getContainer() {
        return owner;
    }

    @Override
    public SourceRef getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Prints only the name, without the owner or the parameters.
        return name.asString();
    }
}
