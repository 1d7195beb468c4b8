package unnamed;

/** Reads and writes the properties of a target by their descriptor index. */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object target, int index);

    void __pika$PropertySet(Object target, int index, Object value);
}
