package unnamed;

/** The tag number of an encoded field. */
public interface FieldTag {
    int tag();
}
