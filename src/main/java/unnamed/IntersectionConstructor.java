/*
 * Type constructor for an intersection, named by its member list's toString.
 */
package unnamed;

import java.util.List;

public class IntersectionConstructor extends TypeConstructor {
    public IntersectionConstructor(List types) {
        super(types.toString(), EmptyItems.INSTANCE, types, 0);
    }
}
