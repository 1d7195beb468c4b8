package unnamed;

import kotlin.Lazy;

/** A module's built-ins settings, computed once on first use. */
public class ModuleSettings {
    private final Lazy settings;

    public ModuleSettings(ModuleDescriptorRef module, Storage storage, Invokable settings) {
        this.settings = storage.lazy(settings);
    }

    public ResolverSettings currentSettings() {
        return (ResolverSettings) settings.getValue();
    }
}
