package unnamed;

/** The task type as the bundle processors name it; TaskResult is its implementation. */
public interface TaskHandle {
}
