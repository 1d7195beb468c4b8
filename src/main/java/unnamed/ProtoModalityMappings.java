package unnamed;

/** Switch map from ProtoModality ordinals to 1 FINAL, 2 OPEN, 3 ABSTRACT, 4 SEALED. */
public final class ProtoModalityMappings {
    public static final int[] $SwitchMap$unnamed$ProtoModality = new int[ProtoModality.values().length];

    static {
        for (ProtoModality m : ProtoModality.values()) {
            $SwitchMap$unnamed$ProtoModality[m.ordinal()] = m.ordinal() + 1;
        }
    }
}
