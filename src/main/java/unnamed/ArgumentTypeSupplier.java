package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;

/** The Java type of argument index of a ReflectType. */
public class ArgumentTypeSupplier implements Invokable {
    private final ReflectType owner;
    private final int index;
    private final Lazy javaTypes;

    public ArgumentTypeSupplier(ReflectType owner, int index, Lazy javaTypes) {
        this.owner = owner;
        this.index = index;
        this.javaTypes = javaTypes;
    }

    /**
     * An array class gives its component type, another class Object; a generic array its
     * component for index 0; a parameterized type its argument, a wildcard by its first lower
     * bound or else its first upper bound.
     */
    @Override
    public Object invoke() {
        Type type = owner.javaType();
        if (type instanceof Class) {
            return ((Class) type).isArray() ? ((Class) type).getComponentType() : Object.class;
        }
        if (type instanceof GenericArrayType && index == 0) {
            return ((GenericArrayType) type).getGenericComponentType();
        }
        if (!(type instanceof ParameterizedType)) {
            throw new ResolutionError("Type has no Java argument " + index + ": " + type);
        }
        Type argument = (Type) ((List) javaTypes.getValue()).get(index);
        if (!(argument instanceof WildcardType)) {
            return argument;
        }
        Type[] lower = ((WildcardType) argument).getLowerBounds();
        return lower.length > 0 ? lower[0] : ((WildcardType) argument).getUpperBounds()[0];
    }
}
