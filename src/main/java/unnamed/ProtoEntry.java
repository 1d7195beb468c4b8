package unnamed;

/** An entry of a class's metadata that is not a callable; EnumEntryProto is the one kind. */
public abstract class ProtoEntry extends ExtensibleMessage {
}
