package unnamed;

/** A type; className indexes the NameTable ("pkg/Outer.Inner"). */
public class TypeProto extends ExtensibleMessage {
    public int className;
}
