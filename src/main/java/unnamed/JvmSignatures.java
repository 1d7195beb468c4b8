/*
 * Reads the JVM extensions off metadata protos and turns their NameTable indexes into strings; the
 * TypeIndex arguments are not used.
 */
package unnamed;

public final class JvmSignatures {
    /** null when the proto has no JVM signature. */
    public static JvmSignature constructorSignature(ConstructorProto proto, NameTable names, TypeIndex types) {
        JvmMethodInfo m = (JvmMethodInfo) proto.getExtension(JvmExtensions.CONSTRUCTOR_SIGNATURE);
        // Constructors are always named <init>, so only the descriptor index is looked up.
        return m == null ? null : new JvmSignature("<init>", names.getString(m.descriptor));
    }

    public static JvmSignature methodSignature(FunctionProto proto, NameTable names, TypeIndex types) {
        JvmMethodInfo m = (JvmMethodInfo) proto.getExtension(JvmExtensions.METHOD_SIGNATURE);
        return m == null ? null : new JvmSignature(names.getString(m.name), names.getString(m.descriptor));
    }

    public static boolean movedFromInterfaceCompanion(PropertyProto proto) {
        Integer flags = (Integer) proto.getExtension(JvmExtensions.FLAGS);
        // Only the lowest bit counts, e.g. flags 3 gives true and 2 gives false; a missing
        // extension gives false.
        return flags != null && (flags & 1) != 0;
    }
}
