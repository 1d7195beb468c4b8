package unnamed;

/** The monitor that lazy values of one storage compute under. */
public class LockStrategy {
}
