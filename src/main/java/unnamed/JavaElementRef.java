/*
 * Marker interface for Java elements, implemented by JavaTypeElement and JavaTypeParam.
 */
package unnamed;

public interface JavaElementRef {
}
