package unnamed;

/** A TaskResult that completes, without a value, when signalled. */
public class Task extends TaskResult {
    public void signal() {
        setResult(null);
    }
}
