/*
 * TypeArgumentList subtype that declares no members of its own.
 */
package unnamed;

public interface ArgumentListView extends TypeArgumentList {
}
