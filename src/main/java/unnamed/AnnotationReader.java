/*
 * Builds AnnotationInstance values from AnnotationProto messages. read resolves the class name and
 * each argument name through the name resolver. It converts each value through loadValue, which
 * switches on the type code and recurses for nested annotations and arrays. The annotation's class
 * is looked up in the module, and missing is passed along to that lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Reads annotations and their argument values from metadata messages. */
public class AnnotationReader {
    public final ModuleInfo module;
    public final MissingClasses missing;

    public AnnotationReader(ModuleInfo module, MissingClasses missing) {
        this.module = module;
        this.missing = missing;
    }

    public AnnotationInstance read(AnnotationProto proto, NameResolverRef names) {
        ClassIdentifier id = ClassIdentifier.fromString(names.getString(proto.classIndex));
        LinkedHashMap arguments = new LinkedHashMap();
        // names and values are parallel arrays, so names[i] labels values[i], and the argument map
        // keeps their order.
        for (int i = 0; i < proto.names.length; i++) {
            arguments.put(Identifier.of(names.getString(proto.names[i])), loadValue(proto.values[i], names));
        }
        return new AnnotationInstance(ModuleLookup.findClass(module, id, missing), id.asFqName(), arguments);
    }

    /** The constant of a value (see ProtoValue for the types); an unsigned number gives an UnsignedConstant. */
    public ConstantEntry loadValue(ProtoValue v, NameResolverRef names) {
        long x = v.number;
        // Bit 0 of flags marks an unsigned number; only the integer codes 0, 2, 3 and 4 look at
        // it.
        boolean unsigned = (v.flags & 1) != 0;
        switch (v.type) {
            case 0:
                // The long is narrowed first, so a stored 200 under code 0 becomes byte -56 in a
                // signed ByteConstant.
                return unsigned ? new UnsignedConstant((byte) x) : new ByteConstant((byte) x);
            case 1:
                return new ConstantEntry((char) x);
            case 2:
                return unsigned ? new UnsignedConstant((short) x) : new ShortConstant((short) x);
            case 3:
                return unsigned ? new UnsignedConstant((int) x) : new IntConstant((int) x);
            case 4:
                return unsigned ? new UnsignedConstant(x) : new LongConstant(x);
            case 5:
                return new ConstantEntry((float) v.real);
            case 6:
                return new ConstantEntry(v.real);
            case 7:
                // Any nonzero number reads as true.
                return new ConstantEntry(x != 0);
            case 8:
                return new StringConstant(names.getString(v.nameIndex));
            case 9:
                return new ConstantEntry(ClassIdentifier.fromString(names.getString(v.classIndex)));
            case 10:
                return new EnumConstant(ClassIdentifier.fromString(names.getString(v.classIndex)), Identifier.of(names.getString(v.nameIndex)));
            case 11:
                return new AnnotationConstant(read(v.annotation, names));
            // Every other type code is read as an array, converting each element recursively, and
            // its element type is left null.
            default:
                ArrayList elements = new ArrayList();
                for (ProtoValue e : v.elements) {
                    elements.add(loadValue(e, names));
                }
                return new ArrayConstant(elements, null);
        }
    }
}
