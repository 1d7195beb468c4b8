/*
 * Exercises CompositeHelper, which fills a Bundle with messaging request parameters and sends it,
 * using Robolectric's application Context. The helper fixture wires an app instance, app metadata,
 * a user agent source that names lib/1.0 and a heartbeat tracker, plus an installation id and
 * token that each test chooses. Failures are read by awaiting the returned TaskResult and
 * unwrapping the ExecutionException cause.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingPayloadTest {
    /**
     * Each call builds new collaborators apart from the Installations passed in, so only that
     * argument changes between helpers.
     */
    private static CompositeHelper helper(Installations ids) {
        Context ctx = RuntimeEnvironment.getApplication();
        HeartbeatTracker hb = new HeartbeatTracker(new ValueSource(new HeartbeatStorage(new InlineExecutor())));
        return new CompositeHelper(new AppInstance(ctx, "app", "1:2:android:3"), new AppMetadata(ctx),
                new ValueSource(new UserAgentSource(Collections.singletonMap("lib", "1.0"))), new ValueSource(hb), ids);
    }

    @Test
    public void addPayloadParamsFillsEveryKey() throws Exception {
        CompositeHelper h = helper(new Installations("fid", "tok"));
        Bundle b = new Bundle();
        h.addPayloadParams("snd", "*", b);
        assertEquals("*", b.getString("scope"));
        assertEquals("snd", b.getString("sender"));
        assertEquals("snd", b.getString("subtype"));
        assertEquals("1:2:android:3", b.getString("gmp_app_id"));
        assertEquals("0", b.getString("gmsv"));
        assertNotNull(b.getString("osv"));
        assertNotNull(b.getString("app_ver"));
        assertTrue(b.containsKey("app_ver_name"));
        // The test fixes only the hash's length, 27 characters, not its value.
        assertEquals(27, b.getString("firebase-app-name-hash").length());
        assertEquals("tok", b.getString("Goog-Firebase-Installations-Auth"));
        assertEquals("fid", b.getString("appid"));
        assertEquals("fcm-25.0.1", b.getString("cliv"));
        assertEquals("2", b.getString("Firebase-Client-Log-Type"));
        assertEquals("lib/1.0", b.getString("Firebase-Client"));
        // The heartbeat was recorded, so a second call the same day leaves the client keys out.
        Bundle again = new Bundle();
        h.addPayloadParams("snd", "*", again);
        assertFalse(again.containsKey("Firebase-Client"));
        Bundle noToken = new Bundle();
        // An empty token leaves the auth key out entirely rather than writing an empty string.
        helper(new Installations("fid", "")).addPayloadParams("snd", "*", noToken);
        assertFalse(noToken.containsKey("Goog-Firebase-Installations-Auth"));
    }

    /**
     * Returns null when the task succeeds and the cause when it fails, so a test can assert on
     * either outcome.
     */
    private static Throwable failure(TaskResult t) throws InterruptedException {
        try {
            TaskAwait.await(t);
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void sendWithBundleFailsItsTask() throws Exception {
        // Without the instance id service, the send task fails with MISSING_INSTANCEID_SERVICE.
        Throwable e = failure(helper(new Installations("fid", "tok")).sendWithBundle("snd", "*", new Bundle()));
        assertEquals("MISSING_INSTANCEID_SERVICE", e.getMessage());
        IOException noId = new IOException("no id");
        // The id lookup fails, and the send failure carries that same IOException as its cause.
        CompositeHelper h = helper(new Installations("fid", "tok") {
            @Override
            public TaskResult getId() {
                return TaskResults.failed(noId);
            }
        });
        assertSame(noId, failure(h.sendWithBundle("snd", "*", new Bundle())).getCause());
    }

    @Test
    public void sendGoesLegacyOrIpcByPlayServicesVersion() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        IpcClient ipc = IpcClient.getInstance(ctx);
        int id = ipc.nextId;
        // Versions just below and at 12000000 both end in SERVICE_NOT_AVAILABLE, but only one of
        // the two runs takes an id from the IPC client.
        for (int v : new int[] {11999999, 12000000}) {
            gms.versionCode = v;
            shadowOf(ctx.getPackageManager()).installPackage(gms);
            assertEquals("SERVICE_NOT_AVAILABLE", failure(helper(new Installations("fid", "tok")).sendWithBundle("snd", "*", new Bundle())).getMessage());
        }
        // nextId moves up by exactly one across both runs.
        assertEquals(id + 1, ipc.nextId);
    }

    @Test
    public void attachDefaultHandler() throws Exception {
        CompositeHelper h = helper(new Installations("fid", "tok"));
        Bundle ok = new Bundle();
        // A bundle without an error key is passed through as the same instance.
        assertSame(ok, TaskAwait.await(h.attachDefaultHandler(TaskResults.completed(ok))));
        Bundle err = new Bundle();
        err.putString("error", "INVALID_SENDER");
        // The error value becomes the failure's message.
        assertEquals("INVALID_SENDER", failure(h.attachDefaultHandler(TaskResults.completed(err))).getMessage());
    }

    @Test
    public void parsePushBundle() throws Exception {
        Bundle plain = new Bundle();
        // A plain bundle is returned as it is.
        assertSame(plain, TaskAwait.await(TypeHandler.TYPE_1.parsePushBundle(plain)));
        Bundle relayed = new Bundle();
        relayed.putString("google.messenger", "x");
        // A bundle with a google.messenger key gives a null result instead of the bundle.
        assertNull(TaskAwait.await(TypeHandler.TYPE_1.parsePushBundle(relayed)));
    }
}
