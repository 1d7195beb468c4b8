/*
 * A predicate over functions; the constructor discards both of its arguments.
 */
package unnamed;

public abstract class DescriptorCheck {
    public DescriptorCheck(String description, int unused) {
    }

    public abstract boolean check(FunctionInfo function);
}
