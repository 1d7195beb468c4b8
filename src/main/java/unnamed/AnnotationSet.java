/*
 * Mutable list of annotations, filled from the constructor's varargs.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;

public class AnnotationSet extends ArrayList<Annotation> {
    public AnnotationSet(Annotation... annotations) {
        super(Arrays.asList(annotations));
    }
}
