package unnamed;

import java.lang.reflect.Type;

/** A type as reflection shows it, with the supplier of its Java type (or null). */
public class ReflectType {
    public final KotlinTypeRef type;
    public final Invokable computeJavaType;

    public ReflectType(KotlinTypeRef type, Invokable computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }

    public Type javaType() {
        return computeJavaType == null ? null : (Type) computeJavaType.invoke();
    }
}
