package unnamed;

import android.content.Context;

import java.io.IOException;

// Stand-in for the IPC channel to Play services, which is not rebuilt here.
public class IpcClient {
    private static IpcClient instance;
    public int nextId;

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new IpcClient();
        }
        return instance;
    }

    /** The peer service is not part of this build, so no reply can come and the send fails. */
    public TaskResult send(IpcRequest request) {
        return TaskResults.failed(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
