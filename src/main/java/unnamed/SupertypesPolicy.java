package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * How a supertype is turned into the next type of a walk: kind 0 ends the walk (NONE), 1 takes
 * the lower and 2 the upper bound of a flexible type, 3 substitutes the arguments of the type the
 * walk came from.
 */
public class SupertypesPolicy {
    public final int kind;
    public final Substitutor substitutor;

    public SupertypesPolicy(int kind, Substitutor substitutor) {
        this.kind = kind;
        this.substitutor = substitutor;
    }

    public SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type) {
        switch (kind) {
            case 1:
                return TypeOps.lowerIfFlexible(type);
            case 2:
                return FlexibleTypeOps.upperIfFlexible(type);
            case 3:
                return TypeOps.lowerIfFlexible(substitutor.substitute(TypeOps.lowerIfFlexible(type)));
            default:
                throw new IllegalStateException("Should not be called");
        }
    }

    /** Copies a Bundle into a map that newMap makes, nested Bundles into nested maps. */
    public static Map bundleToMap(Bundle bundle, Function0 newMap) {
        Map map = (Map) newMap.invoke();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? bundleToMap((Bundle) value, newMap) : value);
        }
        return map;
    }
}
