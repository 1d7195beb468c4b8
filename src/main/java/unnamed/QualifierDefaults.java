package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Default nullability qualifiers by element kind (such as "PARAMETER"), true for not-null. */
public class QualifierDefaults {
    public final Map<String, Boolean> byElement;

    public QualifierDefaults(Map<String, Boolean> byElement) {
        this.byElement = byElement;
    }

    /** These defaults with the other's put over them. */
    public QualifierDefaults merge(QualifierDefaults other) {
        HashMap<String, Boolean> merged = new HashMap<>(byElement);
        merged.putAll(other.byElement);
        return new QualifierDefaults(merged);
    }
}
