package unnamed;

import java.util.HashMap;

public final class ConverterDefaults {
    /** The type a converted Bundle becomes (see SupertypesPolicy.bundleToMap). */
    public static final Class BUNDLE_TARGET = HashMap.class;
}
