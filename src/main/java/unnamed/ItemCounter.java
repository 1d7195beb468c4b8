/*
 * Maps any object to an int count through countItems.
 */
package unnamed;

public interface ItemCounter {
    int countItems(Object countable);
}
