package unnamed;

import android.os.Bundle;

/** Kind 19, the only kind used: the legacy send's outcome (the reply Bundle or its failure) is the result. */
public final class RpcContinuation implements TaskHandler {
    public RpcContinuation(RpcClient rpc, int kind, Bundle data) {
    }

    @Override
    public Object then(TaskResult task) {
        return task;
    }
}
