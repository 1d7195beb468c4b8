package unnamed;

/** A metadata message read from a class file. */
public abstract class ProtoMessage {
}
