/*
 * Runnable whose run just calls the subclass's execute.
 */
package unnamed;

public abstract class AbstractTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
