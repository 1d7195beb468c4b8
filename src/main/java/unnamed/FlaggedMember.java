/*
 * A member declaration that exposes one boolean flag.
 */
package unnamed;

public interface FlaggedMember extends MemberDeclaration {
    boolean flag();
}
