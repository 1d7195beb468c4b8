/*
 * Adds nothing to EmptyLists; its INSTANCE is the shared empty list.
 */
package unnamed;

public interface EmptyItems extends EmptyLists {
}
