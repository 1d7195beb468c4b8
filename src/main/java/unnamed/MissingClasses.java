package unnamed;

import java.util.HashMap;

/** Stands for classes a module lacks, one ClassInfo per id. */
public class MissingClasses {
    public final HashMap classes = new HashMap();

    public synchronized ClassInfo get(ClassIdentifier classId) {
        return (ClassInfo) classes.computeIfAbsent(classId, id -> new ClassInfo((ClassIdentifier) id, null));
    }
}
