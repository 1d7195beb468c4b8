/*
 * Another name for Failures, adding no members of its own.
 */
package unnamed;

public class ErrorHelper extends Failures {
}
