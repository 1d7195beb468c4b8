/*
 * Abstract subclass adding nothing; it passes the completion up to SuspendContinuationBase.
 */
package unnamed;

public abstract class SuspendContinuation extends SuspendContinuationBase {
    public SuspendContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
