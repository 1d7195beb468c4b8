/*
 * Collects one annotation's arguments as name-to-constant pairs in visit order. On visitEnd it
 * appends a single AnnotationInstance built from them to the shared result list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Gathers one annotation's arguments as constants and adds the annotation to result when ended. */
public final class AnnotationCollector {
    public final CompositeHelper loader;
    public final ClassInfo annotationClass;
    public final ClassIdentifier classId;
    public final List result;
    public final LinkedHashMap arguments = new LinkedHashMap();

    public AnnotationCollector(CompositeHelper loader, ClassInfo annotationClass, ClassIdentifier classId, List result, ElementSource source) {
        this.loader = loader;
        this.annotationClass = annotationClass;
        this.classId = classId;
        this.result = result;
    }

    public void visit(Identifier name, Object value) {
        // A repeated name replaces the earlier constant but keeps its original position in the
        // map.
        arguments.put(name, AnnotationArguments.constant(loader, value));
    }

    public void visitEnd() {
        result.add(new AnnotationInstance(annotationClass, classId.asFqName(), arguments));
    }
}
