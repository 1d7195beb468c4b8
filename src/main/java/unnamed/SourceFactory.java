/*
 * Empty interface; implementers have nothing to provide.
 */
package unnamed;

public interface SourceFactory {
}
