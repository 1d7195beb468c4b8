/*
 * Single-method contract that decides whether two ArrayLists count as equivalent.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEquivalence {
   boolean areEquivalent(ArrayList first, ArrayList second);
}
