/*
 * Inherits the empty list INSTANCE from EmptyListHolder and adds nothing.
 */
package unnamed;

public interface EmptyLists extends EmptyListHolder {
}
