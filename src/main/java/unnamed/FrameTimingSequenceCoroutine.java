/*
 * Suspend-lambda body that delivers one frame timing sequence to the onFrameTimingSequence
 * callback of a FrameTimingsObserver. The constructor captures every sequence field together with
 * the completion continuation. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with Unit. invokeSuspend rethrows a failed result; otherwise it wraps the captured fields in
 * a FrameTimingSequence and passes that to the callback. The body has no suspension points, so it
 * finishes in one step and returns Unit.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameTimingSequenceCoroutine extends SuspendLambdaBase implements Function2 {
   public final FrameTimingsObserver observer;
   public final int sequenceId;
   public final int frameCount;
   public final long startNanos;
   public final long endNanos;
   public final byte[] frameData;
   public final long timestamp;

   public FrameTimingSequenceCoroutine(FrameTimingsObserver observer, int sequenceId, int frameCount, long startNanos, long endNanos, byte[] frameData, long timestamp, CoroutineContinuation completion) {
      // The 2 is the lambda's arity, matching the two arguments that invoke receives.
      super(2, completion);
      this.observer = observer;
      this.sequenceId = sequenceId;
      this.frameCount = frameCount;
      this.startNanos = startNanos;
      this.endNanos = endNanos;
      this.frameData = frameData;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FrameTimingSequenceCoroutine) this.create((Scope) scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultSupport.throwOnFailure(result);
      Function1 callback = this.observer.onFrameTimingSequence;
      callback.invoke(new FrameTimingSequence(this.sequenceId, this.frameCount, this.startNanos, this.endNanos, this.frameData, this.timestamp));
      return Unit.INSTANCE;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      return new FrameTimingSequenceCoroutine(this.observer, this.sequenceId, this.frameCount, this.startNanos, this.endNanos, this.frameData, this.timestamp, completion);
   }
}
