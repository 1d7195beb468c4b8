package unnamed;

import java.util.Collections;
import java.util.List;

public class MiscUtils extends CollectionOps {
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * With an error type on either side: the two types must be equal up to nullability.
     */
    public static boolean isErrorSubtype(TypeSystemContext context, SimpleType subType, SimpleType superType) {
        return subType.withNullability(false).equals(superType.withNullability(false));
    }
}
