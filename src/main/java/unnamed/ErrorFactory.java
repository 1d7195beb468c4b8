/*
 * Builds an exception that names the iterator's next entry, which advances the iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ErrorFactory {
    public static IllegalStateException unexpected(Iterator iterator) {
        return new IllegalStateException("Unexpected entry: " + iterator.next());
    }
}
