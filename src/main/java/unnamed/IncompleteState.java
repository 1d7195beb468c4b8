package unnamed;

/** The state of a continuation that has no result yet. */
public interface IncompleteState {
}
