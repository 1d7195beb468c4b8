/*
 * A fixed-size list of enabled feature flags; supports checks membership with equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class LanguageSettings {
    public final List features;

    public LanguageSettings(FeatureFlags... features) {
        this.features = Arrays.asList(features);
    }

    public boolean supports(FeatureFlags feature) {
        return features.contains(feature);
    }
}
