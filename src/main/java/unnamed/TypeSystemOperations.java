/*
 * Marker interface that adds no members to what TypeSystemContext declares.
 */
package unnamed;

public interface TypeSystemOperations extends TypeSystemContext {
}
