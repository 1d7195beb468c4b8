package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** A setter of one view prop: its declaration, name and Java setter; convert makes the setter's argument. */
public abstract class PropSetterBase {
    public final PropSpec spec;
    public final String name;
    public final Method javaMethod;

    public PropSetterBase(PropSpec spec, String name, Method javaMethod) {
        this.spec = spec;
        this.name = name;
        this.javaMethod = javaMethod;
    }

    public abstract Object convert(Object value, Context context);
}
