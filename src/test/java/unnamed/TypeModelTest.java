/*
 * Checks a small Kotlin-like type model through TypeHandler.TYPE_1 and TypeUtils. The fields build
 * Any, then Number and Comparable under it, then Int under both, plus a generic chain ArrayList<E>
 * : MutableList<E> : List<E>. The tests cover subtyping, type equality, accessors, flexible and
 * intersection types, declaration equivalence and supertype iteration. Every subtype query goes
 * through sub with the one checker state st.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TypeConstructor.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TypeModelTest {
    final TypeHandler h = TypeHandler.TYPE_1;
    /**
     * JUnit 4 makes a new instance for each test method, so this state and the types below are
     * rebuilt for each test and nothing carries over between tests.
     */
    final TypeCheckerState st = (TypeCheckerState) h.createTypeCheckState();
    /**
     * Any lists no supertypes; each other class here reaches it. Int is the only type below both
     * Number and Comparable, which the intersection tests rely on.
     */
    final SimpleType any = type(new TypeConstructor("Any", EmptyItems.INSTANCE, EmptyItems.INSTANCE, CLASS | ANY));
    final SimpleType num = type(new TypeConstructor("Number", EmptyItems.INSTANCE, List.of(any), CLASS | ABSTRACT));
    final SimpleType cmp = type(new TypeConstructor("Comparable", EmptyItems.INSTANCE, List.of(any), CLASS | ABSTRACT));
    final SimpleType int_ = type(new TypeConstructor("Int", EmptyItems.INSTANCE, List.of(num, cmp), CLASS | FINAL));
    /**
     * List's parameter is declared OUT, so List<Int> is a subtype of List<Number> even when both
     * arguments are written invariant. MutableList and ArrayList are declared invariant.
     */
    final TypeConstructor list = generic("List", VarianceKind.OUT, null);
    final TypeConstructor mlist = generic("MutableList", VarianceKind.INVARIANT, list);
    final TypeConstructor alist = generic("ArrayList", VarianceKind.INVARIANT, mlist);

    /**
     * Gives the not-null form: the tests get the nullable one from withNullability(true), and Int
     * is a subtype of Int? but not the reverse.
     */
    static SimpleType type(TypeConstructor c, TypeArgument... args) {
        return new SimpleType(c, Arrays.asList(args), false);
    }

    static TypeArgument arg(VarianceKind v, KotlinType t) {
        return new TypeArgument(v, t);
    }

    /**
     * Each generic class gets one parameter E, at index 0, with the given variance and the bound
     * Any?. Its supertype is Any when sup is null; otherwise it is sup applied to E invariantly,
     * so E passes straight up the chain.
     */
    TypeConstructor generic(String name, VarianceKind v, TypeConstructor sup) {
        TypeParameter p = new TypeParameter("E", 0, v, List.of(any.withNullability(true)), 0);
        List supers = sup == null ? List.of(any) : List.of(type(sup, arg(VarianceKind.INVARIANT, type(p))));
        return new ClassLikeDeclaration(new TypeConstructor(name, List.of(p), supers, CLASS | ABSTRACT)).constructor;
    }

    SimpleType of(TypeConstructor c, VarianceKind v, KotlinType t) {
        return type(c, arg(v, t));
    }

    boolean sub(TypeMarker a, TypeMarker b) {
        return TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, st, a, b);
    }

    @Test
    public void subtypeChecking() {
        VarianceKind inv = VarianceKind.INVARIANT;
        // Nullability only widens upward: Int fits Int?, and Int? fits Any?.
        assertTrue(sub(int_, num) && sub(int_, any) && sub(int_, int_.withNullability(true)) && sub(int_.withNullability(true), any.withNullability(true)));
        assertFalse(sub(int_.withNullability(true), int_) || sub(num, int_));
        // A type flagged NOTHING is below Int, but its nullable form is not, since that form
        // admits null.
        SimpleType nothing = type(new TypeConstructor("Nothing", EmptyItems.INSTANCE, EmptyItems.INSTANCE, CLASS | FINAL | NOTHING));
        assertTrue(sub(nothing, int_) && !sub(nothing.withNullability(true), int_));
        assertTrue(sub(of(list, inv, int_), of(list, inv, num)));
        // MutableList<Int> is not a MutableList<Number> because the parameter is invariant, and
        // covariance does not go downward for List.
        assertFalse(sub(of(mlist, inv, int_), of(mlist, inv, num)) || sub(of(list, inv, num), of(list, inv, int_)));
        // supertypes come substituted: ArrayList<Int> is a MutableList<Int> and a List<Number>
        assertTrue(sub(of(alist, inv, int_), of(mlist, inv, int_)) && sub(of(alist, inv, int_), of(list, inv, num)));
        // The substituted supertype is MutableList<Int>. That type is invariant, so ArrayList<Int>
        // does not reach MutableList<Number>.
        assertFalse(sub(of(alist, inv, int_), of(mlist, inv, num)));
        // projections are captured
        assertTrue(sub(of(mlist, VarianceKind.OUT, int_), of(mlist, VarianceKind.OUT, num)));
        // An out-projected argument is captured as some type below Int, so it cannot equal the
        // exact argument Int.
        assertFalse(sub(of(mlist, VarianceKind.OUT, int_), of(mlist, inv, int_)));
        // An in-projection turns the order around: in Number accepts whatever in Int accepts. A
        // star projection accepts any argument.
        assertTrue(sub(of(mlist, VarianceKind.IN, num), of(mlist, VarianceKind.IN, int_)) && sub(of(mlist, inv, int_), type(mlist, ArgumentProjection.STAR)));
        // a captured type that is or may be null is no subtype of a not-null type: Box<T> : List<T?>
        TypeParameter t = new TypeParameter("T", 0, inv, List.of(any.withNullability(true)), 0);
        // Box's only supertype is List<T?>. Box<out Int> therefore reaches List with a captured
        // type that may be null.
        TypeConstructor box = new ClassLikeDeclaration(new TypeConstructor("Box", List.of(t), List.of(type(list, arg(inv, type(t).withNullability(true)))), CLASS | FINAL)).constructor;
        assertFalse(sub(of(box, VarianceKind.OUT, int_), of(list, inv, int_)) || sub(of(mlist, VarianceKind.OUT, type(t)), of(mlist, VarianceKind.OUT, any)));
        // Once the target argument is Int?, the possibly-null captured type fits.
        assertTrue(sub(of(box, VarianceKind.OUT, int_), of(list, inv, int_.withNullability(true))));
        // Two separately built MutableList<Int> values compare equal, so equality is structural
        // rather than by identity.
        assertTrue(TypeUtils.equalTypes(st, of(mlist, inv, int_), of(mlist, inv, int_)) && TypeUtils.equalTypes(st, int_, int_));
        assertFalse(TypeUtils.equalTypes(st, int_, num) || TypeUtils.equalTypes(st, num, int_) || TypeUtils.equalTypes(st, int_, int_.withNullability(true)));
        // Walking up from ArrayList<Int> with E substituted yields exactly one type, List<Int>. A
        // constructor that cannot be reached gives an empty list.
        assertEquals(List.of(of(list, inv, int_)), TypeUtils.findCorrespondingSupertypes(st, of(alist, inv, int_), list));
        assertTrue(TypeUtils.findCorrespondingSupertypes(st, int_, list).isEmpty());
    }

    @Test
    public void typeSystemOperations() {
        SimpleType ints = of(mlist, VarianceKind.INVARIANT, int_);
        assertEquals(1, h.getArgumentListSize(ints));
        // The projected type is the same object that was passed in, not a copy.
        assertSame(int_, h.getProjectedType(h.getArgumentAtIndex(h.getArgumentList(ints), 0)));
        assertEquals(VarianceKind.OUT, h.getParameterVariance(h.getParameterAt(list, 0)));
        // Index 1 is past the only argument and gives null rather than throwing.
        assertNull(h.getArgumentIfPresent(ints, 1));
        assertTrue(h.hasNullableMark(h.withNullableMark(int_)) && !h.hasNullableMark(h.withoutNullableMark(h.withNullableMark(int_))));
        // The bounds differ only in their nullable mark, so nullability counts as mismatched while
        // the bounds themselves do not.
        BoundedType flex = new BoundedType(int_, int_.withNullability(true));
        assertTrue(h.hasMismatchedNullability(flex) && !h.hasMismatchedBounds(flex));
        assertSame(int_, h.getLowerBoundOrSelf(flex));
        assertSame(int_, h.unwrapAbbreviation(new AbbreviatedTypeRef(int_)));
        // Capture happens only when an argument is projected. With all arguments invariant there
        // is nothing to capture, and the result is null.
        assertTrue(h.captureFromArguments(of(mlist, VarianceKind.OUT, int_)) != null && h.captureFromArguments(ints) == null);
        // An argument list of no known kind counts as empty.
        assertEquals(0, h.getArgumentListSize(new ArgumentListMarker() { }));
    }

    @Test
    public void createFlexibleType() {
        LanguageSettings plain = new LanguageSettings();
        // Without PLATFORM_TYPES, the platform tag with two different bounds gives a BoundedType
        // whose lower type is Int.
        ResolvedTypeRef flex = h.createFlexibleType(plain, "kotlin.jvm.PlatformType", int_, int_.withNullability(true));
        assertSame(int_, ((BoundedType) flex).lowerType);
        // Equal bounds collapse to the lower type itself.
        assertSame(int_, h.createFlexibleType(plain, "kotlin.jvm.PlatformType", int_, int_));
        LanguageSettings platform = new LanguageSettings(FeatureFlags.PLATFORM_TYPES);
        // With the flag on, the result is a PlatformFlexibleType. Swapped bounds, with Number as
        // lower and Int as upper, throw IllegalStateException.
        assertTrue(h.createFlexibleType(platform, "kotlin.jvm.PlatformType", int_, num) instanceof PlatformFlexibleType);
        assertThrows(IllegalStateException.class, () -> h.createFlexibleType(platform, "kotlin.jvm.PlatformType", num, int_));
        // An unknown tag gives an error type whose text names the tag and both bounds, for example
        // "other (Int..Number)".
        ResolvedTypeRef error = h.createFlexibleType(plain, "other", int_, num);
        assertTrue(TypeErrors.isError(error) && error.toString().contains("other (Int..Number)"));
    }

    @Test
    public void createIntersectionType() {
        // CInt is a Comparable but not a Number, so it fails the intersection of both.
        SimpleType comparableInt = type(new TypeConstructor("CInt", EmptyItems.INSTANCE, List.of(cmp), CLASS));
        // One member comes back as itself.
        assertSame(num, h.createIntersectionType(new ArrayList(List.of(num))));
        // Int is below Number, so Number is dropped and the Int object is returned.
        assertSame(int_, h.createIntersectionType(new ArrayList(List.of(num, int_))));
        // Unrelated Number and Comparable produce a new type with an IntersectionConstructor. Int
        // fits under it, and the intersection fits under Number.
        KotlinType both = (KotlinType) h.createIntersectionType(new ArrayList(List.of(num, cmp)));
        assertTrue(both.getConstructor() instanceof IntersectionConstructor);
        assertTrue(sub(int_, both) && sub(both, num) && !sub(comparableInt, both));
        // All members are nullable, so Int? fits under the result, but the result is not below the
        // not-null Number.
        KotlinType bothN = (KotlinType) h.createIntersectionType(new ArrayList(List.of(num.withNullability(true), cmp.withNullability(true))));
        assertTrue(sub(int_.withNullability(true), bothN) && sub(bothN, num.withNullability(true)) && !sub(bothN, num));
        // One flexible member turns the result into a BoundedType whose lower type is an
        // intersection and whose upper type is not marked nullable.
        BoundedType flex = (BoundedType) h.createIntersectionType(new ArrayList(List.of(num, new BoundedType(cmp, cmp.withNullability(true)))));
        assertTrue(flex.lowerType.getConstructor() instanceof IntersectionConstructor && flex.upperType.isMarkedNullable() == false);
        // A single error member makes the whole result an error type. An empty list throws
        // IllegalStateException.
        ConcreteType err = h.createIntersectionType(new ArrayList(List.of(num, ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[]{"x"}))));
        assertTrue(TypeErrors.isError(err));
        assertThrows(IllegalStateException.class, () -> h.createIntersectionType(new ArrayList()));
    }

    @Test
    public void areEquivalentTypes() {
        ClassLikeDeclaration a1 = new ClassLikeDeclaration(new TypeConstructor("A", EmptyItems.INSTANCE, List.of(any), CLASS));
        ClassLikeDeclaration a2 = new ClassLikeDeclaration(new TypeConstructor("A", EmptyItems.INSTANCE, List.of(any), CLASS));
        // a2 has its own constructor, which is made to point at a1. a3 wraps a1's own constructor.
        a2.constructor.declaration = a1;
        ClassLikeDeclaration a3 = new ClassLikeDeclaration(a1.constructor);
        // Sharing a constructor makes two declarations equivalent. A matching name plus a
        // declaration link back to a1 does not.
        assertTrue(h.areEquivalentTypes(a1, a3, false));
        assertFalse(h.areEquivalentTypes(a1, a2, false));
        CallableMember f1 = fun(a1, int_), f2 = fun(a3, int_), f3 = fun(a3, num), f4 = fun(a1, int_);
        // f1 and f2 sit in equivalent containers with the same signature, and the check holds in
        // both directions.
        assertTrue(h.areEquivalentTypes(f1, f2, false) && h.areEquivalentTypes(f2, f1, false));
        // Not equivalent: f3, whose first parameter is Number; f4, built by the same call as f1;
        // and an f nested in f2 rather than in a class.
        assertFalse(h.areEquivalentTypes(f1, f3, false) || h.areEquivalentTypes(f1, f4, false) || h.areEquivalentTypes(f1, fun(f2, int_), false));
        // Setting flag on one side is enough to break equivalence.
        f2.flag = true;
        assertFalse(h.areEquivalentTypes(f1, f2, false));
        // a member that stands for its single overridden one resolves to that one's source
        CallableMember delegated = new CallableMember("f", a1, 2, List.of(), List.of(), null);
        delegated.overridden = List.of(f1);
        f1.source = new SourceRef() { };
        assertSame(f1.source, TypeHandler.resolveSingle(delegated));
        // Packages are matched by name, so two separate p.q instances are equivalent.
        assertTrue(h.areEquivalentTypes(new PackageDeclarationImpl("p.q"), new PackageDeclarationImpl("p.q"), false));
        // Even though f1 and f2 are equivalent, their own type parameters are not equivalent
        // projections under ContainerMatcher.DEFAULT.
        assertFalse(h.areEquivalentProjections((TypeParam) f1.typeParameters.get(0), (TypeParam) f2.typeParameters.get(0), false, ContainerMatcher.DEFAULT));
    }

    /**
     * Builds a member named f in the given container, with its own parameter T, the parameters
     * (param, T) and the return type T.
     */
    CallableMember fun(DeclarationNode container, KotlinType param) {
        TypeParameter t = new TypeParameter("T", 0, VarianceKind.INVARIANT, List.of(), 0);
        return new CallableMember("f", container, 0, List.of(t), List.of(param, type(t)), type(t));
    }

    @Test
    public void toIterableOverSupertypes() {
        // These are fresh wrappers, so the list comparison depends on ClassLikeDeclaration.equals
        // rather than on identity.
        ClassLikeDeclaration n = new ClassLikeDeclaration(num.constructor), c = new ClassLikeDeclaration(cmp.constructor);
        List found = new ArrayList();
        // Supertypes come out in declared order: Number, then Comparable.
        h.toIterable(new ClassLikeDeclaration(int_.constructor)).forEach(found::add);
        assertEquals(List.of(n, c), found);
        // Any here has no class declaration, so Number has no neighbour
        assertFalse(h.toIterable(n).iterator().hasNext());
    }
}
