/*
 * A CollectionOps subclass that adds no members of its own.
 */
package unnamed;

public class IterableOps extends CollectionOps {
}
