/*
 * create pairs each constructor parameter of a type with the argument at the same index, stopping
 * at the shorter list. substitute walks a type: a BoundedType is rebuilt from its substituted
 * lower and upper bounds, a simple type whose constructor is a mapped parameter becomes that
 * argument's type, and any other simple type gets its arguments substituted into a new SimpleType
 * that keeps its constructor, flag and scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replaces the type parameters of a class type's constructor with that type's arguments.
 */
public class Substitutor implements TypeSubstitutionRef {
    public final Map<Object, TypeArgument> map = new HashMap<>();

    public static Substitutor create(TypeMarker type) {
        Substitutor substitutor = new Substitutor();
        KotlinType kotlinType = (KotlinType) type;
        List parameters = kotlinType.getConstructor().parameters;
        List arguments = kotlinType.getArguments();
        for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
            substitutor.map.put(parameters.get(i), (TypeArgument) arguments.get(i));
        }
        return substitutor;
    }

    public KotlinType substitute(TypeMarker type) {
        if (type instanceof BoundedType) {
            BoundedType flexible = (BoundedType) type;
            return FlexibleTypeFactory.create(TypeOps.lowerIfFlexible(substitute(flexible.lowerType)), FlexibleTypeOps.upperIfFlexible(substitute(flexible.upperType)));
        }
        SimpleType simple = (SimpleType) type;
        TypeArgument replacement = map.get(simple.constructor);
        if (replacement != null) {
            // A mapped argument without a type leaves the parameter type as it is.
            if (replacement.type == null) {
                return simple;
            }
            KotlinType result = (KotlinType) replacement.type;
            // A nullable use such as T? makes the replacement nullable as well.
            return simple.nullable ? TypeOps.makeNullable(result) : result;
        }
        if (simple.arguments.isEmpty()) {
            return simple;
        }
        List<TypeArgument> arguments = new ArrayList<>();
        for (Object item : simple.arguments) {
            TypeArgument argument = (TypeArgument) item;
            TypeArgument inner = argument.type == null ? null : map.get(((KotlinType) argument.type).getConstructor());
            if (argument.type == null) {
                arguments.add(argument);
            } else if (inner != null && (inner.type == null || inner.variance != VarianceKind.INVARIANT) && argument.variance == VarianceKind.INVARIANT) {
                arguments.add(inner);
            } else {
                arguments.add(new TypeArgument(argument.variance, substitute((TypeMarker) argument.type)));
            }
        }
        return new SimpleType(simple.constructor, arguments, simple.nullable, simple.memberScope);
    }
}
