/*
 * Holds the ResolveContext given at construction, and nothing else.
 */
package unnamed;

public class LazyScopeOwner {
    public final ResolveContext context;

    public LazyScopeOwner(ResolveContext context) {
        this.context = context;
    }
}
