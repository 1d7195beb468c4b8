package unnamed;

/** A JVM method or field: name and descriptor, both NameTable indexes. */
public class JvmMethodInfo {
    public final int name;
    public final int descriptor;

    public JvmMethodInfo(int name, int descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
