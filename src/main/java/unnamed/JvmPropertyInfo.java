package unnamed;

/** Where a property lives on the JVM. presence bits: 1 field, 2 syntheticMethod, 4 getter, 8 setter. */
public class JvmPropertyInfo {
    public int presence;
    public JvmMethodInfo field;
    public JvmMethodInfo syntheticMethod;
    public JvmMethodInfo getter;
    public JvmMethodInfo setter;

    public boolean hasGetter() {
        return (presence & 4) == 4;
    }
}
