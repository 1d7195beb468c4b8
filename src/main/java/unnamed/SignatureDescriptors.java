package unnamed;

public final class SignatureDescriptors {
    /** The JVM descriptor of a class: L, the name with '/' for '.', then ';'. */
    public static String descriptorOf(QualifiedName name) {
        return "L" + name.asString().replace('.', '/') + ";";
    }
}
