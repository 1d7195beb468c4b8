package unnamed;

/** Kind 1, the only kind used, hands on the finished task's result or rethrows its failure. */
public final class SimpleTaskHandler implements TaskHandler {
    public SimpleTaskHandler(int kind) {
    }

    @Override
    public Object then(TaskResult task) throws Exception {
        return task.getResult();
    }
}
