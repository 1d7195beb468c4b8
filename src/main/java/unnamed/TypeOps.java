/*
 * Static helpers that read and build types of the concrete model by casting the marker interfaces
 * to SimpleType, BoundedType, CapturedType, TypeArgument and TypeConstructor; a marker of another
 * class makes such a cast throw ClassCastException. Flexible types are handled through their lower
 * or upper SimpleType, arguments are read from KotlinType, and constructor facts come from
 * TypeConstructor's flag bits. Capture works in two steps: captureArguments wraps projected
 * arguments in CapturedTypes, and the captured-type helpers read back their constructor's
 * projection and supertypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The operations on the type model that TypeHandler and the TypeSystemContext serve.
 */
public final class TypeOps {
    public static SimpleType lowerBound(BoundedType type) {
        return type.lowerType;
    }

    public static SimpleType upperBound(BoundedType type) {
        return type.upperType;
    }

    /**
     * Anything that is not a BoundedType is taken to be a SimpleType already.
     */
    public static SimpleType lowerIfFlexible(TypeMarker type) {
        return type instanceof BoundedType ? ((BoundedType) type).lowerType : (SimpleType) type;
    }

    public static KotlinType makeNullable(TypeMarker type) {
        // A flexible type is rebuilt with both bounds made nullable, so (String..String?) becomes
        // (String?..String?). Any other type must be a SimpleType and is made nullable itself.
        return type instanceof BoundedType ? FlexibleTypeFactory.create(withNullability(((BoundedType) type).lowerType, true), withNullability(((BoundedType) type).upperType, true)) : withNullability((SimpleTypeMarker) type, true);
    }

    public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
        return ((SimpleType) type).withNullability(nullable);
    }

    public static TypeConstructor constructorOf(TypeMarker type) {
        return ((KotlinType) type).getConstructor();
    }

    public static int argumentCount(TypeMarker type) {
        return ((KotlinType) type).getArguments().size();
    }

    public static TypeArgument argumentAt(TypeMarker type, int index) {
        // The index must lie in 0..argumentCount-1; List.get throws otherwise.
        return (TypeArgument) ((KotlinType) type).getArguments().get(index);
    }

    public static ArgumentArrayList argumentsOf(SimpleTypeMarker type) {
        // Fills a new ArgumentArrayList, presized to the argument count, with the type's arguments
        // in order, so the result is a separate list object from the type's own.
        List arguments = ((SimpleType) type).arguments;
        ArgumentArrayList list = new ArgumentArrayList(arguments.size());
        list.addAll(arguments);
        return list;
    }

    public static ArgumentListView argumentViewOf(TypeSystemContext context, SimpleTypeMarker type) {
        // The SimpleType itself serves as the view, so nothing is copied and the context goes
        // unused.
        return (SimpleType) type;
    }

    public static boolean isStar(ArgumentMarker argument) {
        // Same test as TypeArgument.isStar: a missing type means a star projection.
        return ((TypeArgument) argument).type == null;
    }

    public static KotlinType typeOfArgument(TypeSystemContext context, ArgumentMarker argument) {
        return (KotlinType) ((TypeArgument) argument).type;
    }

    public static VarianceKind varianceOf(ArgumentMarker argument) {
        return ((TypeArgument) argument).variance;
    }

    public static ArgumentProjection defaultArgument(ArgumentSource source) {
        return ArgumentProjection.STAR;
    }

    public static boolean hasNullableMark(TypeMarker type) {
        return ((KotlinType) type).isMarkedNullable();
    }

    public static boolean isMarkedType(SimpleTypeMarker type) {
        // Unlike hasNullableMark, which asks KotlinType.isMarkedNullable, this reads SimpleType's
        // nullable field directly.
        return ((SimpleType) type).nullable;
    }

    public static boolean isSame(SimpleTypeMarker first, SimpleTypeMarker second) {
        // Uses Objects.equals, so two nulls match and otherwise SimpleType equality decides.
        return Objects.equals(first, second);
    }

    public static SimpleType asBasic(TypeMarker type) {
        // asBasic, asBounded, asCaptured and abbreviationOf return null for other classes instead
        // of throwing.
        return type instanceof SimpleType ? (SimpleType) type : null;
    }

    public static BoundedType asBounded(TypeMarker type) {
        return type instanceof BoundedType ? (BoundedType) type : null;
    }

    public static CapturedType asCaptured(TypeSystemContext context, SimpleTypeMarker type) {
        return type instanceof CapturedType ? (CapturedType) type : null;
    }

    public static AbbreviatedTypeRef abbreviationOf(SimpleTypeMarker type) {
        return type instanceof AbbreviatedTypeRef ? (AbbreviatedTypeRef) type : null;
    }

    public static SimpleType originalOf(SimpleTypeMarker type) {
        AbbreviatedTypeRef abbreviated = abbreviationOf(type);
        // An abbreviated type stands for its expanded type; any other type is already the
        // original.
        return abbreviated != null ? abbreviated.expandedType : (SimpleType) type;
    }

    public static boolean isClass(SimpleTypeMarker type) {
        return constructorOf(type).is(TypeConstructor.CLASS);
    }

    public static KotlinType captureSubtype(TypeSystemContext context, SimpleTypeRef lower, SimpleTypeRef upper) {
        // Builds a flexible type with lower and upper as its bounds; the context is not used.
        return FlexibleTypeFactory.create(lower, upper);
    }

    public static Substitutor substitutionOf(TypeMarker type) {
        return Substitutor.create(type);
    }

    /**
     * The types a stub type may stand for: its constructor's supertypes.
     */
    public static Set supertypesOf(TypeSystemContext context, SimpleTypeMarker type) {
        // The LinkedHashSet keeps the constructor's supertype order and drops duplicates; because
        // the set is new, changing it leaves the constructor's collection alone.
        return new LinkedHashSet(constructorOf(type).supertypes());
    }

    /**
     * The first upper bound of a type parameter type, null for other types.
     */
    public static KotlinType boundOf(TypeMarker type) {
        TypeConstructor constructor = constructorOf(type);
        // A type parameter with an empty bound collection also yields null; the collection's
        // iteration order decides which bound counts as first.
        return constructor instanceof TypeParameter && !constructor.supertypes().isEmpty() ? (KotlinType) constructor.supertypes().iterator().next() : null;
    }

    /**
     * A type with projected arguments, with each of those replaced by a captured type; null when
     * every argument is invariant.
     */
    public static SimpleType captureArguments(TypeSystemContext context, TypeMarker type) {
        // Types that are not a SimpleType, and CapturedTypes, give null at once, so a captured
        // type is never captured again.
        if (!(type instanceof SimpleType) || type instanceof CapturedType) {
            return null;
        }
        SimpleType simple = (SimpleType) type;
        List parameters = simple.constructor.parameters;
        ArrayList arguments = new ArrayList(simple.arguments.size());
        boolean captured = false;
        for (int i = 0; i < simple.arguments.size(); i++) {
            TypeArgument argument = (TypeArgument) simple.arguments.get(i);
            // Invariant arguments that have a type pass through unchanged; star and in/out
            // projections are captured. For example, Map<String, out Number> keeps String and
            // replaces out Number with a captured type.
            if (argument.type != null && argument.variance == VarianceKind.INVARIANT) {
                arguments.add(argument);
                continue;
            }
            captured = true;
            // The parameter is paired with the argument by position; an argument past the
            // constructor's parameter list gets null.
            CapturedConstructorRef constructor = new CapturedConstructorRef(argument, i < parameters.size() ? (TypeParameter) parameters.get(i) : null);
            // The new argument is invariant. Only an IN projection passes its type on as the
            // captured type's lower type, so out and star projections get null.
            arguments.add(new TypeArgument(VarianceKind.INVARIANT, new CapturedType(constructor, CaptureStatus.FOR_SUBTYPING, argument.variance == VarianceKind.IN ? (KotlinType) argument.type : null, false)));
        }
        // The result keeps the original constructor, nullability and member scope.
        return captured ? new SimpleType(simple.constructor, arguments, simple.nullable, simple.memberScope) : null;
    }

    public static CapturedConstructorRef capturedConstructor(CapturedMarker captured) {
        return (CapturedConstructorRef) ((CapturedType) captured).constructor;
    }

    public static CaptureStatus captureStatusOf(CapturedMarker captured) {
        return ((CapturedType) captured).captureStatus;
    }

    /**
     * Whether a captured type is known not to be null: it is not marked nullable and its projected
     * type is neither marked nullable nor a type parameter whose bounds admit null.
     */
    public static boolean isArgumentBound(CapturedMarker captured) {
        TypeArgument projection = capturedConstructor(captured).projection;
        // For a captured type not itself marked nullable: out String gives true, while in String,
        // a star, String?, or a type parameter T with no bounds gives false.
        return projection.type != null && projection.variance != VarianceKind.IN && !hasNullableMark((TypeMarker) projection.type)
                && !hasNullableMark(captured) && !isNullableConstructor(constructorOf((TypeMarker) projection.type));
    }

    public static KotlinType approximate(CapturedMarker captured) {
        Collection supertypes = capturedConstructor(captured).supertypes();
        // Returns the first supertype of the captured constructor in iteration order, or null when
        // it has none.
        return supertypes.isEmpty() ? null : (KotlinType) supertypes.iterator().next();
    }

    /**
     * The model keeps nothing cached about a type, so invalidate and reset have nothing to drop.
     */
    public static void invalidate(SimpleTypeMarker type) {
    }

    public static void reset(SimpleTypeMarker type) {
    }

    public static Collection supertypesOfConstructor(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).supertypes();
    }

    public static int parameterCount(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).parameters.size();
    }

    public static TypeParameter parameterAt(ConstructorMarker constructor, int index) {
        return (TypeParameter) ((TypeConstructor) constructor).parameters.get(index);
    }

    public static boolean sameConstructors(ConstructorMarker first, ConstructorMarker second) {
        // Compares by identity, so two distinct constructor objects that look alike still differ.
        return first == second;
    }

    /**
     * Whether an upper bound of parameter mentions constructor (a recursive bound such as
     * T : Comparable&lt;T&gt;).
     */
    public static boolean isParameterOf(TypeParam parameter, ConstructorMarker constructor) {
        for (Object bound : ((TypeParameter) parameter).supertypes()) {
            if (mentions((KotlinType) bound, constructor)) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(KotlinType type, ConstructorMarker constructor) {
        // Searches depth first through the type's constructor and its non-star argument types. For
        // Comparable<T> and T, Comparable does not match but its argument T does.
        if (type.getConstructor() == constructor) {
            return true;
        }
        for (Object argument : type.getArguments()) {
            Object argumentType = ((TypeArgument) argument).type;
            if (argumentType != null && mentions((KotlinType) argumentType, constructor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A type parameter whose bounds admit null (none, or a nullable one).
     */
    public static boolean isNullableConstructor(ConstructorMarker constructor) {
        if (!(constructor instanceof TypeParameter)) {
            // Any constructor that is not a TypeParameter counts as not nullable.
            return false;
        }
        for (Object bound : ((TypeParameter) constructor).supertypes()) {
            // One non-nullable bound is enough to exclude null: T : Any gives false and T : Any?
            // gives true. A T with no bounds skips the loop and gives true.
            if (!hasNullableMark((TypeMarker) bound)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNothingConstructor(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.NOTHING);
    }

    public static boolean isInline(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.INLINE);
    }

    public static boolean isInlineParameter(ConstructorMarker constructor) {
        // Both conditions must hold, so a class constructor carrying INLINE is rejected here.
        return constructor instanceof TypeParameter && isInline(constructor);
    }

    public static boolean isInnerConstructor(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.INNER);
    }

    public static boolean isPrimitive(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.PRIMITIVE);
    }

    public static boolean isReified(ConstructorMarker constructor) {
        return ((TypeConstructor) constructor).is(TypeConstructor.REIFIED);
    }
}
