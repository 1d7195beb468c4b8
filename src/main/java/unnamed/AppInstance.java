/*
 * Holds an app's context, its name, and options wrapping its application id. deleted is public and
 * is not set here; once it is true, checkNotDeleted throws an exception that names the app.
 */
package unnamed;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public final String name;
    public final Options options;
    public boolean deleted;

    public AppInstance(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.options = new Options(applicationId);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
