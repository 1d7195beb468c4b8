package unnamed;

/** One boolean bit of a member's flags. */
public final class ProtoFlags {
    public static final ProtoFlags IS_CONST = new ProtoFlags(11);

    public final int bit;

    public ProtoFlags(int bit) {
        this.bit = bit;
    }

    public Boolean get(int flags) {
        return (flags & (1 << bit)) != 0;
    }
}
