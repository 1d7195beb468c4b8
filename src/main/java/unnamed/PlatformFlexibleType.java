package unnamed;

/**
 * The flexible type of a platform type; its bounds are checked after it is built.
 */
public class PlatformFlexibleType extends BoundedType {
    public PlatformFlexibleType(BasicType lowerType, BasicType upperType, int mode) {
        super(lowerType, upperType);
    }
}
