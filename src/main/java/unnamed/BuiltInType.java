package unnamed;

import java.util.Collections;

/** The not-null type of a class of package kotlin; one constructor per name and BuiltIns. */
public class BuiltInType extends SimpleType {
    private BuiltInType(TypeConstructor constructor) {
        super(constructor, Collections.EMPTY_LIST, false);
    }

    /** Any has no supertype; every other built-in class has Any. */
    public static BuiltInType of(BuiltIns builtIns, String name) {
        synchronized (builtIns.types) {
            BuiltInType type = (BuiltInType) builtIns.types.get(name);
            if (type == null) {
                boolean any = name.equals("Any");
                type = new BuiltInType(new TypeConstructor("kotlin." + name, Collections.EMPTY_LIST, any ? Collections.EMPTY_LIST : Collections.singletonList(of(builtIns, "Any")), any ? TypeConstructor.CLASS | TypeConstructor.ANY : TypeConstructor.CLASS | TypeConstructor.FINAL));
                builtIns.types.put(name, type);
            }
            return type;
        }
    }

    public BuiltInType toSimpleType() {
        return this;
    }
}
