/*
 * Declares the abstract type-system operations as methods on marker interfaces and builds default
 * methods on top that narrow their results to the model's classes. Most defaults forward to one
 * abstract operation and cast its result; others read a model field directly, call TypeOps or
 * TypeErrors, or return a fixed answer. Several defaults share a name with an abstract method but
 * take a different parameter type, so the static type of the argument decides which one runs, as
 * with getParameterVariance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The type system as TypeUtils' checks see it. TypeHandler implements the abstract operations;
 * the default methods serve the checks through them and TypeOps. The model has no type variables,
 * dynamic or definitely-not-null types.
 */
public interface TypeSystemContext extends IntersectionTypeCreator {
    BasicType lowerIfFlexible(BoundedType type);

    boolean isInlineType(ConstructorMarker constructor);

    TypeConstructorRef getTypeConstructor(SimpleTypeMarker type);

    ArgumentMarker getArgumentAt(TypeMarker type, int index);

    CapturedConstructorRef getCapturedConstructor(CapturedMarker captured);

    void invalidateCache(SimpleTypeMarker type);

    ConcreteType createSubtypeCapture(SimpleTypeRef first, SimpleTypeRef second);

    int countParameters(ConstructorMarker constructor);

    TypeParam getParameterAt(ConstructorMarker constructor, int index);

    boolean matchesTypeParameter(TypeParam parameter, ConstructorMarker constructor);

    BasicType getUpperBoundOrSelf(TypeMarker type);

    boolean isNothingType(SimpleTypeMarker type);

    int getArgumentCount(TypeMarker type);

    TypeSubstitutionRef getSubstitution(TypeMarker type);

    CapturedMarker getCapturedType(BasicType type);

    Set getAllSupertypes(SimpleTypeMarker type);

    ConcreteType getTypeConstructorBound(TypeMarker type);

    ConcreteType getProjectedType(ArgumentMarker argument);

    VarianceKind getTypeProjection(ArgumentMarker argument);

    BasicType getHeldType(TypeMarker type);

    BasicType withoutNullableMark(SimpleTypeMarker type);

    BasicType getLowerFlexible(BoundedType type);

    BasicType withNullableMark(SimpleTypeMarker type);

    CapturedMarker getSupertypeForView(SimpleTypeMarker type);

    boolean isNullableParam(ConstructorMarker constructor);

    ConcreteType getApproximation(CapturedMarker captured);

    boolean isStub(TypeMarker type);

    boolean hasNullableMark(TypeMarker type);

    boolean isNullableBound(SimpleTypeMarker type);

    void noteEquivalence(SimpleTypeMarker type, ConstructorMarker constructor);

    boolean hasAbbreviation(SimpleTypeMarker type);

    TypeMarker captureFromArguments(TypeMarker type);

    ArgumentMarker getArgumentIfPresent(SimpleTypeMarker type, int index);

    boolean isNotNullable(SimpleTypeMarker type);

    BasicType getBasicType(ResolvedTypeRef type);

    boolean isClassType(SimpleTypeMarker type);

    boolean hasExplicitSupertype(SimpleTypeMarker type);

    boolean isTypeArgumentBound(CapturedMarker captured);

    boolean areSameTypes(SimpleTypeMarker first, SimpleTypeMarker second);

    ArgumentMarker getArgumentAtIndex(ArgumentListMarker arguments, int index);

    CaptureStatusRef getCaptureStatus(CapturedMarker captured);

    Collection getSupertypes(ConstructorMarker constructor);

    int getArgumentListSize(ArgumentListMarker arguments);

    boolean isAbbreviated(TypeMarker type);

    BoundedType getTypeBoundClass(TypeMarker type);

    boolean isMarkedCapturedType(CapturedMarker captured);

    ArgumentMarker getDefaultType(ArgumentSource source);

    boolean hasMismatchedBounds(TypeMarker type);

    boolean hasMismatchedNullability(ConcreteType type);

    void resetTypeInfo(SimpleTypeMarker type);

    boolean isStarProjection(ArgumentMarker argument);

    boolean isReified(ConstructorMarker constructor);

    boolean isPrimitiveParam(ConstructorMarker constructor);

    BasicType getLowerBoundOrSelf(TypeMarker type);

    boolean isNothingParam(ConstructorMarker constructor);

    TypeConstructorRef getLowerBoundConstructor(TypeMarker type);

    void recordType(TypeMarker type);

    BasicType getUpperFlexible(BoundedType type);

    BasicType upperIfFlexible(BoundedType type);

    boolean isInnerClassParam(ConstructorMarker constructor);

    boolean isInlineParam(ConstructorMarker constructor);

    ArgumentListMarker getArgumentList(SimpleTypeMarker type);

    ArgumentListView getArgumentListView(SimpleTypeMarker type);

    boolean areEqualConstructors(ConstructorMarker first, ConstructorMarker second);

    VarianceKind getParameterVariance(TypeParam parameter);

    BasicType getOriginalType(SimpleTypeMarker type);

    /**
     * Defaults that cast, like this one, narrow the abstract operation's marker result to the
     * model's class; an implementation that returns another class makes them throw
     * ClassCastException.
     */
    default TypeConstructor typeConstructor(SimpleTypeMarker type) {
        return (TypeConstructor) getTypeConstructor(type);
    }

    default TypeConstructor constructorOf(TypeMarker type) {
        return (TypeConstructor) getLowerBoundConstructor(type);
    }

    default SimpleType lowerBound(TypeMarker type) {
        return (SimpleType) getLowerBoundOrSelf(type);
    }

    default SimpleType upperBound(TypeMarker type) {
        return (SimpleType) getUpperBoundOrSelf(type);
    }

    default SimpleType asSimpleType(TypeMarker type) {
        return (SimpleType) getHeldType(type);
    }

    default SimpleType original(SimpleTypeMarker type) {
        return (SimpleType) getOriginalType(type);
    }

    default int argumentsCount(TypeMarker type) {
        return getArgumentCount(type);
    }

    default TypeArgument getArgument(TypeMarker type, int index) {
        return (TypeArgument) getArgumentAt(type, index);
    }

    default TypeArgument getArgumentOrNull(SimpleTypeMarker type, int index) {
        return (TypeArgument) getArgumentIfPresent(type, index);
    }

    default TypeArgumentList asArgumentList(SimpleTypeMarker type) {
        // The result of getArgumentListView is returned without a cast, so ArgumentListView must
        // be a kind of TypeArgumentList.
        return getArgumentListView(type);
    }

    default int listSize(TypeArgumentList arguments) {
        return getArgumentListSize(arguments);
    }

    /**
     * Overloads getArgumentAt(TypeMarker, int) by parameter type; this one reads from an argument
     * list through getArgumentAtIndex.
     */
    default TypeArgument getArgumentAt(TypeArgumentList arguments, int index) {
        return (TypeArgument) getArgumentAtIndex(arguments, index);
    }

    default KotlinType getArgumentType(TypeArgument argument) {
        return (KotlinType) getProjectedType(argument);
    }

    default TypeVariance getVariance(TypeArgument argument) {
        // The abstract operation gives a VarianceKind, and VarianceOps converts it to the
        // TypeVariance the checks use.
        return VarianceOps.toTypeVariance(getTypeProjection(argument));
    }

    default TypeArgument asTypeArgument(TypeMarker type) {
        // Wraps type as an invariant argument; a null type would give a star projection, because
        // TypeArgument treats a null type as a star.
        return new TypeArgument(VarianceKind.INVARIANT, type);
    }

    default int parametersCount(TypeConstructorMarker constructor) {
        return countParameters(constructor);
    }

    default TypeParameter getParameter(TypeConstructorMarker constructor, int index) {
        return (TypeParameter) getParameterAt(constructor, index);
    }

    default TypeVariance getParameterVariance(TypeParameter parameter) {
        // The cast to TypeParam selects the abstract overload that returns VarianceKind; without
        // it, Java would pick this TypeParameter overload and recurse without end.
        return VarianceOps.toTypeVariance(getParameterVariance((TypeParam) parameter));
    }

    default boolean dependsOn(TypeParameter parameter, TypeConstructorMarker constructor) {
        return matchesTypeParameter(parameter, constructor);
    }

    default TypeParameter typeParameterOf(TypeMarker type) {
        TypeConstructor constructor = constructorOf(type);
        // Returns null when constructorOf's result is not a TypeParameter, for example for a class
        // type.
        return constructor instanceof TypeParameter ? (TypeParameter) constructor : null;
    }

    default Collection supertypes(TypeConstructorMarker constructor) {
        return getSupertypes(constructor);
    }

    default SupertypesPolicy substitutionSupertypePolicy(SimpleTypeMarker type) {
        return new SupertypesPolicy(3, (Substitutor) getSubstitution(type));
    }

    default boolean isClassConstructor(TypeConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.CLASS);
    }

    default boolean isFinalClassConstructor(TypeConstructorMarker constructor) {
        // FINAL counts only together with CLASS: flags with FINAL alone give false, and
        // CLASS|FINAL gives true.
        return isClassConstructor(constructor) && ((TypeConstructor) constructor).is(TypeConstructor.FINAL);
    }

    default boolean isAbstractConstructor(TypeConstructorMarker constructor) {
        // ABSTRACT, and ANY below, are read straight from the flags with no CLASS requirement.
        return ((TypeConstructor) constructor).is(TypeConstructor.ABSTRACT);
    }

    default boolean isAnyConstructor(TypeConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.ANY);
    }

    default boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return isNothingParam(constructor);
    }

    default boolean isIntersection(TypeConstructorMarker constructor) {
        // The test is by class: only an IntersectionConstructor instance counts, whatever its
        // flags.
        return constructor instanceof IntersectionConstructor;
    }

    default boolean isDenotable(TypeConstructorMarker constructor) {
        // Intersection and captured constructors are the non-denotable ones; classes, type
        // parameters and error constructors all count as denotable.
        return !(constructor instanceof IntersectionConstructor || constructor instanceof CapturedConstructorRef);
    }

    default boolean isError(TypeMarker type) {
        // Delegates to TypeErrors, so the constructor's ERROR flag decides and the context plays
        // no part.
        return TypeErrors.isError(type);
    }

    default boolean isMarkedNullable(TypeMarker type) {
        return TypeOps.hasNullableMark(type);
    }

    default boolean isNothing(TypeMarker type) {
        // A type marked nullable is never Nothing here, even when isNothingType holds for its
        // lower bound.
        return isNothingType(lowerBound(type)) && !isMarkedNullable(type);
    }

    default boolean isFlexible(TypeMarker type) {
        // Any non-null result from getTypeBoundClass makes the type flexible.
        return getTypeBoundClass(type) != null;
    }

    default boolean hasFlexibleNullability(TypeMarker type) {
        return hasMismatchedNullability((ConcreteType) type);
    }

    default TypeMarker makeNullable(TypeMarker type) {
        // Goes to TypeOps, which makes both bounds of a flexible type nullable.
        return TypeOps.makeNullable(type);
    }

    default TypeMarker makeDefinitelyNotNull(TypeMarker type) {
        // Only a SimpleTypeMarker loses its nullable mark; any other marker comes back unchanged.
        return type instanceof SimpleTypeMarker ? withoutNullableMark((SimpleTypeMarker) type) : type;
    }

    default boolean isDefinitelyNotNull(SimpleTypeMarker type) {
        return false;
    }

    default boolean isTypeVariable(TypeMarker type) {
        return false;
    }

    default boolean isUninferredParameter(SimpleTypeMarker type) {
        return false;
    }

    default boolean isDynamic(TypeMarker type) {
        return false;
    }

    default void validateType(SimpleTypeMarker type) {
        // Validating a type here consists only of recording it through recordType.
        recordType(type);
    }

    default boolean isStubType(SimpleTypeMarker type) {
        return isStub(type);
    }

    default Set possibleTypes(SimpleTypeMarker type) {
        return getAllSupertypes(type);
    }

    default CapturedType asCapturedType(SimpleTypeMarker type) {
        // The argument must also be a BasicType for the first cast; a null result passes the
        // second cast and means the type is not captured.
        return (CapturedType) getCapturedType((BasicType) type);
    }

    default boolean isCapturedLike(SimpleTypeMarker type) {
        // True exactly when asCapturedType finds a CapturedType.
        return asCapturedType(type) != null;
    }

    default CapturedConstructorRef capturedConstructor(CapturedType captured) {
        return getCapturedConstructor((CapturedMarker) captured);
    }

    default TypeArgument projection(CapturedConstructorRef constructor) {
        // This method and lowerType read fields of the model directly rather than going through an
        // abstract operation.
        return constructor.projection;
    }

    default TypeMarker lowerType(CapturedType captured) {
        return captured.lowerType;
    }

    default CaptureStatus captureStatus(CapturedType captured) {
        return (CaptureStatus) getCaptureStatus(captured);
    }

    default boolean isOldCaptured(CapturedType captured) {
        return isMarkedCapturedType((CapturedMarker) captured);
    }

    default boolean isProjectionNotNull(CapturedType captured) {
        return isTypeArgumentBound(captured);
    }

    default SimpleType captureFromExpression(SimpleTypeMarker type) {
        // Calls the one-argument abstract captureFromArguments and casts its result, so a null
        // result comes back as null.
        return (SimpleType) captureFromArguments(type);
    }

    /**
     * Known supertypes of type with the given constructor, without a walk; the model keeps none.
     */
    default List captureFromArguments(SimpleTypeMarker type, TypeConstructorMarker constructor) {
        // The result is null, not an empty list, whatever the arguments.
        return null;
    }

    default KotlinType intersect(List types) {
        // Copies types into a new ArrayList before handing it to the creator, so the caller's list
        // is not the one passed on. A result that is not a KotlinType fails the cast.
        return (KotlinType) createIntersectionType(new ArrayList(types));
    }
}
