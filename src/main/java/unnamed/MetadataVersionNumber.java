package unnamed;

/** A version of the metadata format; INSTANCE is the one this loader reads. */
public class MetadataVersionNumber extends VersionNumber {
    public static final MetadataVersionNumber INSTANCE = new MetadataVersionNumber(1, 9, 0);

    public MetadataVersionNumber(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
