/*
 * Holds the ClassProto that owns this Java scope.
 */
package unnamed;

public class JavaScopeOwner {
    public final ClassProto ownerClass;

    public JavaScopeOwner(ClassProto ownerClass) {
        this.ownerClass = ownerClass;
    }
}
