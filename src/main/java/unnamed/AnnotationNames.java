package unnamed;

public final class AnnotationNames {
    /** Marks the container class that the compiler makes for a repeatable annotation. */
    public static final ClassIdentifier REPEATABLE_CONTAINER = ClassIdentifier.fromString("kotlin/jvm/internal/RepeatableContainer");
}
