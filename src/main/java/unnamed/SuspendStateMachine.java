package unnamed;

public final class SuspendStateMachine extends SuspendContinuation {
    public final SuspendingOperation machine;
    public Object result;
    public int label;
    public SuspendingOperation delegate;
    public int savedInt;

    public SuspendStateMachine(SuspendingOperation machine, SuspendContinuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so that execute can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return machine.execute(this);
    }
}
