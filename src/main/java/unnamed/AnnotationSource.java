package unnamed;

import java.lang.annotation.Annotation;

/** An annotation read by reflection, as the source of what is loaded from it. */
public class AnnotationSource implements ElementSource {
    public final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }
}
