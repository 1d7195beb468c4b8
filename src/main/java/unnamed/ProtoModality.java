package unnamed;

/** The modality as the metadata flags store it. */
public enum ProtoModality {
    FINAL, OPEN, ABSTRACT, SEALED
}
