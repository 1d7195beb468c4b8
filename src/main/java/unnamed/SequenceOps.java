/*
 * Pairs a Sequence with a transform function by wrapping both in a new MappedSequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    public static MappedSequence mapElements(Sequence source, Function1 transform) {
        return new MappedSequence(source, transform);
    }
}
