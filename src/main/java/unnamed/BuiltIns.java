package unnamed;

import java.util.Collections;
import java.util.HashMap;

/** The built-in classes of package kotlin; types holds their BuiltInTypes by name. */
public class BuiltIns {
    public final HashMap types = new HashMap();

    public SimpleType getAnyType() {
        return BuiltInType.of(this, "Any");
    }

    /** The type of a Java primitive class: int.class gives kotlin.Int. */
    public BuiltInType typeFor(Class primitive) {
        String name = primitive.getName();
        return BuiltInType.of(this, Character.toUpperCase(name.charAt(0)) + name.substring(1));
    }

    public SimpleType arrayOf(KotlinType element) {
        return new SimpleType(BuiltInType.of(this, "Array").constructor, Collections.singletonList(new TypeArgument(VarianceKind.INVARIANT, element)), false);
    }
}
