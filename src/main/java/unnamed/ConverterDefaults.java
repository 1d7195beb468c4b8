package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class ConverterDefaults {
    /** Makes the map a converted Bundle becomes (see SupertypesPolicy.bundleToMap). */
    public static final Function0 BUNDLE_TARGET = HashMap::new;
}
