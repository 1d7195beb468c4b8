package unnamed;

/** A function; fieldBits 0x20 or 0x40 say it has an extension receiver. */
public class FunctionProto extends ExtensibleMessage {
    public int fieldBits;
}
