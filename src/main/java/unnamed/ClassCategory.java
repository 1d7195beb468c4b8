package unnamed;

public enum ClassCategory {
    CLASS, INTERFACE, ENUM_CLASS, COMPANION_OBJECT
}
