/*
 * A one-shot cell: finish sets the result or exception under the object's lock, wakes threads
 * blocked in wait, then runs queued callbacks. continueWith and continueWithTask register a
 * callback through onComplete and return a new task that this callback completes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** A task that completes once, with a result or an exception, and then runs its continuations. */
public class TaskResult implements TaskHandle {
    public boolean complete;
    public Object result;
    public Exception exception;
    private ArrayList<Runnable> waiting = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    public Object getResult() throws Exception {
        if (exception != null) {
            throw exception;
        }
        return result;
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> list;
        synchronized (this) {
            // A second setResult or setException throws, so a task completes only once.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            list = waiting;
            // Nulling the list hands it off; onComplete adds to it only while complete is false,
            // under the same lock.
            waiting = null;
            notifyAll();
        }
        // Queued callbacks run outside the lock on the completing thread, each posting its work to
        // its own executor.
        for (Runnable r : list) {
            r.run();
        }
    }

    private void onComplete(Executor executor, Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(r));
                return;
            }
        }
        // The task is already complete, so the callback goes to the executor at once.
        executor.execute(r);
    }

    public TaskResult continueWith(Executor executor, TaskHandler handler) {
        TaskResult next = new TaskResult();
        onComplete(executor, () -> {
            try {
                next.setResult(handler.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** The handler returns a TaskResult, whose outcome becomes the outcome of the returned task. */
    public TaskResult continueWithTask(Executor executor, TaskHandler handler) {
        TaskResult next = new TaskResult();
        onComplete(executor, () -> {
            try {
                TaskResult t = (TaskResult) handler.then(this);
                // Once the inner task completes, its result and exception are copied directly into
                // next.
                t.onComplete(Runnable::run, () -> next.finish(t.result, t.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
