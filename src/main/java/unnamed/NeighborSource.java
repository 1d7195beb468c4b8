/*
 * Returns an Iterable of objects for a given node object.
 */
package unnamed;

public interface NeighborSource {
    Iterable toIterable(Object node);
}
