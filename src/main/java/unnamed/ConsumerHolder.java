/*
 * Holds a single consumer handler in a final field.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerHolder {
    public final Consumer handler;

    public ConsumerHolder(Consumer handler) {
        this.handler = handler;
    }
}
