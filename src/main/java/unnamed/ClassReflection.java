/*
 * Returns the Kotlin class object for a Java class through Kotlin's reflection support.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassReflection {
    public static final ClassReflection INSTANCE = new ClassReflection();

    public Object classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
