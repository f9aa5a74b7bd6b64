// Stand-in for the vendor root-detection library (konashield): counts the root signs it can see on this machine.
package konashield.security.bradavio.com.konashield.security;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class KonaShieldManager {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"};

    private static KonaShieldManager instance;

    private KonaShieldManager() {
    }

    public static synchronized KonaShieldManager getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new KonaShieldManager();
        }
        return instance;
    }

    /** Returns how many root signs were found: test-keys in the build tags, and each su binary present. */
    public int runRootingCheck() {
        int found = 0;
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            found++;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                found++;
            }
        }
        return found;
    }
}
