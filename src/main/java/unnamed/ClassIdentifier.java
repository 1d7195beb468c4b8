/*
 * Names a class by a package and a dot-separated relative name, and converts between three forms:
 * the slash form "pkg/path/Outer.Inner", the dotted fully qualified name, and the binary name
 * joined by '$'. Nested ids are built by appending to the relative name, and outerClassId removes
 * the last segment again. Equality and hashing both go through asString, so two ids are equal
 * exactly when their slash forms match, whatever subclass they are.
 */
package unnamed;

/** A class by package and dotted relative name, written as "pkg/path/Outer.Inner". */
public class ClassIdentifier {
    public final QualifiedName packageName;
    public final String relativeName;

    public ClassIdentifier(QualifiedName packageName, Identifier name) {
        this(packageName, name.asString());
    }

    ClassIdentifier(QualifiedName packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /**
     * Splits at the last '/': "a/b/C.D" gives package "a.b" and relative name "C.D". With no
     * slash, lastIndexOf gives -1, so the package is empty and substring(0) keeps the whole
     * string.
     */
    public static ClassIdentifier fromString(String id) {
        int slash = id.lastIndexOf('/');
        return new ClassIdentifier(new QualifiedName(slash < 0 ? "" : id.substring(0, slash).replace('/', '.')), id.substring(slash + 1));
    }

    public ClassIdentifier createNestedClassId(Identifier name) {
        return new ClassIdentifier(packageName, relativeName + "." + name.asString());
    }

    public ClassIdentifier outerClassId() {
        int dot = relativeName.lastIndexOf('.');
        // Drops the last dotted segment, so "Outer.Inner" gives "Outer". A top-level name has no
        // dot and yields null.
        return dot < 0 ? null : new ClassIdentifier(packageName, relativeName.substring(0, dot));
    }

    public Identifier shortName() {
        // With no dot, lastIndexOf gives -1 and the whole relative name is kept.
        return Identifier.of(relativeName.substring(relativeName.lastIndexOf('.') + 1));
    }

    public String asString() {
        // An empty package gets no leading slash, so the top-level class "C" stays "C".
        return packageName.asString().replace('.', '/') + (packageName.asString().isEmpty() ? "" : "/") + relativeName;
    }

    public QualifiedName asFqName() {
        String p = packageName.asString();
        return new QualifiedName(p.isEmpty() ? relativeName : p + "." + relativeName);
    }

    /** The name Class.forName takes: nested classes joined by '$'. */
    public String binaryName() {
        String p = packageName.asString();
        // Package "a.b" with relative name "Outer.Inner" gives "a.b.Outer$Inner".
        return (p.isEmpty() ? "" : p + ".") + relativeName.replace('.', '$');
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassIdentifier && ((ClassIdentifier) o).asString().equals(asString());
    }

    @Override
    public int hashCode() {
        return asString().hashCode();
    }
}
