/*
 * SimpleTypeRef subtype that declares no further members.
 */
package unnamed;

public interface BasicType extends SimpleTypeRef {
}
