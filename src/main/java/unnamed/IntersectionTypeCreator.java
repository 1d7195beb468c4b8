/*
 * Builds a ConcreteType intersecting the types in the given list.
 */
package unnamed;

import java.util.ArrayList;

public interface IntersectionTypeCreator {
    ConcreteType createIntersectionType(ArrayList types);
}
