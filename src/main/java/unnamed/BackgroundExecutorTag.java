/*
 * Interface extending BackgroundQualifier that declares no further members.
 */
package unnamed;

public interface BackgroundExecutorTag extends BackgroundQualifier {
}
