package unnamed;

/** An emitter that delivers the events of one view tag to JS. */
public interface EmitterRef {
}
