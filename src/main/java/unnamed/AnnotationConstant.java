package unnamed;

/** A nested annotation; value is its AnnotationInstance. */
public class AnnotationConstant extends ConstantEntry {
    public AnnotationConstant(Object annotation) {
        super(annotation);
    }
}
