package unnamed;

import android.os.Bundle;

/** Kind 19, the only kind used: a failed legacy send is tried once more with the same data. */
public final class RpcContinuation implements TaskHandler {
    public final RpcClient rpc;
    public final int kind;
    public final Bundle data;

    public RpcContinuation(RpcClient rpc, int kind, Bundle data) {
        this.rpc = rpc;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object then(TaskResult task) {
        return task.exception == null ? task : rpc.send(data);
    }
}
