package unnamed;

import java.util.HashMap;

/** A message that carries extensions, keyed by ProtoExtension. */
public abstract class ExtensibleMessage extends ProtoMessage {
    public final HashMap extensions = new HashMap();

    /** The extension's value, or the extension's default when absent. */
    public Object getExtension(ProtoExtension extension) {
        return extensions.getOrDefault(extension, extension.defaultValue);
    }
}
