/*
 * Task whose execute step only calls signal on the wrapped delegate.
 */
package unnamed;

public final class ExecutorRunnable extends AbstractTask {
   public final Task delegate;

   public ExecutorRunnable(Task delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final void execute() {
      this.delegate.signal();
   }
}
