package unnamed;

public final class ClassNames {
    static final String[] BUILT_INS = {"kotlin/Unit", "V", "kotlin/Boolean", "Z", "kotlin/Char", "C", "kotlin/Byte", "B",
            "kotlin/Short", "S", "kotlin/Int", "I", "kotlin/Float", "F", "kotlin/Long", "J", "kotlin/Double", "D",
            "kotlin/Any", "Ljava/lang/Object;", "kotlin/String", "Ljava/lang/String;", "kotlin/Enum", "Ljava/lang/Enum;"};

    /** The JVM descriptor of a class id ("pkg/Outer.Inner" gives "Lpkg/Outer$Inner;"); Kotlin's basic classes map to their JVM types. */
    public static String mapClass(String classId) {
        for (int i = 0; i < BUILT_INS.length; i += 2) {
            if (BUILT_INS[i].equals(classId)) {
                return BUILT_INS[i + 1];
            }
        }
        return "L" + classId.replace('.', '$') + ";";
    }
}
