package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

public class QualifierResolver {
    /** The defaults that each annotation class (by binary name) brings. */
    public final Map<String, QualifierDefaults> defaultsByAnnotation;

    public QualifierResolver(Map<String, QualifierDefaults> defaultsByAnnotation) {
        this.defaultsByAnnotation = defaultsByAnnotation;
    }

    /** The outer defaults with those of each known annotation merged over them, in order; null when neither gives any. */
    public QualifierDefaults resolve(QualifierDefaults outer, AnnotationSet annotations) {
        QualifierDefaults result = outer;
        for (Annotation annotation : annotations) {
            QualifierDefaults own = defaultsByAnnotation.get(annotation.annotationType().getName());
            if (own != null) result = result == null ? own : result.merge(own);
        }
        return result;
    }
}
