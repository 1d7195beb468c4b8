package unnamed;

/** Another name for Modality, with the values SwitchingCallable uses. */
public interface ModalityKind {
    ModalityKind FINAL = Modality.FINAL, ABSTRACT = Modality.ABSTRACT;
}
