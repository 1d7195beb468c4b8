/*
 * A CollectionOps subclass that adds no members of its own.
 */
package unnamed;

public class ListOps extends CollectionOps {
}
