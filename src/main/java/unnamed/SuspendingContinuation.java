/*
 * Continuation frame for SuspendFunctions.execute. On resume it stores the result, sets the sign
 * bit of label and re-enters execute with itself.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendContinuationBase {
   public Object result;
   public int label;

   public SuspendingContinuation(CoroutineContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendFunctions.execute(null, null, this);
   }
}
