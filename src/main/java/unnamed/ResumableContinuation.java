package unnamed;

/** A continuation that a callback resumes once. */
public interface ResumableContinuation extends CoroutineContinuation {
}
