package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/** The built-in classes of package kotlin; types holds their BuiltInTypes by name. */
public class BuiltIns {
    public final HashMap types = new HashMap();

    public SimpleType getAnyType() {
        return BuiltInType.of(this, "Any");
    }

    /** The type of a Java primitive class: int.class gives kotlin.Int, void.class kotlin.Unit. */
    public BuiltInType typeFor(Class primitive) {
        String[] names = ClassNames.BUILT_INS;
        return BuiltInType.of(this, names[Arrays.asList(names).indexOf(SignatureSupport.descriptor(primitive)) - 1].substring(7));
    }

    public SimpleType arrayOf(KotlinType element) {
        return new SimpleType(BuiltInType.of(this, "Array").constructor, Collections.singletonList(new TypeArgument(VarianceKind.INVARIANT, element)), false);
    }
}
