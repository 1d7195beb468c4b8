package unnamed;

import java.lang.annotation.Annotation;

/** An annotation read by reflection, as the source of what is loaded from it; nothing reads it back. */
public class AnnotationSource implements ElementSource {
    public AnnotationSource(Annotation annotation) {
    }
}
