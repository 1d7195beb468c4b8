package unnamed;

/** A declaration that comes from a loaded class file. */
public class BinarySource implements ElementSource {
    public final LoadedClass binaryClass;

    public BinarySource(LoadedClass binaryClass) {
        this.binaryClass = binaryClass;
    }
}
