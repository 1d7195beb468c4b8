package unnamed;

/**
 * One annotation argument value. type: 0 byte, 1 char, 2 short, 3 int, 4 long, 5 float, 6 double,
 * 7 boolean, 8 string, 9 class, 10 enum entry, 11 annotation, 12 array. Flag 1 marks an unsigned
 * number. classIndex and nameIndex index the NameTable (nameIndex: the string or the entry name).
 */
public class ProtoValue {
    public int type;
    public int flags;
    public long number;
    public double real;
    public int classIndex;
    public int nameIndex;
    public AnnotationProto annotation;
    public ProtoValue[] elements = {};
}
