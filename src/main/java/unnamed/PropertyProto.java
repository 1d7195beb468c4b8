package unnamed;

/** A property; fieldBits 0x20 or 0x40 say it has an extension receiver. returnTypeId indexes the TypeIndex. */
public class PropertyProto extends ExtensibleMessage {
    public int flags;
    public int fieldBits;
    public int nameIndex;
    public int returnTypeId;
}
