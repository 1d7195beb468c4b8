/*
 * A JVM member's name and descriptor; asString joins them directly, e.g. "<init>" and "()V" give
 * "<init>()V".
 */
package unnamed;

public class JvmSignature {
    public final String name;
    public final String descriptor;

    public JvmSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public String asString() {
        return name + descriptor;
    }
}
