package unnamed;

/** Takes one result and hands it to the coroutine that waits on it. */
public class PendingContinuation implements ResumableContinuation {
    public final CoroutineContinuation delegate;
    private Object state = ActiveState.INSTANCE;

    public PendingContinuation(CoroutineContinuation delegate) {
        this.delegate = delegate;
    }

    /** An IncompleteState until resumed, then the result. */
    public synchronized Object getState() {
        return state;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (!(state instanceof IncompleteState)) {
                throw new IllegalStateException("Already resumed with " + state);
            }
            state = result;
        }
        delegate.resumeWith(result);
    }
}
