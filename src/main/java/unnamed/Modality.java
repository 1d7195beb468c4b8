/*
 * The four modality values; implementing ModalityKind lets them stand wherever that type is
 * expected.
 */
package unnamed;

public enum Modality implements ModalityKind {
    FINAL, OPEN, ABSTRACT, SEALED
}
