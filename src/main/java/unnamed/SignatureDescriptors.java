package unnamed;

public final class SignatureDescriptors {
    /** The JVM descriptor of a class id: "pkg/Outer.Inner" gives "Lpkg/Outer$Inner;". */
    public static String descriptorOf(String classId) {
        return ClassNames.mapClass(classId);
    }
}
