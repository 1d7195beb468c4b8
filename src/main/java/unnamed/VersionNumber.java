/*
 * Immutable major, minor and patch triple that can be compared against a threshold.
 */
package unnamed;

public class VersionNumber {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionNumber(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean isAtLeast(int major, int minor, int patch) {
        // The first component that differs decides the result: 1.4.0 against 1.3.9 is true through
        // minor, and 1.4.0 against 1.4.0 reaches patch >= and is true.
        return this.major != major ? this.major > major : this.minor != minor ? this.minor > minor : this.patch >= patch;
    }
}
