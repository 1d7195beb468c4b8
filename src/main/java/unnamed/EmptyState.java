package unnamed;

/** Marks a value that has not been computed yet. */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();
}
