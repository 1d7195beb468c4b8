package unnamed;

import java.util.List;

public abstract class KotlinType implements KotlinTypeRef, TypeRef {
    public abstract TypeConstructor getConstructor();

    @Override
    public abstract List getArguments();

    public abstract boolean isMarkedNullable();
}
