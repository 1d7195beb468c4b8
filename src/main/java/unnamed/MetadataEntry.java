/*
 * Immutable holder of one int of flags for a metadata entry.
 */
package unnamed;

public final class MetadataEntry {
    public final int flags;

    public MetadataEntry(int flags) {
        this.flags = flags;
    }
}
