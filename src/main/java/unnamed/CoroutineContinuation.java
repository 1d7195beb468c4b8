package unnamed;

public interface CoroutineContinuation {
    /** Resumes with a value, or with a ResultFailure holding the error. */
    void resumeWith(Object result);
}
