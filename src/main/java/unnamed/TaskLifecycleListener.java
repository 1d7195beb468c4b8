/*
 * Listener for a task's start, completion, failure and cancellation events.
 */
package unnamed;

public interface TaskLifecycleListener extends ListenerBase {
    void onComplete(WorkTask task);
    void onFailure(WorkTask task, Throwable error);
    void onStart(TaskRequest request);
    void onCancel(WorkTask task);
}
