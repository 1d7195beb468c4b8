package unnamed;

/** The key of one extension of a message; each instance is a different extension. */
public final class ProtoExtension {
}
