package unnamed;

import java.util.Arrays;
import java.util.List;

/** The extensions that a reader knows. */
public final class ExtensionSet {
    public final List extensions;

    public ExtensionSet(ProtoExtension... extensions) {
        this.extensions = Arrays.asList(extensions);
    }
}
