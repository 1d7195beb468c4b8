/*
 * Three shared qualified names, built once: the deprecation annotation, its replacement and its
 * level.
 */
package unnamed;

public final class StandardAnnotationNames {
    public static final QualifiedName DEPRECATED = new QualifiedName("kotlin.Deprecated");
    public static final QualifiedName REPLACE_WITH = new QualifiedName("kotlin.ReplaceWith");
    public static final QualifiedName DEPRECATION_LEVEL = new QualifiedName("kotlin.DeprecationLevel");
}
