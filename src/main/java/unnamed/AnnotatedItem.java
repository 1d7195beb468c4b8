/*
 * Anything that can report the AnnotationSet attached to it.
 */
package unnamed;

public interface AnnotatedItem {
    AnnotationSet getAnnotations();
}
