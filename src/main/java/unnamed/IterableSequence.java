package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over a source; kind 1 is an Iterable.
 */
public class IterableSequence implements Sequence {
    public final Object source;

    public IterableSequence(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) source).iterator();
    }
}
