package unnamed;

/** Switch map from ProtoModality ordinals to 1 FINAL, 2 OPEN, 3 ABSTRACT, 4 SEALED. */
public final class ProtoModalityMappings {
    public static final int[] BY_ORDINAL = new int[ProtoModality.values().length];

    static {
        for (ProtoModality m : ProtoModality.values()) {
            BY_ORDINAL[m.ordinal()] = m.ordinal() + 1;
        }
    }
}
