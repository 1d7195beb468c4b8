/*
 * Before each block call, the remaining count and this object are saved in the state machine. A
 * resume at label 1 restores them and carries on with the loop where it stopped, so one machine
 * spans every run of the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Runs a suspending block a number of times, one after another, and gives the last block's
 * result (Unit for none). The block takes the continuation and returns its value or
 * COROUTINE_SUSPENDED, resuming the continuation later.
 */
public class SuspendingOperation {
    public final int times;
    public final Function1 block;

    public SuspendingOperation(int times, Function1 block) {
        this.times = times;
        this.block = block;
    }

    public Object execute(SuspendContinuation completion) {
        SuspendStateMachine machine;
        // A set high bit means this machine is being resumed; clearing it restores the stored
        // label.
        if (completion instanceof SuspendStateMachine && (((SuspendStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            machine = (SuspendStateMachine) completion;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendStateMachine(this, completion);
        }
        Object result = machine.result;
        SuspendingOperation self = this;
        int left;
        switch (machine.label) {
            case 0:
                ResultSupport.throwOnFailure(result);
                left = times;
                // Unit is the result when times is zero or negative, since the loop body never
                // runs.
                result = Unit.INSTANCE;
                break;
            case 1:
                ResultSupport.throwOnFailure(result);
                self = machine.delegate;
                left = machine.savedInt;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Post-decrement: times 3 runs with saved counts 2, 1 and 0, so a resume after the last
        // run leaves the loop at once.
        while (left-- > 0) {
            machine.delegate = self;
            machine.savedInt = left;
            machine.label = 1;
            result = self.block.invoke(machine);
            // Suspension hands the marker straight up; on re-entry the resumed value becomes
            // result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return result;
    }
}
