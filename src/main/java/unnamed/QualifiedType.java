/*
 * Adds nothing to QualifiedKey, so it equals a plain key with the same qualifier and type.
 */
package unnamed;

public class QualifiedType extends QualifiedKey {
    public QualifiedType(Class qualifier, Class type) {
        super(qualifier, type);
    }
}
