package unnamed;

public final class VersionThresholds {
    /** From this metadata version on, a property's field is written only where the property has one. */
    public static final VersionNumber MIN_FIELD_VERSION = new VersionNumber(1, 4, 0);
}
