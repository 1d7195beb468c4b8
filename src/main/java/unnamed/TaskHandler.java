package unnamed;

/** A continuation: runs once the task it is attached to completes, and gives the next result. */
public interface TaskHandler {
    Object then(TaskResult task) throws Exception;
}
