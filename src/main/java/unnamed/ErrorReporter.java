package unnamed;

import java.util.logging.Logger;

public final class ErrorReporter {
    /**
     * Logs the message with the offending class; the caller goes on with its fallback value.
     */
    public static void reportUnknown(StringBuilder message, Object type) {
        Logger.getLogger("ErrorReporter").severe(message.append(", ").append(type).toString());
    }
}
