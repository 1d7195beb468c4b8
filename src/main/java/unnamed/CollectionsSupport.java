package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionsSupport {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
