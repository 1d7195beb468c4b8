/*
 * Shared policies for kinds 0, 1 and 2; none carries a substitutor, which kind 3 dereferences.
 */
package unnamed;

public final class SupertypesPolicies {
    public static final SupertypesPolicy NONE = new SupertypesPolicy(0, null);
    public static final SupertypesPolicy LOWER_IF_FLEXIBLE = new SupertypesPolicy(1, null);
    public static final SupertypesPolicy UPPER_IF_FLEXIBLE = new SupertypesPolicy(2, null);
}
