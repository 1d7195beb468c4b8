package unnamed;

/** An annotation: its class and its arguments, names[i] being the name of values[i]. */
public class AnnotationProto extends ProtoMessage {
    public int classIndex;
    public int[] names = {};
    public ProtoValue[] values = {};
}
