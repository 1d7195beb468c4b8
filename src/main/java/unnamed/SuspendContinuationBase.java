package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A suspend function's state machine; it resumes the function's caller with the outcome. */
public abstract class SuspendContinuationBase implements CoroutineContinuation {
    public final CoroutineContinuation completion;

    public SuspendContinuationBase(CoroutineContinuation completion) {
        this.completion = completion;
    }

    /** Goes on from the stored label; gives the outcome or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        // A null completion is the root: the outcome ends there.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
