package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public class RpcMetadata extends AppMetadata {
    public RpcMetadata(Context context) {
        super(context);
    }

    /** 0 while the Play services package is missing; the lookup is then retried on the next call. */
    public synchronized int gmsVersion() {
        if (gmsVersionCode == 0) {
            PackageInfo info = packageInfo("com.google.android.gms");
            if (info != null) {
                gmsVersionCode = info.versionCode;
            }
        }
        return gmsVersionCode;
    }

    /** 0 when there is no Play services package to send to. */
    public int implementation() {
        return packageInfo("com.google.android.gms") == null ? 0 : 1;
    }
}
