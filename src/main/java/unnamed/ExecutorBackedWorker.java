/*
 * An ExecutorWrapper subtype that passes its executor straight through.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorBackedWorker extends ExecutorWrapper {
    public ExecutorBackedWorker(Executor executor) {
        super(executor);
    }
}
