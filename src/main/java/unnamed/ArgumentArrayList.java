/*
 * ArrayList of type arguments with a preset capacity, usable as a TypeArgumentList.
 */
package unnamed;

import java.util.ArrayList;

public class ArgumentArrayList extends ArrayList implements TypeArgumentList {
    public ArgumentArrayList(int capacity) {
        super(capacity);
    }
}
