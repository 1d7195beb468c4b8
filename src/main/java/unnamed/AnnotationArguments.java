/*
 * Turns a Java annotation read by reflection into loaded constants. visit reads each declared
 * method's value and feeds it to an AnnotationCollector, which converts it through constant.
 * constant maps boxed primitives, strings, enums, classes, arrays and nested annotations to
 * ConstantEntry kinds. It recurses for array elements and, through visit, for nested annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnnotationArguments {
    /** Hands each of the annotation's values, by method name, to the collector, then ends it. */
    public static void visit(AnnotationCollector collector, Annotation annotation, Class type) {
        for (Method m : type.getDeclaredMethods()) {
            try {
                // Invoking the element method on the annotation instance yields its value; any
                // reflective failure is rethrown as IllegalStateException.
                collector.visit(Identifier.of(m.getName()), m.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // visitEnd must come after every visit, because it is what adds the finished annotation to
        // the result list.
        collector.visitEnd();
    }

    /** The constant for a value read by reflection; a nested annotation is loaded through the loader. */
    public static ConstantEntry constant(CompositeHelper loader, Object v) {
        if (v instanceof Byte) {
            return new ByteConstant((Byte) v);
        }
        if (v instanceof Short) {
            return new ShortConstant((Short) v);
        }
        if (v instanceof Integer) {
            return new IntConstant((Integer) v);
        }
        if (v instanceof Long) {
            return new LongConstant((Long) v);
        }
        if (v instanceof String) {
            return new StringConstant((String) v);
        }
        if (v instanceof Enum) {
            return new EnumConstant(ClassIds.of(((Enum) v).getDeclaringClass()), Identifier.of(((Enum) v).name()));
        }
        if (v instanceof Class) {
            return new ConstantEntry(ClassIds.of((Class) v));
        }
        if (v instanceof Annotation) {
            Class type = ((Annotation) v).annotationType();
            // After visit ends the nested collector, the entry it added to this list is read back
            // from index 0.
            ArrayList one = new ArrayList(1);
            visit(loader.createAnnotationEntry(ClassIds.of(type), new AnnotationSource((Annotation) v), one), (Annotation) v, type);
            return new AnnotationConstant(one.get(0));
        }
        if (v.getClass().isArray()) {
            ArrayList elements = new ArrayList();
            for (int i = 0; i < Array.getLength(v); i++) {
                elements.add(constant(loader, Array.get(v, i)));
            }
            // The array's Java component type is kept with the elements, for example int.class for
            // an int[] value.
            return new ArrayConstant(elements, v.getClass().getComponentType());
        }
        // Other values, such as Boolean, Character, Float or Double, are wrapped as a plain
        // ConstantEntry.
        return new ConstantEntry(v);
    }
}
