package unnamed;

public final class ResultSupport {
    /** Throws the error of a ResultFailure as it is; other results pass. */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            ResultSupport.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
    }

    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
