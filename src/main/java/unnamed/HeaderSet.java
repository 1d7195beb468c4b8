package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

/** Header names and values, stored alternately. */
public final class HeaderSet implements Iterable {
    public final String[] namesAndValues;

    public HeaderSet(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    // Each header as a Pair of name and value, in the stored order.
    @Override
    public Iterator iterator() {
        Pair[] pairs = new Pair[size()];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new Pair(namesAndValues[2 * i], namesAndValues[2 * i + 1]);
        }
        return new ArrayCursor(pairs);
    }

    // A mutable copy of the names and values, for a request builder.
    public ArrayList newBuilder() {
        return new ArrayList(Arrays.asList(namesAndValues));
    }
}
