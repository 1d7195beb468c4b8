/*
 * Factories that build a TaskResult holding either a finished value or the exception it failed
 * with.
 */
package unnamed;

public class TaskResults extends TaskResult {
    public static TaskResult completed(Object value) {
        TaskResult task = new TaskResult();
        task.setResult(value);
        return task;
    }

    public static TaskResult failed(Exception e) {
        TaskResult task = new TaskResult();
        task.setException(e);
        return task;
    }
}
