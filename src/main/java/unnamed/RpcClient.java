package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

// Stand-in for the Play services messaging peer, which is not rebuilt here.
public class RpcClient {
    public final Context context;
    public final RpcMetadata metadata;

    public RpcClient(Context context) {
        this.context = context;
        this.metadata = new RpcMetadata(context);
    }

    /** The peer service is not part of this build, so no reply can come and the send fails. */
    public TaskResult send(Bundle data) {
        return TaskResults.failed(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
