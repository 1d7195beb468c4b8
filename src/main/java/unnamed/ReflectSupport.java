/*
 * Static helpers over the Kotlin runtime. One reads a message extension. The others move between a
 * Java annotation, its KClass and a Java Class through the kotlin.jvm class mapping functions.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ReflectSupport {
    public static Object extensionOrNull(ExtensibleMessage message, ProtoExtension extension) {
        return message.getExtension(extension);
    }

    public static KClass annotationKClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class javaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
