/*
 * Keeps listeners in a CopyOnWriteArrayList, so removing one never disturbs an iteration already
 * under way.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ItemSource {
    public final List listeners = new CopyOnWriteArrayList();

    public void removeListener(ItemListener listener) {
        listeners.remove(listener);
    }
}
