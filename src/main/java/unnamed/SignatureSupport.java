package unnamed;

import java.lang.reflect.Executable;

public final class SignatureSupport {
    public static ArrayCursor iterate(Object[] array) {
        return new ArrayCursor(array);
    }

    /** The key of a method: its name directly followed by its descriptor. */
    public static MemberKey toMemberKey(JvmSignature signature) {
        return new MemberKey(signature.asString());
    }

    /** The JVM descriptor of a type, as "I", "[J" or "Ljava/lang/String;". */
    public static String descriptor(Class type) {
        if (type.isPrimitive()) {
            String names = "voidVbooleanZbyteBcharCshortSintIlongJfloatFdoubleD";
            return String.valueOf(names.charAt(names.indexOf(type.getName()) + type.getName().length()));
        }
        String name = type.getName().replace('.', '/');
        return type.isArray() ? name : "L" + name + ";";
    }

    /** "(" parameter descriptors ")" return descriptor; constructors return V. */
    public static String descriptor(Executable member, Class returnType) {
        StringBuilder b = new StringBuilder("(");
        for (Class p : member.getParameterTypes()) {
            b.append(descriptor(p));
        }
        return b.append(')').append(descriptor(returnType)).toString();
    }
}
