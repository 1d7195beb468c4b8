/*
 * Empty interface; ResolveComponents keeps one as its reflection types.
 */
package unnamed;

public interface ReflectionTypesRef {
}
