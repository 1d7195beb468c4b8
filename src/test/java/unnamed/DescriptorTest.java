/*
 * Drives SwitchingCallable, whose integer kind selects among many descriptor and type resolution
 * actions, with one test per kind or small group of kinds. A shared fixture wires a Storage,
 * BuiltIns, a module that finds classes through this test's class loader, and a ResolveContext
 * whose qualifier resolver maps NotNullApi to PARAMETER defaults on top of the outer FIELD
 * defaults. Nested classes serve as reflection targets: an annotated class and its subclass, a
 * bounded generic, a four-argument generic field, overloaded members and an inline class. tType
 * and boxOfInt are the types that the substitution tests rewrite to the built-in int.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.*;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmInline;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class DescriptorTest {
    /**
     * Runtime retention is needed so that reflection on Api can see the annotation.
     */
    @Retention(RetentionPolicy.RUNTIME) @java.lang.annotation.Inherited @interface NotNullApi {}
    @NotNullApi static class Api {}
    static class SubApi extends Api {}
    /**
     * The Number bound is what kind 0 reports as the parameter's lazy bounds and what the bound T
     * in kind 19 is checked against.
     */
    static class Box<T extends Number> {}
    static class Four<A, B, C, D> {}
    /**
     * Both the constructor and bar have two overloads, so kind 12 has to choose by JVM signature
     * and lists every candidate when nothing matches.
     */
    static class Foo { Foo(int x) {} Foo(String s) {} int bar(int a) { return a; } int bar(String s) { return 0; } }
    /**
     * Marked JvmInline, so its constructor is looked up through the constructor-impl signature.
     */
    @JvmInline static class Inl { Inl(int x) {} }
    /**
     * Read reflectively in kind 13 for its generic type: invariant String, super Integer, extends
     * Number and a wildcard.
     */
    Four<String, ? super Integer, ? extends Number, ?> four;

    final Storage storage = new Storage();
    final BuiltIns builtIns = new BuiltIns();
    final ModuleDescriptorRef module = new ModuleDescriptorRef(new ClassFinder(getClass().getClassLoader()), builtIns);
    /**
     * Outer defaults that the context falls back to; kind 2 adds NotNullApi's PARAMETER=true to
     * these.
     */
    final QualifierDefaults outer = new QualifierDefaults(Map.of("FIELD", false));
    /**
     * The qualifier resolver is keyed by the NotNullApi class name, and lazy(outer) becomes the
     * context's lazyQualifiers, which kind 11 checks are carried over.
     */
    final ResolveContext ctx = new ResolveContext(new ResolveComponents(storage, module.finder, null, null, null, null, new ResolverCache() {}, null, null, null, null, null, null, module, null,
            new QualifierResolver(Map.of(NotNullApi.class.getName(), new QualifierDefaults(Map.of("PARAMETER", true)))), null, null, null, null, null, null), null, lazy(outer));
    final TypeParameter t = new TypeParameter("T", 0, VarianceKind.INVARIANT, List.of(), 0);
    final SimpleType tType = new SimpleType(t, List.of(), false);
    /**
     * Box applied to int with T as its declared parameter; a Substitutor built from it maps T to
     * the built-in int type.
     */
    final SimpleType boxOfInt = new SimpleType(new TypeConstructor("Box", List.of(t), List.of(), TypeConstructor.CLASS), List.of(new TypeArgument(VarianceKind.INVARIANT, builtIns.typeFor(int.class))), false);
    final SourceRef source = new SourceRef() {};

    static Lazy lazy(Object value) {
        // lazyOf wraps a value that already exists, so fixtures can pass a Lazy without deferring
        // any work.
        return LazyKt.lazyOf(value);
    }

    ParameterDescriptorRef param(String name) {
        return new ParameterDescriptorRef(Identifier.of(name), tType);
    }

    LazyTypeParameter boxParameter() {
        // Kind 14 builds a lazy type parameter from Box's reflected T at index 0.
        return (LazyTypeParameter) new SwitchingCallable(new JavaTypeParam(Box.class.getTypeParameters()[0], 0), 14, new TypeParamResolverImpl(ctx)).invoke();
    }

    @Test
    public void receiverClassNameGetterGivesSimpleNameDirectlyAndThroughGetter() {
        // Both calls resolve against the StringBuilder receiver, not the Object.class argument,
        // and give its simple name.
        ReceiverClassNameGetter ref = new ReceiverClassNameGetter(new StringBuilder(), Object.class, "name", "getName()", 0);
        assertEquals("StringBuilder", ref.invoke());
        assertEquals("StringBuilder", ref.getter().invoke());
    }

    @Test
    public void receiverRequirementKinds() {
        // An extension receiver alone fails MEMBER_FUNCTION but passes MEMBER_OR_EXTENSION, no
        // receiver fails MEMBER_OR_EXTENSION, and a dispatch receiver passes MEMBER_FUNCTION.
        FunctionInfo f = new FunctionInfo();
        f.extensionReceiver = param("r");
        assertFalse(ReceiverRequirement.MEMBER_FUNCTION.check(f));
        assertTrue(ReceiverRequirement.MEMBER_OR_EXTENSION.check(f));
        f.extensionReceiver = null;
        assertFalse(ReceiverRequirement.MEMBER_OR_EXTENSION.check(f));
        f.dispatchReceiver = param("this");
        assertTrue(ReceiverRequirement.MEMBER_FUNCTION.check(f));
    }

    @Test
    public void kind0SimpleTypeOfTypeParameterWithLazyBoundsScope() {
        LazyTypeParameter p = boxParameter();
        // Kind 0 wraps the lazy parameter in a non-null SimpleType with no arguments whose
        // constructor is the parameter itself.
        SimpleType type = (SimpleType) new SwitchingCallable(p, 0, null).invoke();
        assertSame(p, type.constructor);
        assertTrue(type.arguments.isEmpty() && !type.nullable);
        // The member scope is a Lazy over the parameter's bounds, here Box's single Number bound.
        assertEquals("[java.lang.Number]", ((Lazy) type.memberScope).getValue().toString());
    }

    @Test
    public void kinds2And3MergeDefaultQualifiers() {
        // Api carries NotNullApi, so the merge combines its PARAMETER=true with outer's
        // FIELD=false.
        QualifierDefaults merged = (QualifierDefaults) new SwitchingCallable(new ClassProto(Api.class), 2, ctx).invoke();
        assertEquals(Map.of("FIELD", false, "PARAMETER", true), merged.byElement);
        // With nothing recognized, kind 3 returns the outer defaults object itself, not a copy.
        assertSame(outer, new SwitchingCallable(new AnnotationSet(), 3, ctx).invoke());
        // A class brings only its own annotations, not those it inherits from its superclass.
        assertSame(outer, new SwitchingCallable(new ClassProto(SubApi.class), 2, ctx).invoke());
    }

    @Test
    public void kind5SubstitutesEachOverriddenFunction() throws Exception {
        FunctionDescriptorBase g = new FunctionDescriptorBase(Identifier.of("bar"), null, Foo.class.getDeclaredMethod("bar", int.class));
        // g returns T and takes one parameter of type T, which gives the substitution two places
        // to rewrite.
        g.initialize(null, null, List.of(param("a")), List.of(), List.of(), tType, Modality.OPEN, null);
        FunctionDescriptorBase f = new FunctionDescriptorBase(Identifier.of("bar"), null, null);
        f.overriddenFunctions.add(g);
        // Each overridden function goes through the T to int substitution from boxOfInt; one
        // override gives a one-element set.
        Set set = (Set) new SwitchingCallable(f, 5, Substitutor.create(boxOfInt)).invoke();
        FunctionDescriptorBase s = (FunctionDescriptorBase) set.iterator().next();
        assertEquals(1, set.size());
        assertEquals(builtIns.typeFor(int.class), s.returnType);
        assertEquals(s.returnType, ((ParameterDescriptorRef) s.valueParameters.get(0)).type);
    }

    @Test
    public void kind7PrimitiveBuiltInType() {
        // A primitive Java type resolves to the very same built-in type instance.
        assertSame(builtIns.typeFor(int.class), new SwitchingCallable(new JavaTypeElement(int.class), 7, ctx).invoke());
    }

    @Test
    public void kind8SyntheticCloneableInterface() {
        ParentDeclaration pkg = () -> null;
        // Kind 8 builds an abstract Cloneable interface inside the package returned by the
        // function; its only supertype is Any, and its scope's owner is the class itself.
        SyntheticClass c = (SyntheticClass) new SwitchingCallable(storage, 8, new BuiltInClassSupport(module, (Function1) m -> pkg)).invoke();
        assertTrue(c.name.asString().equals("Cloneable") && c.container == pkg && c.modality == Modality.ABSTRACT && c.kind == ClassCategory.INTERFACE && c.scope.owner == c);
        assertEquals(List.of(builtIns.getAnyType()), c.typeConstructor().supertypes());
    }

    @Test
    public void kinds9And10ModuleSettingsAndCloneableType() {
        // Kind 9 builds module settings tied to the shared module, and kind 10 uses those settings
        // to produce the kotlin.Cloneable type.
        ModuleSettings settings = (ModuleSettings) new SwitchingCallable(storage, 9, new ClassMapper(Foo.class, module)).invoke();
        assertSame(module, settings.currentSettings().module);
        assertEquals("kotlin.Cloneable", new SwitchingCallable(storage, 10, settings).invoke().toString());
    }

    @Test
    public void kind11CopiesComponentsIntoNewContext() {
        ParentDeclaration pkg = () -> null;
        LazyClassDescriptor d = new LazyClassDescriptor(ctx, pkg, new ClassProto(Foo.class), null);
        // The copy gets new ResolveComponents, yet the module, cache, lazy qualifiers, container
        // and class proto are the same objects as in the source.
        LazyClassDescriptor copy = (LazyClassDescriptor) new SwitchingCallable(null, 11, d).invoke();
        ResolveComponents a = (ResolveComponents) ctx.components, b = (ResolveComponents) copy.context.components;
        assertTrue(a != b && a.module == b.module && a.cache == b.cache && copy.context.lazyQualifiers == ctx.lazyQualifiers && copy.getContainer() == pkg && copy.classProto == d.classProto);
    }

    Object resolve(Class c, String name, String signature) {
        // The name argument is the function name, and the signature is a JVM method descriptor
        // such as bar(I)I.
        return new SwitchingCallable(name, 12, new ReflectedFunction(new ClassMapper(c, module), signature)).invoke();
    }

    @Test
    public void kind12ResolvesByJvmSignature() throws Exception {
        assertEquals(Foo.class.getDeclaredMethod("bar", int.class), ((FunctionDescriptorBase) resolve(Foo.class, "bar", "bar(I)I")).member);
        assertEquals(Foo.class.getDeclaredConstructor(String.class), ((FunctionDescriptorBase) resolve(Foo.class, "<init>", "<init>(Ljava/lang/String;)V")).member);
        // An inline class constructor is found through its constructor-impl signature, which
        // returns the inline type.
        assertNotNull(resolve(Inl.class, "<init>", "constructor-impl(I)Lunnamed/DescriptorTest$Inl;"));
        try {
            // An unknown name fails with a message ending in no members found.
            resolve(Foo.class, "baz", "baz()V");
            fail();
        } catch (ResolutionError e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Function 'baz' (JVM signature: baz()V) not resolved in ") && e.getMessage().endsWith(": no members found"));
        }
        try {
            // A known name with a signature that matches nothing fails, and the message lists each
            // candidate on its own line as name | signature.
            resolve(Foo.class, "bar", "bar(J)I");
            fail();
        } catch (ResolutionError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("\nbar | bar(I)I") && e.getMessage().contains("\nbar | bar(Ljava/lang/String;)I"));
        }
    }

    @Test
    public void kind13ProjectsEachArgument() throws Exception {
        TypeConstructor fourCtor = new TypeConstructor("Four", List.of(), List.of(), TypeConstructor.CLASS);
        // Four arguments, one per variance plus a star given as null variance and null type.
        List<TypeArgument> args = List.of(new TypeArgument(VarianceKind.INVARIANT, tType), new TypeArgument(VarianceKind.IN, tType), new TypeArgument(VarianceKind.OUT, tType), new TypeArgument(null, null));
        java.lang.reflect.Type four = getClass().getDeclaredField("four").getGenericType();
        Invokable javaType = () -> four;
        // Each argument is projected against the matching Java argument: variance is kept, the
        // star becomes ArgumentProjection.STAR, and the types resolve to String, to Integer from
        // the super bound and to Number from the extends bound.
        List<ArgumentProjection> list = (List) new SwitchingCallable(javaType, 13, new ReflectType(new SimpleType(fourCtor, args, false), javaType)).invoke();
        assertEquals(List.of(VarianceKind.INVARIANT, VarianceKind.IN, VarianceKind.OUT), List.of(list.get(0).variance, list.get(1).variance, list.get(2).variance));
        assertSame(ArgumentProjection.STAR, list.get(3));
        assertEquals(List.of(String.class, Integer.class, Number.class), List.of(((ReflectType) list.get(0).type).javaType(), ((ReflectType) list.get(1).type).javaType(), ((ReflectType) list.get(2).type).javaType()));
        // Without a Java type, each projected ReflectType has a null computeJavaType.
        assertNull(((ReflectType) ((List<ArgumentProjection>) new SwitchingCallable(null, 13, new ReflectType(new SimpleType(fourCtor, args, false), null)).invoke()).get(0).type).computeJavaType);
        // A type with no arguments gives the shared empty list.
        assertSame(EmptyListHolder.INSTANCE, new SwitchingCallable(javaType, 13, new ReflectType(tType, javaType)).invoke());
    }

    @Test
    public void kinds14To17LazyParameterLookupsAndLazyType() {
        assertEquals("T", boxParameter().name);
        // Kind 15 on Foo's scope owner gives null.
        assertNull(new SwitchingCallable(new JavaScopeOwner(new ClassProto(Foo.class)), 15, ctx).invoke());
        assertNull(new SwitchingCallable(new LazyScopeOwner(ctx), new ScopeParams(), new TypeHolder(new ClassProto(Foo.class))).invoke());
        int[] calls = {0};
        // The counter shows how often the supplier is called.
        LazyTypeHolder holder = new LazyTypeHolder(() -> { calls[0]++; return tType; });
        SwitchingCallable lazyType = new SwitchingCallable(holder, 17, (TypeOwner) () -> t);
        // Two invokes call the supplier twice, and they return the same object only because the
        // supplier returns tType both times.
        assertSame(lazyType.invoke(), lazyType.invoke());
        assertEquals(2, calls[0]);
    }

    @Test
    public void kind19BindsParametersToOwner() {
        TypeOwner owner = () -> t;
        // Kind 19 copies each parameter with the owner as its container and keeps its name, one
        // output per input.
        List<TypeParameter> bound = (List) new SwitchingCallable(owner, 19, new ParameterizedOwner(lazy(List.of(t)))).invoke();
        assertTrue(bound.get(0).container == owner && bound.get(0).name.equals("T") && bound.size() == 1);
        // a lazy parameter bound before its bounds are resolved still has them: T <: Number
        TypeParameter b = (TypeParameter) ((List) new SwitchingCallable(owner, 19, new ParameterizedOwner(lazy(List.of(boxParameter())))).invoke()).get(0);
        assertTrue(TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, (TypeCheckerState) TypeHandler.TYPE_1.createTypeCheckState(), new SimpleType(b, List.of(), false), (TypeMarker) b.supertypes().iterator().next()));
        // A Lazy holding null gives an empty list, not null.
        assertEquals(List.of(), new SwitchingCallable(owner, 19, new ParameterizedOwner(lazy(null))).invoke());
    }

    @Test
    public void kind20AliasedConstructorCopy() throws Exception {
        ConstructorDescriptorRef original = new ConstructorDescriptorRef(null, Foo.class.getDeclaredConstructor(int.class));
        // The original has a dispatch receiver and one parameter of type T and is FINAL, so the
        // copy can show both substitution and inherited modality.
        original.initialize(null, param("this"), List.of(param("x")), List.of(), List.of(), tType, Modality.FINAL, null);
        // The alias expands to boxOfInt, with T as its parameter and public visibility.
        AliasDescriptor alias = new AliasDescriptor(source, boxOfInt, List.of(t), "public");
        AliasedConstructor outer = new AliasedConstructor(storage, alias, original, null, new AnnotationSet(), 1, source);
        outer.returnType = boxOfInt;
        // The copy takes FINAL from the original, visibility from the alias and boxOfInt as its
        // return type, and substitutes T with int in the receiver and parameter.
        AliasedConstructor copy = (AliasedConstructor) new SwitchingCallable(original, 20, outer).invoke();
        assertTrue(copy.modality == Modality.FINAL && "public".equals(copy.visibility) && copy.returnType == boxOfInt && copy.typeParameters.equals(List.of(t)));
        assertEquals(builtIns.typeFor(int.class), copy.dispatchReceiver.type);
        assertEquals(builtIns.typeFor(int.class), ((ParameterDescriptorRef) copy.valueParameters.get(0)).type);
        // An alias that expands to a bare type parameter instead of a class gives null.
        AliasedConstructor noClass = new AliasedConstructor(storage, new AliasDescriptor(source, tType, List.of(), "public"), original, null, null, 1, source);
        assertNull(new SwitchingCallable(original, 20, noClass).invoke());
        // After the original's kind is set to 0, the same copy throws NullPointerException.
        original.kind = 0;
        assertThrows(NullPointerException.class, () -> new SwitchingCallable(original, 20, outer).invoke());
    }
}
