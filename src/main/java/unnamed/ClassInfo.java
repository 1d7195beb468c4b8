package unnamed;

import java.util.Collections;

/** A class as the module sees it; loaded is null for a class that is missing. */
public class ClassInfo {
    public final ClassIdentifier classId;
    public final LoadedClass loaded;

    public ClassInfo(ClassIdentifier classId, LoadedClass loaded) {
        this.classId = classId;
        this.loaded = loaded;
    }

    private SimpleType defaultType;

    /** The class's type without arguments, made once per ClassInfo. */
    public synchronized SimpleType getDefaultType() {
        if (defaultType == null) {
            defaultType = new SimpleType(new TypeConstructor(classId.asFqName().asString(), Collections.EMPTY_LIST, Collections.EMPTY_LIST, TypeConstructor.CLASS), Collections.EMPTY_LIST, false);
        }
        return defaultType;
    }
}
