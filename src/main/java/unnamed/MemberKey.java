package unnamed;

/** A member of a class file: name and JVM descriptor ("f(I)V", "x#I", "f(I)V@0" for a parameter, "A#LE;" for an enum entry). */
public final class MemberKey {
    public final String value;

    public MemberKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemberKey && ((MemberKey) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
