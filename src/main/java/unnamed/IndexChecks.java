/*
 * Delegates an index overflow to CollectionErrors.throwIndexOverflow.
 */
package unnamed;

public final class IndexChecks {
    public static void indexOverflow() {
        CollectionErrors.throwIndexOverflow();
    }
}
