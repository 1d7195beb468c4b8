package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * An Iterable over a source; kind 4 is a Sequence.
 */
public class SequenceIterable implements Iterable {
    public final Object source;

    public SequenceIterable(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ((Sequence) source).iterator();
    }
}
