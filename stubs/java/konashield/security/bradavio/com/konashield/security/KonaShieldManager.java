// Stand-in for the KonaShield device-security library (not served), written from its caller
// (DeviceInfoUpdaterImpl). runRootingCheck counts the root indicators it finds; above 0 means rooted.
package konashield.security.bradavio.com.konashield.security;

import android.content.Context;

import java.io.File;

public class KonaShieldManager {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/system/app/SuperSU.apk"
    };

    private final Context context;

    private KonaShieldManager(Context context) {
        this.context = context;
    }

    public static KonaShieldManager getInstance(Context context, String userPin) {
        return new KonaShieldManager(context);
    }

    public int runRootingCheck() {
        int found = 0;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                found++;
            }
        }
        return found;
    }
}
