/*
 * Runs a suspend lambda as a two-state machine held in a SuspendingContinuation: state 0 calls the
 * block, and state 1 hands back the value the machine was resumed with.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SuspendFunctions {
    /**
     * Calls the suspend lambda block with its receiver and gives the lambda's result, waiting
     * while it suspends.
     */
    public static Object execute(Object block, Object receiver, CoroutineContinuation completion) {
        SuspendingContinuation machine;
        // The sign bit of label marks a re-entry; a label of 0x80000001 becomes 1 once MIN_VALUE
        // is subtracted.
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            machine = (SuspendingContinuation) completion;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendingContinuation(completion);
        }
        Object result = machine.result;
        switch (machine.label) {
            case 0:
                ResultSupport.throwOnFailure(result);
                // Label 1 is set before the call so that a later resume takes the second branch.
                machine.label = 1;
                return ((Function2) block).invoke(receiver, machine);
            case 1:
                ResultSupport.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
