/*
 * Failures subtype that adds no members of its own.
 */
package unnamed;

public class Checks extends Failures {
}
