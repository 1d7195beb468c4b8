/*
 * A HashSet subtype that adds no members of its own.
 */
package unnamed;

import java.util.HashSet;

public class CompactSet extends HashSet {
}
