package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers each emitted item to the listeners registered at that moment. */
public class ItemSource {
    public final List listeners = new CopyOnWriteArrayList();

    public void removeListener(ItemListener listener) {
        listeners.remove(listener);
    }

    public void emit(Payload item) {
        for (Object listener : listeners) {
            ((ItemListener) listener).onItem(item);
        }
    }
}
