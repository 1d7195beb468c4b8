package unnamed;

/**
 * A type captured from a projection. lowerType is the projected type of an in projection, else
 * null.
 */
public class CapturedType extends SimpleType implements CapturedMarker {
    public final CaptureStatus captureStatus;
    public final KotlinType lowerType;

    public CapturedType(CapturedConstructorRef constructor, CaptureStatus captureStatus, KotlinType lowerType, boolean nullable) {
        super(constructor, EmptyItems.INSTANCE, nullable);
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new CapturedType((CapturedConstructorRef) constructor, captureStatus, lowerType, nullable);
    }
}
