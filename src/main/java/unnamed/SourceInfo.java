package unnamed;

/** Where a declaration comes from; SourceRef is its other name. */
public interface SourceInfo {
}
