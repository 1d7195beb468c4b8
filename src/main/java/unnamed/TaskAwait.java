package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAwait {
    /** Blocks until the task completes; a failure comes back wrapped in ExecutionException. */
    public static Object await(TaskHandle handle) throws ExecutionException, InterruptedException {
        TaskResult task = (TaskResult) handle;
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
