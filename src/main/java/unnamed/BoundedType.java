package unnamed;

import java.util.List;

/**
 * A flexible type, from lowerType up to upperType; it answers questions about itself by its lower
 * bound.
 */
public class BoundedType extends KotlinType {
    public final SimpleType lowerType;
    public final SimpleType upperType;

    public BoundedType(SimpleTypeMarker lowerType, SimpleTypeMarker upperType) {
        this.lowerType = (SimpleType) lowerType;
        this.upperType = (SimpleType) upperType;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerType.constructor;
    }

    @Override
    public List getArguments() {
        return lowerType.arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return lowerType.nullable;
    }

    @Override
    public String toString() {
        return "(" + lowerType + ".." + upperType + ")";
    }
}
