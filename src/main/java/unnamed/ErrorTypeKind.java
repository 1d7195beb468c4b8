/*
 * Kinds of error type, each with a format message whose %s placeholders ErrorTypes.create fills
 * in.
 */
package unnamed;

public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    ERROR_FLEXIBLE_TYPE("Error flexible type with id %s (%s..%s)");

    public final String message;

    ErrorTypeKind(String message) {
        this.message = message;
    }
}
