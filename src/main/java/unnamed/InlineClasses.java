/*
 * Tells whether a declaration's Java class carries @JvmInline; a declaration without a Java class
 * gives false.
 */
package unnamed;

import kotlin.jvm.JvmInline;

public final class InlineClasses {
    public static boolean isInlineClass(ContainingDeclaration declaration) {
        Class javaClass = declaration.javaClass();
        return javaClass != null && javaClass.isAnnotationPresent(JvmInline.class);
    }
}
