/*
 * Callback that receives each Payload item through onItem.
 */
package unnamed;

public interface ItemListener {
    void onItem(Payload item);
}
