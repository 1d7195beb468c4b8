package unnamed;

public class ClassIdRef extends ClassIdentifier {
    public ClassIdRef(QualifiedName packageName, Identifier name) {
        super(packageName, name);
    }

    /** The id as "pkg/path/Outer.Inner", the form a JVM descriptor is mapped from. */
    public String asQualifiedName() {
        return asString();
    }
}
