/*
 * Encodes a LogSourceStats value as two tagged fields through the shared INSTANCE. logSource is
 * written under tag 1 and then logEventDropped under tag 2, to the EncoderContext passed in. Both
 * field descriptors are built once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final EncodedField LOG_SOURCE_DESCRIPTOR;
    public static final EncodedField LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        LOG_SOURCE_DESCRIPTOR = new EncodedField("logSource", FieldAnnotations.freeze(FieldAnnotations.mapOf(FieldTag.class, new FieldTagImpl(1))));

        LOG_EVENT_DROPPED_DESCRIPTOR = new EncodedField("logEventDropped", FieldAnnotations.freeze(FieldAnnotations.mapOf(FieldTag.class, new FieldTagImpl(2))));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both casts throw ClassCastException for any other argument types, so callers must pass a
        // LogSourceStats and an EncoderContext.
        LogSourceStats stats = (LogSourceStats) value;
        EncoderContext context = (EncoderContext) encoderContext;
        context.add(LOG_SOURCE_DESCRIPTOR, stats.logSource);
        context.add(LOG_EVENT_DROPPED_DESCRIPTOR, stats.logEventDropped);
    }
}
