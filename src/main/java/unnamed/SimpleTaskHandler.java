package unnamed;

/** Kind 1, the only kind used, hands on the finished task's result or rethrows its failure. */
public final class SimpleTaskHandler implements TaskHandler {
    public final int kind;

    public SimpleTaskHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(TaskResult task) throws Exception {
        return task.getResult();
    }
}
