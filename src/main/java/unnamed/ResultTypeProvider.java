/*
 * Reports, through one getter, which ResultKind a producer returns.
 */
package unnamed;

public interface ResultTypeProvider {
    ResultKind getReturnType();
}
