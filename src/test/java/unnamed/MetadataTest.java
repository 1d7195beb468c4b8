/*
 * Tests for a loader that reads annotations, constants and defaults described by Kotlin-style
 * metadata protos, using real compiled nested classes as the binaries. Tag, Sample, Old and Color
 * are the classes being read, and a shared NameTable supplies every string the protos refer to by
 * index. Helpers wrap a loaded class in a ClassContainer, pull one constant argument out of an
 * annotation instance, and wrap a JvmMethodInfo as a property signature. Each test asks the loader
 * (a CompositeHelper) or a SwitchingCallable for annotations or values and checks their names and
 * arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.RepeatableContainer;
import org.junit.Test;

public class MetadataTest {
    /**
     * RUNTIME retention keeps Tag readable through reflection on the loaded classes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
        /**
         * The default "none" is read back as an annotation default value, and the level default
         * LOW shows up as an argument of the class-level Tag.
         */
        String value() default "none";

        int[] nums() default {};

        Level level() default Level.LOW;
    }

    public enum Level { LOW, HIGH }

    @Tag("cls")
    public static class Sample {
        /**
         * All three arguments are set here, so the loaded field annotation can be checked for
         * value "field" and a two-element nums list.
         */
        @Tag(value = "field", nums = {1, 2}, level = Level.HIGH)
        public static final int MAX = 7;
        public static final byte SMALL = -1;
        /**
         * A static final String that holds null, used to show that such a field yields no
         * constant.
         */
        public static final String NONE = null;

        @Tag("method")
        public void run(@Tag("param") String s, int x) {
        }

        /**
         * Marked as a repeatable container, so isContainerAnnotation answers true for it and false
         * for Tag.
         */
        @RepeatableContainer
        public @interface Container {
        }
    }

    /**
     * Metadata version 1.1.0 places Old before 1.4, where the loader may find a field by the
     * property's name and type when no field signature is given.
     */
    @kotlin.Metadata(mv = {1, 1, 0})
    public static class Old {
        // 8 rather than Sample's 7, so a lookup that lands in the wrong class would fail the
        // check.
        public static final int MAX = 8;
    }

    public enum Color {
        /**
         * Only RED carries Tag, so only the entry with name index 4 ("RED") has an annotation.
         */
        @Tag("red") RED(1), GREEN(2);

        /**
         * The parameter's Tag("n") has to be found behind the two JVM parameters that come before
         * n.
         */
        Color(@Tag("n") int n) {
        }
    }

    /**
     * One finder over the test's own class loader is shared by the module info and the loader.
     */
    final ClassFinder finder = new ClassFinder(getClass().getClassLoader());
    final CompositeHelper loader = new CompositeHelper(new ModuleInfo(finder), new MissingClasses(), new CacheFactory(), finder);
    /**
     * Protos name strings by position, for example 0 and 1 give run and its descriptor, 2 and 3
     * give MAX and I, 9 is Tag's class name, 12 is kotlin/Int, and 14 and 15 give NONE and the
     * String descriptor.
     */
    final NameTable names = new NameTable("run", "(Ljava/lang/String;I)V", "MAX", "I", "RED", "value", "()Ljava/lang/String;", "SMALL", "B",
            "unnamed/MetadataTest.Tag", "unnamed/MetadataTest.Level", "HIGH", "kotlin/Int", "(Ljava/lang/String;II)V", "NONE", "Ljava/lang/String;");

    ClassContainer container(Class c, ClassCategory kind) {
        // The type table is empty, and the binary source is the given loaded class.
        return new ClassContainer(ClassIds.of(c), kind, false, names, new TypeIndex(Collections.emptyList()), new BinarySource(new LoadedClass(c)));
    }

    static Object arg(Object annotation, String name) {
        return ((ConstantEntry) ((AnnotationInstance) annotation).arguments.get(Identifier.of(name))).value;
    }

    /**
     * The same info serves as both field and getter; by the tests' own comments, presence 1 marks
     * a field signature as present and 4 marks it as absent.
     */
    PropertyProto property(int presence, JvmMethodInfo info) {
        JvmPropertyInfo sig = new JvmPropertyInfo();
        sig.presence = presence;
        sig.field = sig.getter = info;
        PropertyProto p = new PropertyProto();
        p.extensions.put(JvmExtensions.PROPERTY_SIGNATURE, sig);
        return p;
    }

    @Test
    public void loadsClassMemberParameterAndFieldAnnotations() {
        List cls = loader.loadAnnotations(container(Sample.class, ClassCategory.CLASS));
        assertEquals(1, cls.size());
        assertEquals("unnamed.MetadataTest.Tag", ((AnnotationInstance) cls.get(0)).fqName.asString());
        assertEquals("cls", arg(cls.get(0), "value"));
        // An enum argument comes back as the entry's Identifier, and defaulted arguments are
        // included.
        assertEquals(Identifier.of("LOW"), arg(cls.get(0), "level"));

        ClassContainer sample = container(Sample.class, ClassCategory.CLASS);
        FunctionProto run = new FunctionProto();
        // Indices 0 and 1 name run with descriptor (Ljava/lang/String;I)V.
        run.extensions.put(JvmExtensions.METHOD_SIGNATURE, new JvmMethodInfo(0, 1));
        assertEquals("method", arg(loader.collectAnnotations(sample, run, 1).get(0), "value"));
        // A top-level function: its package's members are in the file's class.
        MemberContainer file = new MemberContainer(names, null, new BinarySource(new LoadedClass(Sample.class)));
        assertEquals("method", arg(loader.collectAnnotations(file, run, 1).get(0), "value"));
        // Kotlin parameter 0 is the String carrying Tag("param"); parameter 1 is the unannotated
        // int.
        assertEquals("param", arg(loader.loadParameterAnnotations(sample, run, 1, 0, null).get(0), "value"));
        assertTrue(loader.loadParameterAnnotations(sample, run, 1, 1, null).isEmpty());
        // The receiver annotation is read from the first JVM parameter, which here is the same
        // String.
        assertEquals("param", arg(loader.loadReceiverAnnotations(sample, run, 1).get(0), "value"));
        // An extension receiver takes JVM slot 0, so Kotlin parameter 0 is slot 1.
        run.fieldBits = 0x20;
        // With the receiver bit set, Kotlin parameter 0 maps to the unannotated int.
        assertTrue(loader.loadParameterAnnotations(sample, run, 1, 0, null).isEmpty());

        PropertyProto max = property(1, new JvmMethodInfo(2, 3));
        // Indices 2 and 3 give the field key MAX:I.
        List field = loader.loadBackingFieldAnnotations(sample, max);
        assertEquals("field", arg(field.get(0), "value"));
        assertEquals(2, ((List) arg(field.get(0), "nums")).size());
        // MAX has no delegate field, so the result is empty rather than an error.
        assertTrue(loader.loadDelegateFieldAnnotations(sample, max).isEmpty());
        // A class's companion keeps its backing fields, const or not, in the outer class.
        ClassContainer companion = new ClassContainer(ClassIds.of(Sample.class).createNestedClassId(Identifier.of("Companion")),
                ClassCategory.COMPANION_OBJECT, false, names, null, null);
        // The companion has no binary source, yet the lookup succeeds through the outer class
        // Sample.
        assertEquals("field", arg(loader.loadBackingFieldAnnotations(companion, max).get(0), "value"));

        AnnotationProto typeTag = new AnnotationProto();
        typeTag.classIndex = 9;
        TypeProto type = new TypeProto();
        type.extensions.put(JvmExtensions.TYPE_ANNOTATION, List.of(typeTag));
        // Index 9 resolves to Tag, and the fqName comes back with dots where the name table has a
        // slash.
        assertEquals("unnamed.MetadataTest.Tag", ((AnnotationInstance) loader.mapItemsToList(type, names).get(0)).fqName.asString());
        // Protos without an annotation extension give empty lists.
        assertTrue(loader.mapItemsToList(new TypeProto(), names).isEmpty() && loader.mapTypeItemsToList(new TypeParameterProto(), names).isEmpty());

        assertTrue(loader.isContainerAnnotation(ClassIds.of(Sample.Container.class)));
        assertFalse(loader.isContainerAnnotation(ClassIds.of(Tag.class)));
    }

    @Test(expected = IllegalStateException.class)
    public void classWithoutBinaryFails() {
        // A class container without a binary source is rejected with IllegalStateException.
        loader.loadAnnotations(new ClassContainer(ClassIds.of(Sample.class), ClassCategory.CLASS, false, names, null, null));
    }

    @Test
    public void loadsConstantsUnsignedAndDefaults() {
        ClassContainer sample = container(Sample.class, ClassCategory.CLASS);
        BuiltIns b = new BuiltIns();
        assertEquals(7, ((IntConstant) loader.loadPropertyConstant(sample, property(1, new JvmMethodInfo(2, 3)), BuiltInType.of(b, "Int"))).value);
        MemberContainer file = new MemberContainer(names, null, new BinarySource(new LoadedClass(Sample.class)));
        assertEquals(7, ((IntConstant) loader.loadPropertyConstant(file, property(1, new JvmMethodInfo(2, 3)), BuiltInType.of(b, "Int"))).value);
        // With the UByte expected type, SMALL's signed byte comes back as an UnsignedConstant that
        // still holds -1.
        Object small = loader.loadPropertyConstant(sample, property(1, new JvmMethodInfo(7, 8)), BuiltInType.of(b, "UByte"));
        assertEquals((byte) -1, ((UnsignedConstant) small).value);
        // A static final String field that holds null is no constant.
        assertNull(loader.loadPropertyConstant(sample, property(1, new JvmMethodInfo(14, 15)), BuiltInType.of(b, "String")));
        // No field signature: none is taken from the name, as the class's metadata is recent.
        assertNull(loader.loadPropertyConstant(sample, property(4, new JvmMethodInfo(2, 3)), BuiltInType.of(b, "Int")));
        // Metadata older than 1.4 may leave out the field signature; the key then comes from the name and type.
        TypeProto intType = new TypeProto();
        intType.className = 12;
        PropertyProto noField = property(4, null);
        noField.nameIndex = 2;
        ClassContainer old = new ClassContainer(ClassIds.of(Old.class), ClassCategory.CLASS, false, names,
                new TypeIndex(List.of(intType)), new BinarySource(new LoadedClass(Old.class)));
        // Name index 2 (MAX) and class index 12 (kotlin/Int) locate Old's field, so the value is
        // Old's 8 and not Sample's 7.
        assertEquals(8, ((IntConstant) loader.loadPropertyConstant(old, noField, BuiltInType.of(b, "Int"))).value);
        // A companion object's const field is in the outer class's file.
        PropertyProto inCompanion = property(1, new JvmMethodInfo(2, 3));
        // Bit 11 is set in flags; with it, the companion container yields the outer Sample's MAX
        // of 7.
        inCompanion.flags = 1 << 11;
        ClassContainer companion = new ClassContainer(ClassIds.of(Sample.class).createNestedClassId(Identifier.of("Companion")),
                ClassCategory.COMPANION_OBJECT, false, names, null, null);
        assertEquals(7, ((IntConstant) loader.loadPropertyConstant(companion, inCompanion, BuiltInType.of(b, "Int"))).value);
        // Indices 5 and 6 name Tag's value() method, whose default is "none".
        Object def = loader.loadAnnotationDefaultValue(container(Tag.class, ClassCategory.CLASS), property(4, new JvmMethodInfo(5, 6)), BuiltInType.of(b, "String"));
        assertEquals("none", ((StringConstant) def).value);
    }

    @Test
    public void loadsEnumEntryAndConstructorAnnotations() {
        EnumEntryProto red = new EnumEntryProto();
        red.nameIndex = 4;
        ClassContainer color = container(Color.class, ClassCategory.ENUM_CLASS);
        DeserializedClass owner = new DeserializedClass(new ContextHolder(new DeserializationParts(loader), names), color);
        // Case 4 on a DeserializedClass returns the entry's annotations.
        assertEquals("red", arg(((List) new SwitchingCallable(red, 4, owner).invoke()).get(0), "value"));
        // An enum constructor's JVM parameters start with the entry's name and ordinal.
        ConstructorProto init = new ConstructorProto();
        init.extensions.put(JvmExtensions.CONSTRUCTOR_SIGNATURE, new JvmMethodInfo(0, 13));
        // Parameter 0 still resolves to n, even though the entry's name and ordinal take the first
        // two JVM slots.
        assertEquals("n", arg(loader.loadParameterAnnotations(color, init, 1, 0, null).get(0), "value"));
    }

    @Test
    public void loadsConstantValues() {
        ContextHolder holder = new ContextHolder(new DeserializationParts(loader), names);
        ProtoValue v = new ProtoValue();
        v.type = 3;
        v.flags = 1;
        v.number = -1;
        // With type 3, flags 1 and number -1, case 42 yields an UnsignedConstant holding -1.
        assertEquals(-1, ((UnsignedConstant) new SwitchingCallable(v, 42, holder).invoke()).value);
        ProtoValue level = new ProtoValue();
        // Type 10 with class index 10 (Level) and name index 11 (HIGH) is an enum value, and the
        // value is then nested as argument "value" (index 5) of an annotation whose type is 11.
        level.type = 10;
        level.classIndex = 10;
        level.nameIndex = 11;
        v.type = 11;
        v.annotation = new AnnotationProto();
        v.annotation.classIndex = 9;
        v.annotation.names = new int[]{5};
        v.annotation.values = new ProtoValue[]{level};
        AnnotationInstance a = (AnnotationInstance) ((AnnotationConstant) new SwitchingCallable(v, 42, holder).invoke()).value;
        assertEquals(Identifier.of("HIGH"), arg(a, "value"));
        // The nested annotation's owner class is resolved to a loaded class.
        assertNotNull(((ClassInfo) a.owner).loaded);
    }

    @Test
    public void annotationText() {
        // Case 1 renders only the arguments that were passed, and prints an int array as [1, 2].
        assertEquals("@unnamed.MetadataTest.Tag(nums=[1, 2])", new SwitchingCallable(Map.of("nums", new int[]{1, 2}), 1, Tag.class).invoke());
    }

    @Test
    public void createDeprecated() {
        AnnotationInstance d = DeprecatedAnnotations.createDeprecated(new BuiltIns(), "old", "neu()", "ERROR");
        assertEquals("kotlin.Deprecated", d.fqName.asString());
        assertEquals("old", arg(d, "message"));
        assertEquals(Identifier.of("ERROR"), arg(d, "level"));
        // The enum class keeps slash form, while fqName uses dots.
        assertEquals("kotlin/DeprecationLevel", ((EnumConstant) d.arguments.get(Identifier.of("level"))).enumClass.asString());
        AnnotationInstance r = (AnnotationInstance) arg(d, "replaceWith");
        assertEquals("kotlin.ReplaceWith", r.fqName.asString());
        assertEquals("neu()", arg(r, "expression"));
        ArrayConstant imports = (ArrayConstant) r.arguments.get(Identifier.of("imports"));
        assertTrue(((List) imports.value).isEmpty());
        // The empty imports array is typed kotlin.Array<kotlin.String>, and the type comes through
        // a provider that is invoked here.
        assertEquals("kotlin.Array<kotlin.String>", String.valueOf(((ElementTypeProvider) imports.type).invoke()));
    }

    @Test
    public void toModality() {
        // Every ProtoModality maps to the Modality of the same name, and null maps to FINAL.
        for (ProtoModality m : ProtoModality.values()) {
            assertEquals(m.name(), TypeUtils.toModality(m).name());
        }
        assertEquals(Modality.FINAL, TypeUtils.toModality(null));
    }
}
