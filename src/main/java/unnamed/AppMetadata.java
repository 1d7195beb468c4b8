/*
 * Looks up package info through the package manager. It caches this app's versionCode as a string
 * and its versionName on first use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package versions of this app and of Play services, looked up through the package manager. */
public class AppMetadata {
    public final Context context;
    public int gmsVersionCode;
    public String versionCode;
    public Object appVersionName;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /**
     * Returns null instead of throwing when no package of that name is installed.
     */
    public PackageInfo packageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void loadAppVersion() {
        PackageInfo info = packageInfo(context.getPackageName());
        if (info != null) {
            versionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }

    /**
     * Loads on the first call. If the app's own package info can't be found, versionCode stays
     * null and each later call retries the lookup.
     */
    public synchronized String appVersionCode() {
        if (versionCode == null) {
            loadAppVersion();
        }
        return versionCode;
    }
}
