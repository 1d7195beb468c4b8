/*
 * Continuation state for a suspending operation: it records the resumed result, marks the label,
 * and re-enters operation.execute with itself.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendContinuation {
    public final SuspendingOperation operation;
    public Object result;
    public int label;
    public SuspendingOperation delegate;
    public int savedInt;

    public SuspendStateMachine(SuspendingOperation operation, SuspendContinuation continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return operation.execute(this);
    }
}
