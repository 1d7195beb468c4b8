package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;

public final class TypeLambda implements Invokable {
    private final Object arg;
    private final int kind;

    public TypeLambda(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    /** Kind 1: the type arguments of the ReflectType's Java type, empty when it has none. */
    @Override
    public Object invoke() {
        Type type = ((ReflectType) arg).javaType();
        return type instanceof ParameterizedType ? Arrays.asList(((ParameterizedType) type).getActualTypeArguments()) : Collections.EMPTY_LIST;
    }
}
