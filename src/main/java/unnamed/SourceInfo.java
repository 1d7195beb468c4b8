package unnamed;

public interface SourceInfo extends SourceRef {
}
