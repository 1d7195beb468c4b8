package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** Turns a reply Bundle into the result: no reply, or one with an "error" entry, fails. */
public final class ResponseHandler implements TaskHandler {
    public ResponseHandler(CompositeHelper owner) {
    }

    @Override
    public Object then(TaskResult task) throws Exception {
        Bundle reply = (Bundle) task.getResult();
        if (reply == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String error = reply.getString("error");
        if (error != null) {
            throw new IOException(error);
        }
        return reply;
    }
}
