package unnamed;

public class ClassIdRef extends ClassIdentifier {
    public ClassIdRef(QualifiedName packageName, Identifier name) {
        super(packageName, name);
    }

    public QualifiedName asQualifiedName() {
        return asFqName();
    }
}
