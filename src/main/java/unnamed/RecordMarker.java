package unnamed;

/** Marks a class whose properties are described by a ClassDescriptor. */
public @interface RecordMarker {
}
