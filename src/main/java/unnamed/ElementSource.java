package unnamed;

/** The source of a declaration or annotation. */
public interface ElementSource extends SourceRef {
}
