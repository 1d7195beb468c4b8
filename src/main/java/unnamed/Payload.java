package unnamed;

/** An item that an ItemSource delivers. */
public interface Payload {
}
