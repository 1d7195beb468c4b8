/*
 * Provides one shared implementation for many unrelated callback interfaces, with an int kind that
 * changes the behaviour of only getReturnType and convertValue. Most type-system methods pass
 * straight through to TypeOps, handing over this wherever TypeOps needs the operation set back.
 * Bound and nullability queries are built on getLowerBoundOrSelf and getUpperBoundOrSelf.
 * Declaration equivalence is decided by areEquivalentTypes and areEquivalentProjections, which
 * call each other on the containers of members and type parameters. The remaining methods cover
 * HTTP response and header helpers, radius parsing from React Native values, push-bundle
 * filtering, profile-install logging and native-library re-unpacking.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

public final class TypeHandler implements EventDispatcher, ValueMapper, TypeSystemOperations, FlexibleTypeCreator, IntersectionTypeCreator, LinkErrorRecovery, ProfileDiagnostics, BundleProcessor, InstanceSupplier, StreamDecoder, ComponentCreator, ResultTypeProvider, NeighborSource, DeclarationFilter, ResultTransformer {
    public static TypeHandler cachedInstance;

    /**
     * Shared instances for kinds 1 through 12, built once in the static block; among these, only
     * kinds 4 and 5 change what getReturnType and convertValue return.
     */
    public static final TypeHandler TYPE_1;
    public static final TypeHandler TYPE_2;
    public static final TypeHandler TYPE_3;
    public static final TypeHandler TYPE_4;
    public static final TypeHandler TYPE_5;
    public static final TypeHandler TYPE_6;
    public static final TypeHandler TYPE_7;
    public static final TypeHandler TYPE_8;
    public static final TypeHandler TYPE_9;
    public static final TypeHandler TYPE_10;
    public static final TypeHandler TYPE_11;
    public static final TypeHandler TYPE_12;

    /**
     * Fixed at construction: 1 to 12 for the static instances, any value through the int
     * constructor, and 26 for the HandlerOptions constructor.
     */
    public final int kind;

    static {
        TYPE_1 = new TypeHandler(1);
        TYPE_2 = new TypeHandler(2);
        TYPE_3 = new TypeHandler(3);
        TYPE_4 = new TypeHandler(4);
        TYPE_5 = new TypeHandler(5);
        TYPE_6 = new TypeHandler(6);
        TYPE_7 = new TypeHandler(7);
        TYPE_8 = new TypeHandler(8);
        TYPE_9 = new TypeHandler(9);
        TYPE_10 = new TypeHandler(10);
        TYPE_11 = new TypeHandler(11);
        TYPE_12 = new TypeHandler(12);
    }

    public TypeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Takes options only to null-check them: options.getClass() throws NullPointerException on
     * null, and nothing from options is stored.
     */
    public TypeHandler(HandlerOptions options) {
        this.kind = 26;
        options.getClass();
    }

    /**
     * Returns the response as is when it is null or its body is null. Otherwise it rebuilds the
     * response through newBuilder with the builder's body field set to null, so the caller gets a
     * different object whose body is null.
     */
    public static final HttpResponse withoutBody(HttpResponse response) {
        if ((response != null ? response.body : null) != null) {
            HttpResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    /**
     * True unless the name matches one of the eight listed hop-by-hop header names, ignoring case.
     * For example, "keep-alive" gives false and "Content-Type" gives true. A null name gives true,
     * because equalsIgnoreCase returns false for null.
     */
    public static boolean isEndToEndHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Turns a React Native dynamic value into a radius length. Strings must end in % and become
     * PERCENT, numbers become POINT, and any other type logs a warning and yields null. Negative
     * values yield null unless allowNegative is set.
     */
    public static LengthValue parseRadius(Dynamic dynamic, boolean allowNegative) {
        if (dynamic.getType() == ReadableType.String) {
            String asString = dynamic.asString();
            if (asString != null && StringOps.endsWith(asString, "%", false)) {
                try {
                    // Drops the trailing % and parses the rest. "25%" gives 25.0 PERCENT, "-5%"
                    // gives null when negatives are not allowed, and "abc%" throws
                    // NumberFormatException, which is caught below.
                    float percent = Float.parseFloat(asString.substring(0, asString.length() - 1));
                    if (percent < 0.0f && !allowNegative) {
                        return null;
                    }
                    return new LengthValue(percent, LengthUnit.PERCENT);
                } catch (NumberFormatException unused) {
                    ReactLog.warn("ReactNative", "Invalid percentage format: ".concat(asString));
                    return null;
                }
            }
            // Reached for a null string and for any string without a trailing %, such as "10px".
            ReactLog.warn("ReactNative", "Invalid string value: " + asString);
            return null;
        } else if (dynamic.getType() == ReadableType.Number) {
            double asDouble = dynamic.asDouble();
            if (asDouble < 0.0 && !allowNegative) {
                return null;
            }
            // The double is narrowed to float, so 4.5 becomes 4.5 POINT; very large or very
            // precise values lose precision.
            return new LengthValue((float) asDouble, LengthUnit.POINT);
        } else {
            ReactLog.warn("ReactNative", "Unsupported type for radius property: " + dynamic.getType());
            return null;
        }
    }

    /**
     * Walks down the override chain while the member is a CallableMember whose kind ordinal is 2.
     * Each step moves to the element that IterableOps.singleOrNull picks from the overridden
     * members, and the method returns the source of the member where the walk stops. A null pick
     * returns null. A picked element that is not a CallableMember throws ClassCastException.
     */
    public static SourceRef resolveSingle(MemberDeclaration member) {
        while ((member instanceof CallableMember) && ((CallableMember) member).getKindOrdinal() == 2) {
            Collection overridden = ((CallableMember) member).getOverridden();
            overridden.getClass();
            member = (CallableMember) IterableOps.singleOrNull(overridden);
            if (member == null) {
                return null;
            }
        }
        return member.getSource();
    }

    /**
     * Only logs at debug level; this method does not keep or resend the event.
     */
    @Override
    public void onEventUnavailable(JsEvent event) {
        ReactLog.debug("BlackHoleEventDispatcher", "Trying to emit event to JS, but the React instance isn't ready. Event: " + event.getEventName());
    }

    /**
     * ByteArrayInputStream reads the given array without copying it, so later writes to bytes show
     * up in the stream.
     */
    @Override
    public Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Each call builds a new single-thread executor, so two calls give two independent executors
     * rather than a shared one.
     */
    @Override
    public Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    @Override
    public BasicType lowerIfFlexible(BoundedType type) {
        return TypeOps.lowerBound(type);
    }

    @Override
    public boolean isInlineType(ConstructorMarker constructor) {
        return TypeOps.isInline(constructor);
    }

    /**
     * Does nothing; there is no per-call state here to clear.
     */
    @Override
    public void clear() {
    }

    @Override
    public TypeConstructorRef getTypeConstructor(SimpleTypeMarker type) {
        return TypeOps.constructorOf(type);
    }

    @Override
    public ArgumentMarker getArgumentAt(TypeMarker type, int index) {
        return TypeOps.argumentAt(type, index);
    }

    @Override
    public CapturedConstructorRef getCapturedConstructor(CapturedMarker captured) {
        return TypeOps.capturedConstructor(captured);
    }

    @Override
    public void invalidateCache(SimpleTypeMarker type) {
        TypeOps.invalidate(type);
    }

    /**
     * Passes this as the operation set so TypeOps can call back into the other methods of this
     * class.
     */
    @Override
    public ConcreteType createSubtypeCapture(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeOps.captureSubtype(this, first, second);
    }

    @Override
    public int countParameters(ConstructorMarker constructor) {
        return TypeOps.parameterCount(constructor);
    }

    @Override
    public TypeParam getParameterAt(ConstructorMarker constructor, int index) {
        return TypeOps.parameterAt(constructor, index);
    }

    @Override
    public boolean matchesTypeParameter(TypeParam parameter, ConstructorMarker constructor) {
        return TypeOps.isParameterOf(parameter, constructor);
    }

    /**
     * For a bounded type with a non-null TypeOps.upperBound result, that result is returned.
     * Otherwise the type must convert to a BasicType, or the null check below throws.
     * getLowerBoundOrSelf mirrors this with TypeOps.lowerBound.
     */
    @Override
    public BasicType getUpperBoundOrSelf(TypeMarker type) {
        BasicType upper;
        type.getClass();
        BoundedType bounded = TypeOps.asBounded(type);
        if (bounded != null && (upper = TypeOps.upperBound(bounded)) != null) {
            return upper;
        }
        BasicType basic = TypeOps.asBasic(type);
        basic.getClass();
        return basic;
    }

    /**
     * Compares two declarations according to their kind. Class-likes compare type constructors,
     * and type parameters go to areEquivalentProjections with ContainerMatcher.DEFAULT. Members go
     * through the checks below, packages compare qualified names, and any other pair falls back to
     * Equality.areEqual. strict matters only on the member path, and through recursion on the
     * containers.
     */
    public boolean areEquivalentTypes(DeclarationNode first, DeclarationNode second, boolean strict) {
        if ((first instanceof ClassLikeDeclaration) && (second instanceof ClassLikeDeclaration)) {
            return Equality.areEqual(((ClassLikeDeclaration) first).typeConstructor(), ((ClassLikeDeclaration) second).typeConstructor());
        }
        if ((first instanceof TypeParam) && (second instanceof TypeParam)) {
            return areEquivalentProjections((TypeParam) first, (TypeParam) second, strict, ContainerMatcher.DEFAULT);
        }
        if ((first instanceof MemberDeclaration) && (second instanceof MemberDeclaration)) {
            MemberDeclaration firstMember = (MemberDeclaration) first;
            MemberDeclaration secondMember = (MemberDeclaration) second;
            // Equal members short-circuit to true before any name, flag or container check.
            if (firstMember.equals(secondMember)) {
                return true;
            }
            if (!Equality.areEqual(firstMember.getName(), secondMember.getName())) {
                return false;
            }
            // The flag is compared only when both sides are FlaggedMember; if just one is, this
            // check is skipped.
            if ((firstMember instanceof FlaggedMember) && (secondMember instanceof FlaggedMember) && ((FlaggedMember) firstMember).flag() != ((FlaggedMember) secondMember).flag()) {
                return false;
            }
            // Members that share a container count as distinct unless strict is set and both
            // resolve through resolveSingle to equal sources. For example, two same-named
            // overloads in one class give false here when strict is false.
            if (Equality.areEqual(firstMember.getContainer(), secondMember.getContainer()) && !(strict && Equality.areEqual(resolveSingle(firstMember), resolveSingle(secondMember)))) {
                return false;
            }
            if (DeclarationChecks.isExcluded(firstMember) || DeclarationChecks.isExcluded(secondMember)) {
                return false;
            }
            DeclarationNode firstContainer = firstMember.getContainer();
            DeclarationNode secondContainer = secondMember.getContainer();
            // The containers must both be non-callables and must themselves be equivalent, checked
            // recursively with the same strict flag; otherwise the result is false.
            if (((firstContainer instanceof CallableMember) || (secondContainer instanceof CallableMember)) ? false : areEquivalentTypes(firstContainer, secondContainer, strict)) {
                // The OverrideChecker must then report result code 1 in both directions, so a
                // match in only one direction gives false.
                OverrideChecker checker = new OverrideChecker(new PairedEquivalence(firstMember, secondMember, strict));
                return checker.match(firstMember, secondMember, null, true).resultCode() == 1 && checker.match(secondMember, firstMember, null, true).resultCode() == 1;
            }
            return false;
        }
        if ((first instanceof PackageDeclaration) && (second instanceof PackageDeclaration)) {
            // The qualified names are read through PackageDeclarationImpl, so any other
            // PackageDeclaration implementation throws ClassCastException here.
            return Equality.areEqual(((PackageDeclarationImpl) first).qualifiedName, ((PackageDeclarationImpl) second).qualifiedName);
        }
        return Equality.areEqual(first, second);
    }

    @Override
    public boolean isNothingType(SimpleTypeMarker type) {
        return TypeOps.isNothingConstructor(TypeOps.constructorOf(type));
    }

    @Override
    public int getArgumentCount(TypeMarker type) {
        return TypeOps.argumentCount(type);
    }

    @Override
    public TypeSubstitutionRef getSubstitution(TypeMarker type) {
        return TypeOps.substitutionOf(type);
    }

    /**
     * Two type parameters are equivalent when they are equal, or when they sit in different
     * containers that match and have the same index. For example, parameter 0 of two equivalent
     * classes gives true, while parameter 0 against parameter 1 gives false. containerMatcher must
     * return a Boolean, or the cast throws.
     */
    public boolean areEquivalentProjections(TypeParam first, TypeParam second, boolean strict, Function2 containerMatcher) {
        first.getClass();
        second.getClass();
        if (first.equals(second)) {
            return true;
        }
        // Unequal parameters that share a container are never equivalent, so true is reachable
        // past this point only when the containers differ.
        if (!Equality.areEqual(first.getContainer(), second.getContainer())) {
            DeclarationNode firstContainer = first.getContainer();
            DeclarationNode secondContainer = second.getContainer();
            // If either container is a callable, the pair goes to containerMatcher, and this
            // includes mixed pairs; only when neither is a callable does it recurse into
            // areEquivalentTypes.
            if (!((firstContainer instanceof CallableMember) || (secondContainer instanceof CallableMember)) ? !areEquivalentTypes(firstContainer, secondContainer, strict) : !((Boolean) containerMatcher.invoke(firstContainer, secondContainer)).booleanValue()) {
                return false;
            }
            return first.getIndex() == second.getIndex();
        }
        return false;
    }

    @Override
    public CapturedMarker getCapturedType(BasicType type) {
        return TypeOps.asCaptured(this, type);
    }

    @Override
    public Set getAllSupertypes(SimpleTypeMarker type) {
        return TypeOps.supertypesOf(this, type);
    }

    /**
     * A bundle carrying the google.messenger key resolves to a completed task holding null. Every
     * other bundle, and a null bundle, resolves to itself.
     */
    @Override
    public TaskHandle parsePushBundle(Object value) {
        Bundle bundle = (Bundle) value;
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return TaskResults.completed(bundle);
        }
        return TaskResults.completed(null);
    }

    /**
     * Returns the basic form with the nullable mark applied when the type has a basic form and
     * TypeOps.withNullability gives a non-null result. Otherwise it returns the input unchanged.
     */
    public TypeMarker getUnwrappedType(TypeMarker type) {
        type.getClass();
        BasicType basic = TypeOps.asBasic(type);
        if (basic != null) {
            BasicType nullable = TypeOps.withNullability(basic, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public ConcreteType getTypeConstructorBound(TypeMarker type) {
        return TypeOps.boundOf(type);
    }

    @Override
    public ConcreteType getProjectedType(ArgumentMarker argument) {
        return TypeOps.typeOfArgument(this, argument);
    }

    /**
     * Returns null for every call, as do getParentOrigin and getOriginAt.
     */
    @Override
    public EmitterRef getOrigin() {
        return null;
    }

    @Override
    public VarianceKind getTypeProjection(ArgumentMarker argument) {
        return TypeOps.varianceOf(argument);
    }

    @Override
    public BasicType getHeldType(TypeMarker type) {
        return TypeOps.asBasic(type);
    }

    @Override
    public BasicType withoutNullableMark(SimpleTypeMarker type) {
        return TypeOps.withNullability(type, false);
    }

    @Override
    public BasicType getLowerFlexible(BoundedType type) {
        return TypeOps.lowerBound(type);
    }

    @Override
    public BasicType withNullableMark(SimpleTypeMarker type) {
        return TypeOps.withNullability(type, true);
    }

    /**
     * Expands any abbreviation first, so the capture is looked up on the expanded type.
     */
    @Override
    public CapturedMarker getSupertypeForView(SimpleTypeMarker type) {
        type.getClass();
        return TypeOps.asCaptured(this, unwrapAbbreviation(type));
    }

    /**
     * Reports every value as unsupported.
     */
    @Override
    public boolean isSupportedKind(int value) {
        return false;
    }

    @Override
    public boolean isNullableParam(ConstructorMarker constructor) {
        return TypeOps.isNullableConstructor(constructor);
    }

    @Override
    public EmitterRef getParentOrigin() {
        return null;
    }

    @Override
    public ConcreteType getApproximation(CapturedMarker captured) {
        return TypeOps.approximate(captured);
    }

    /**
     * Builds an intersection from a list of concrete types. An empty list calls Checks.failWith,
     * and a single element is returned as is. Otherwise each element contributes a lower bound:
     * basic types stand for themselves and bounded types give their lowerType.
     */
    @Override
    public ConcreteType createIntersectionType(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList(CollectionOps.capacityOf(types));
                Iterator it = types.iterator();
                boolean hasError = false;
                boolean hasFlexible = false;
                while (it.hasNext()) {
                    ConcreteType type = (ConcreteType) it.next();
                    // One error element anywhere makes the whole result an error type, with the
                    // list's toString as its argument.
                    hasError = hasError || TypeErrors.isError(type);
                    BasicType lower;
                    if (type instanceof BasicType) {
                        lower = (BasicType) type;
                    } else if (type instanceof BoundedType) {
                        lower = ((BoundedType) type).lowerType;
                        hasFlexible = true;
                    } else {
                        // Elements that are neither BasicType nor BoundedType go to
                        // Failures.unreachable; the null return applies only if that call returns.
                        Failures.unreachable();
                        return null;
                    }
                    lowerBounds.add(lower);
                }
                if (hasError) {
                    return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[]{types.toString()});
                }
                IntersectionBuilder builder = IntersectionBuilder.INSTANCE;
                // If any element was bounded, the result is a flexible type built from two
                // intersections: the lower bounds below and each element's upperIfFlexible above.
                // For example, a basic A with a bounded B intersects A with B's lowerType on the
                // lower side. With no bounded element, only the lower bounds are intersected.
                if (hasFlexible) {
                    ArrayList upperBounds = new ArrayList(CollectionOps.capacityOf(types));
                    Iterator typeIterator = types.iterator();
                    while (typeIterator.hasNext()) {
                        upperBounds.add(FlexibleTypeOps.upperIfFlexible((ConcreteType) typeIterator.next()));
                    }
                    return FlexibleTypeFactory.create(builder.intersect(lowerBounds), builder.intersect(upperBounds));
                }
                return builder.intersect(lowerBounds);
            }
            return (ConcreteType) IterableOps.single(types);
        }
        Checks.failWith("Expected some types");
        return null;
    }

    public TypeCheckState createTypeCheckState() {
        return TypeCheckStates.create(false, this, null, 24);
    }

    @Override
    public boolean isStub(TypeMarker type) {
        type.getClass();
        return type instanceof StubType;
    }

    @Override
    public boolean hasNullableMark(TypeMarker type) {
        return TypeOps.hasNullableMark(type);
    }

    /**
     * Null-checks the declaration and then answers true for every declaration and context.
     */
    @Override
    public boolean isAlwaysSubtype(ClassLikeDeclaration declaration, DeclarationContext context) {
        declaration.getClass();
        return true;
    }

    @Override
    public boolean isNullableBound(SimpleTypeMarker type) {
        type.getClass();
        return TypeOps.isNullableConstructor(TypeOps.constructorOf(type));
    }

    @Override
    public void noteEquivalence(SimpleTypeMarker type, ConstructorMarker constructor) {
    }

    @Override
    public boolean hasAbbreviation(SimpleTypeMarker type) {
        type.getClass();
        return TypeOps.abbreviationOf(type) != null;
    }

    @Override
    public TypeMarker captureFromArguments(TypeMarker type) {
        return TypeOps.captureArguments(this, type);
    }

    /**
     * Bounds-checks the index against TypeOps.argumentCount before delegating. With two arguments,
     * index 2 or -1 gives null instead of reaching argumentAt.
     */
    @Override
    public ArgumentMarker getArgumentIfPresent(SimpleTypeMarker type, int index) {
        type.getClass();
        if (index >= 0 && index < TypeOps.argumentCount(type)) {
            return TypeOps.argumentAt(type, index);
        }
        return null;
    }

    /**
     * True only when the lower-bound constructor passes TypeOps.isInnerConstructor and the type
     * itself fails TypeOps.isMarkedType.
     */
    @Override
    public boolean isNotNullable(SimpleTypeMarker type) {
        type.getClass();
        return TypeOps.isInnerConstructor(getLowerBoundConstructor(type)) && !TypeOps.isMarkedType(type);
    }

    @Override
    public BasicType getBasicType(ResolvedTypeRef type) {
        return TypeOps.asBasic(type);
    }

    @Override
    public boolean isClassType(SimpleTypeMarker type) {
        return TypeOps.isClass(type);
    }

    /**
     * A non-basic type gives false without calling TypeOps.asCaptured; a basic one is expanded
     * from any abbreviation before the lookup.
     */
    @Override
    public boolean hasExplicitSupertype(SimpleTypeMarker type) {
        type.getClass();
        BasicType basic = TypeOps.asBasic(type);
        return (basic != null ? TypeOps.asCaptured(this, unwrapAbbreviation(basic)) : null) != null;
    }

    @Override
    public boolean isTypeArgumentBound(CapturedMarker captured) {
        return TypeOps.isArgumentBound(captured);
    }

    @Override
    public boolean areSameTypes(SimpleTypeMarker first, SimpleTypeMarker second) {
        return TypeOps.isSame(first, second);
    }

    /**
     * Accepts a SimpleTypeRef, read through TypeOps.argumentAt, or an ArgumentArrayList, whose
     * element must be non-null. Any other list kind is reported with its class through
     * ErrorReporter.reportUnknown, and null is returned if that call returns.
     */
    @Override
    public ArgumentMarker getArgumentAtIndex(ArgumentListMarker arguments, int index) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeRef) {
            return TypeOps.argumentAt((TypeMarker) arguments, index);
        }
        if (arguments instanceof ArgumentArrayList) {
            Object argument = ((ArgumentArrayList) arguments).get(index);
            argument.getClass();
            return (ArgumentMarker) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        ErrorReporter.reportUnknown(builder, ClassReflection.INSTANCE.classOf(arguments.getClass()));
        return null;
    }

    @Override
    public CaptureStatusRef getCaptureStatus(CapturedMarker captured) {
        return TypeOps.captureStatusOf(captured);
    }

    @Override
    public Collection getSupertypes(ConstructorMarker constructor) {
        return TypeOps.supertypesOfConstructor(constructor);
    }

    /**
     * Only null-checks origin; tag is ignored and nothing is attached. bindOrigin behaves the same
     * way.
     */
    @Override
    public void attachOrigin(int tag, EmitterRef origin) {
        origin.getClass();
    }

    /**
     * Type-backed lists are recognised here by SimpleTypeMarker. Unknown list kinds are reported
     * and count as 0 if reporting returns.
     */
    @Override
    public int getArgumentListSize(ArgumentListMarker arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeMarker) {
            return TypeOps.argumentCount((TypeMarker) arguments);
        }
        if (arguments instanceof ArgumentArrayList) {
            return ((ArgumentArrayList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        ErrorReporter.reportUnknown(builder, ClassReflection.INSTANCE.classOf(arguments.getClass()));
        return 0;
    }

    /**
     * Only a type with a basic form can report an abbreviation here; any other type gives false.
     */
    @Override
    public boolean isAbbreviated(TypeMarker type) {
        type.getClass();
        BasicType basic = TypeOps.asBasic(type);
        return (basic != null ? TypeOps.abbreviationOf(basic) : null) != null;
    }

    @Override
    public BoundedType getTypeBoundClass(TypeMarker type) {
        return TypeOps.asBounded(type);
    }

    /**
     * Tests only the concrete class, so captured types of any other class give false.
     */
    @Override
    public boolean isMarkedCapturedType(CapturedMarker captured) {
        return captured instanceof MarkedCapturedType;
    }

    @Override
    public ArgumentMarker getDefaultType(ArgumentSource source) {
        return TypeOps.defaultArgument(source);
    }

    @Override
    public Iterable toIterable(Object declaration) {
        // declaration must be a ClassLikeDeclaration, or the cast throws. Each supertype of its
        // type constructor is passed through SupertypeMappers.TO_TYPE.
        TypeOwner owner = (ClassLikeDeclaration) declaration;
        Collection supertypes = owner.typeConstructor().supertypes();
        supertypes.getClass();
        MappedSequence mapped = SequenceOps.mapElements(new IterableSequence(1, supertypes), SupertypeMappers.TO_TYPE);
        return new SequenceIterable(4, mapped);
    }

    @Override
    public EmitterRef getOriginAt(int index) {
        return null;
    }

    /**
     * A type with no bounded form yields the same basic type on both sides. For a bounded type,
     * the constructors of its lower and upper bounds are compared: bounds on one constructor give
     * false, and bounds on two different constructors give true.
     */
    @Override
    public boolean hasMismatchedBounds(TypeMarker type) {
        type.getClass();
        return !Equality.areEqual(TypeOps.constructorOf(getLowerBoundOrSelf(type)), TypeOps.constructorOf(getUpperBoundOrSelf(type)));
    }

    /**
     * True when exactly one of the lower and upper bounds carries the nullable mark.
     */
    @Override
    public boolean hasMismatchedNullability(ConcreteType type) {
        type.getClass();
        return TypeOps.hasNullableMark(getLowerBoundOrSelf(type)) != TypeOps.hasNullableMark(getUpperBoundOrSelf(type));
    }

    @Override
    public void resetTypeInfo(SimpleTypeMarker type) {
        TypeOps.reset(type);
    }

    @Override
    public void bindContext(DispatchListener listener) {
    }

    @Override
    public boolean isStarProjection(ArgumentMarker argument) {
        return TypeOps.isStar(argument);
    }

    @Override
    public void bindOrigin(int tag, EmitterRef origin) {
        origin.getClass();
    }

    @Override
    public boolean isReified(ConstructorMarker constructor) {
        return TypeOps.isReified(constructor);
    }

    @Override
    public boolean isPrimitiveParam(ConstructorMarker constructor) {
        return TypeOps.isPrimitive(constructor);
    }

    /**
     * hasMismatchedBounds, hasMismatchedNullability and getLowerBoundConstructor all depend on
     * this method. A type with neither a usable bounded form nor a basic form makes
     * basic.getClass() throw NullPointerException.
     */
    @Override
    public BasicType getLowerBoundOrSelf(TypeMarker type) {
        BasicType lower;
        type.getClass();
        BoundedType bounded = TypeOps.asBounded(type);
        if (bounded != null && (lower = TypeOps.lowerBound(bounded)) != null) {
            return lower;
        }
        BasicType basic = TypeOps.asBasic(type);
        basic.getClass();
        return basic;
    }

    @Override
    public boolean isNothingParam(ConstructorMarker constructor) {
        return TypeOps.isNothingConstructor(constructor);
    }

    @Override
    public TypeConstructorRef getLowerBoundConstructor(TypeMarker type) {
        type.getClass();
        BasicType basic = TypeOps.asBasic(type);
        // Basic types use their own constructor. Other types fall back to getLowerBoundOrSelf,
        // which throws if no bound or basic form exists.
        return TypeOps.constructorOf(basic == null ? getLowerBoundOrSelf(type) : basic);
    }

    /**
     * Null-checks the type and calls TypeOps.asBounded, discarding its result; nothing is stored
     * here.
     */
    @Override
    public void recordType(TypeMarker type) {
        type.getClass();
        TypeOps.asBounded(type);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps result codes 1 to 8, 10 and 11 to their names; any other code, 9 included, logs an
     * empty message. Codes 6, 7 and 8 log at error level with error cast to Throwable, so error
     * must then be a Throwable or null. All other codes log at debug level and ignore error.
     */
    @Override
    public void logInstallResult(int result, Object error) {
        String message;
        switch (result) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (result != 6 && result != 7 && result != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) error);
        }
    }

    /**
     * For example, TYPE_4 gives ARRAY_BUFFER and TYPE_5 gives STRING, while TYPE_1 or a kind-26
     * instance gives UNKNOWN.
     */
    @Override
    public ResultKind getReturnType() {
        switch (this.kind) {
            case 4:
                return ResultKind.ARRAY_BUFFER;
            case 5:
                return ResultKind.STRING;
            default:
                return ResultKind.UNKNOWN;
        }
    }

    /**
     * Always throws IllegalStateException, so callers must not ask this implementation for a type.
     */
    @Override
    public ResolvedTypeRef getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * All four arguments are null-checked first. Only the name kotlin.jvm.PlatformType builds a
     * flexible type; any other name gives an ERROR_FLEXIBLE_TYPE error type carrying the name and
     * both bounds as strings.
     */
    @Override
    public ResolvedTypeRef createFlexibleType(LanguageSettings settings, String name, BasicType lower, BasicType upper) {
        settings.getClass();
        name.getClass();
        lower.getClass();
        upper.getClass();
        if (!name.equals("kotlin.jvm.PlatformType")) {
            String[] args = {name, lower.toString(), upper.toString()};
            return ErrorTypes.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, args);
        } else {
            // With PLATFORM_TYPES supported, it builds a PlatformFlexibleType and passes the
            // bounds to FlexibleBoundsChecker before returning it. Without the feature,
            // FlexibleTypeFactory builds the result.
            if (settings.supports(FeatureFlags.PLATFORM_TYPES)) {
                PlatformFlexibleType flexible = new PlatformFlexibleType(lower, upper, 0);
                FlexibleBoundsChecker.INSTANCE.check(lower, upper);
                return flexible;
            }
            return FlexibleTypeFactory.create(lower, upper);
        }
    }

    /**
     * Returns false at once for a link error that is not a LibraryLinkError or that is a
     * NonRetryableLinkError. Otherwise it re-unpacks, in array order, each ExtractingLibrarySource
     * that is not a PackagedLibrarySource, calling unpack(2). The first exception stops the loop
     * and returns false. True means every eligible source was re-unpacked, and it is also the
     * answer when no source was eligible or the array is empty.
     */
    @Override
    public boolean retryUnpacking(UnsatisfiedLinkError error, LibrarySource[] sources) {
        if (!(error instanceof LibraryLinkError) || (error instanceof NonRetryableLinkError)) {
            return false;
        }
        String libraryName = ((LibraryLinkError) error).libraryName;
        // libraryName may be null, in which case the log line leaves out the specific-library
        // suffix.
        Log.e("SoLoader", "Reunpacking NonApk UnpackingSoSources due to " + error + (libraryName == null ? "" : ", retrying for specific library ".concat(libraryName)));
        for (LibrarySource source : sources) {
            if (source instanceof ExtractingLibrarySource) {
                ExtractingLibrarySource extractingSource = (ExtractingLibrarySource) source;
                if (!(extractingSource instanceof PackagedLibrarySource)) {
                    try {
                        Log.e("SoLoader", "Runpacking " + extractingSource.describe());
                        extractingSource.unpack(2);
                    } catch (Exception e) {
                        Log.e("SoLoader", "Encountered an exception while reunpacking " + extractingSource.describe() + " for library " + libraryName + ": ", e);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public BasicType getUpperFlexible(BoundedType type) {
        return TypeOps.upperBound(type);
    }

    /**
     * Gives the same result as getUpperFlexible; both return TypeOps.upperBound.
     */
    @Override
    public BasicType upperIfFlexible(BoundedType type) {
        return TypeOps.upperBound(type);
    }

    @Override
    public boolean isInnerClassParam(ConstructorMarker constructor) {
        return TypeOps.isInnerConstructor(constructor);
    }

    @Override
    public boolean isInlineParam(ConstructorMarker constructor) {
        return TypeOps.isInlineParameter(constructor);
    }

    @Override
    public Class getInputStreamClass() {
        return InputStream.class;
    }

    /**
     * Only kind 5 transforms the value: a File becomes its absolute path and null stays null, and
     * any other type throws ClassCastException at the cast. Every other kind returns the value
     * unchanged.
     */
    @Override
    public Object convertValue(Object value) {
        switch (this.kind) {
            case 2:
                return value;
            case 3:
            default:
                return value;
            case 4:
                return value;
            case 5:
                File file = (File) value;
                String absolutePath = null;
                if (file != null) {
                    absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                }
                return absolutePath;
        }
    }

    @Override
    public ArgumentListMarker getArgumentList(SimpleTypeMarker type) {
        return TypeOps.argumentsOf(type);
    }

    @Override
    public ArgumentListView getArgumentListView(SimpleTypeMarker type) {
        return TypeOps.argumentViewOf(this, type);
    }

    /**
     * Returns the expanded type when an abbreviation exists and has one. Otherwise the input is
     * cast to SimpleTypeRef, which throws ClassCastException for other SimpleTypeMarker
     * implementations.
     */
    public SimpleTypeRef unwrapAbbreviation(SimpleTypeMarker type) {
        type.getClass();
        AbbreviatedTypeRef abbreviated = TypeOps.abbreviationOf(type);
        if (abbreviated != null) {
            BasicType expanded = abbreviated.expandedType;
            if (expanded != null) {
                return expanded;
            }
        }
        return (SimpleTypeRef) type;
    }

    @Override
    public boolean areEqualConstructors(ConstructorMarker first, ConstructorMarker second) {
        return TypeOps.sameConstructors(first, second);
    }

    /**
     * Reads the variance from the parameter's bound type; a null boundType throws
     * NullPointerException before VarianceOps is reached.
     */
    @Override
    public VarianceKind getParameterVariance(TypeParam parameter) {
        parameter.getClass();
        BoundTypeRef bound = parameter.boundType();
        bound.getClass();
        return VarianceOps.varianceOf(bound);
    }

    /**
     * Returns the value unchanged without reading context.
     */
    @Override
    public PipelineValue transform(PipelineValue value, PipelineContext context) {
        return value;
    }

    /**
     * Looks up the Executor registered under BackgroundExecutorTag and wraps it in a worker. A
     * null lookup result throws NullPointerException, so no worker is ever built without an
     * executor.
     */
    @Override
    public Object create(DependencyContainer container) {
        Object executor = container.get(new QualifiedType(BackgroundExecutorTag.class, Executor.class));
        executor.getClass();
        return new ExecutorBackedWorker((Executor) executor);
    }

    @Override
    public BasicType getOriginalType(SimpleTypeMarker type) {
        return TypeOps.originalOf(type);
    }
}
