package unnamed;

public final class ClassIds {
    /** The id of a Java class: its package and its name, nested classes under their outer class's id. */
    public static ClassIdentifier of(Class javaClass) {
        Class outer = javaClass.getDeclaringClass();
        if (outer != null) {
            return of(outer).createNestedClassId(Identifier.of(javaClass.getSimpleName()));
        }
        String name = javaClass.getName();
        int dot = name.lastIndexOf('.');
        return new ClassIdentifier(new QualifiedName(dot < 0 ? "" : name.substring(0, dot)), Identifier.of(name.substring(dot + 1)));
    }

    /** The id of the class a declaration stands for. */
    public static ClassIdRef classIdOf(ContainingDeclaration declaration) {
        ClassIdentifier id = of(declaration.javaClass());
        return new ClassIdRef(id.packageName, Identifier.of(id.relativeName));
    }
}
