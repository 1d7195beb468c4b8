/*
 * Forwards every execute call to the wrapped executor, so tasks run wherever that executor runs
 * them.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable r) {
        executor.execute(r);
    }
}
