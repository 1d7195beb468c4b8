package unnamed;

public enum Modality {
    FINAL, OPEN, ABSTRACT, SEALED
}
