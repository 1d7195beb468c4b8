/*
 * Wraps a Class and reads its kotlin.Metadata version once, in the constructor; equality and
 * hashing follow the wrapped Class, so two wrappers of one class act as the same map key.
 */
package unnamed;

import kotlin.Metadata;

/** A class file, read by reflection; its metadata version comes from its kotlin.Metadata, else the current one. */
public class LoadedClass {
    public final Class javaClass;
    public final Header header;

    public LoadedClass(Class javaClass) {
        this.javaClass = javaClass;
        Metadata metadata = (Metadata) javaClass.getAnnotation(Metadata.class);
        // A class without the annotation is treated like one with an empty version array.
        int[] version = metadata == null ? new int[0] : metadata.mv();
        // Fewer than three parts fall back to MetadataVersionNumber.INSTANCE and parts past the
        // third are ignored, e.g. mv {1, 9, 0} gives 1.9.0 while {1, 9} gives the fallback.
        header = new Header(version.length < 3 ? MetadataVersionNumber.INSTANCE : new MetadataVersionNumber(version[0], version[1], version[2]));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoadedClass && ((LoadedClass) o).javaClass == javaClass;
    }

    @Override
    public int hashCode() {
        return javaClass.hashCode();
    }

    public static final class Header {
        public final VersionNumber metadataVersion;

        Header(VersionNumber metadataVersion) {
            this.metadataVersion = metadataVersion;
        }
    }
}
