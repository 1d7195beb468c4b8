/*
 * A LinkedHashSet subtype, so iteration keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public class DescriptorSet extends LinkedHashSet {
}
