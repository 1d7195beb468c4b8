package unnamed;

/** A suspend lambda of the given arity; create binds a copy to a new completion. */
public abstract class SuspendLambdaBase extends SuspendContinuationBase {
    public SuspendLambdaBase(int arity, CoroutineContinuation completion) {
        super(completion);
    }

    public abstract CoroutineContinuation create(Object value, CoroutineContinuation completion);
}
