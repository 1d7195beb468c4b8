package unnamed;

import kotlin.jvm.functions.Function1;

public final class SupertypeMappers implements Function1 {
    /**
     * A supertype to the class declaration of its constructor (null for other constructors).
     */
    public static final SupertypeMappers TO_TYPE = new SupertypeMappers();

    @Override
    public Object invoke(Object type) {
        return ((KotlinType) type).getConstructor().declaration;
    }
}
