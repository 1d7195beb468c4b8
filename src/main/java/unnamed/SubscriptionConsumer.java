/*
 * Listener that completes a pending continuation with the first item arriving while the
 * continuation is still incomplete. It runs the consumer's handler on that item.
 */
package unnamed;

import kotlin.Unit;

public final class SubscriptionConsumer implements ItemListener {
   public final PendingContinuation continuation;
   public final ItemSource subscription;
   public final ConsumerHolder consumer;

   public SubscriptionConsumer(PendingContinuation continuation, ItemSource subscription, ConsumerHolder consumer) {
      this.continuation = continuation;
      this.subscription = subscription;
      this.consumer = consumer;
   }

   @Override
   public final void onItem(Payload item) {
      PendingContinuation continuation = this.continuation;
      if (continuation.getState() instanceof IncompleteState) {
         // Unregistering before the handler runs keeps later items from reaching the handler. If
         // the handler throws, the exception is not rethrown; the continuation resumes with a
         // ResultFailure instead.
         this.subscription.removeListener(this);
         Object result;
         try {
            this.consumer.handler.accept(item);
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            result = new ResultFailure(e);
         }

         continuation.resumeWith(result);
      }
   }
}
