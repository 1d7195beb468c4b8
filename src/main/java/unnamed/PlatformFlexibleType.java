package unnamed;

/**
 * The flexible type of a platform (raw) type; the given code checks its bounds after building it.
 */
public class PlatformFlexibleType extends BoundedType {
    public PlatformFlexibleType(BasicType lowerType, BasicType upperType, int mode) {
        super(lowerType, upperType);
    }
}
