package unnamed;

public final class RpcContinuations {
    /** The IPC reply is the Bundle itself. */
    public static final TaskHandler BUNDLE_RESULT = new SimpleTaskHandler(1);
}
