/*
 * An ArrayList subtype that adds no behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public class CompactList extends ArrayList {
}
