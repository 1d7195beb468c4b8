package unnamed;

/**
 * A captured type made before type checking (an old-style capture), told apart by its class.
 */
public class MarkedCapturedType extends CapturedType {
    public MarkedCapturedType(CapturedConstructorRef constructor, CaptureStatus captureStatus, KotlinType lowerType, boolean nullable) {
        super(constructor, captureStatus, lowerType, nullable);
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new MarkedCapturedType((CapturedConstructorRef) constructor, captureStatus, lowerType, nullable);
    }
}
