/*
 * A library source that must be prepared; by default unpack calls prepare and describe returns
 * getName.
 */
package unnamed;

import java.io.IOException;

public interface ExtractingLibrarySource extends LibrarySource {
    String getName();

    void prepare(int flags) throws IOException;

    default String describe() {
        return getName();
    }

    default void unpack(int flags) throws IOException {
        prepare(flags);
    }
}
