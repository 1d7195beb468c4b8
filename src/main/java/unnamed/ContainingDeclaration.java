package unnamed;

/** A declaration that holds others. */
public interface ContainingDeclaration extends DeclarationNode {
    /** The JVM class it stands for, or null when it is no class. */
    Class javaClass();
}
