package com.bradavio.konapay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Stand-in for a device's build properties: the host's build.prop names its fingerprint
 * "robolectric", where a device has one in the form Build derives when none is set
 * (brand/name/device:release/id/incremental:type/tags). The payment SDK reads that form when the
 * application starts (DeviceInfoCollector), so the fingerprint is left to Build to derive.
 */
@Implements(className = "android.os.SystemProperties", isInAndroidSdk = false)
public class DeviceBuildProperties extends ShadowSystemProperties {

    private static final String FINGERPRINT = "ro.build.fingerprint";

    @Implementation
    protected static String native_get(String key) {
        // Returning an empty string makes Build derive the fingerprint from its parts. Every other
        // key is answered as before.
        return FINGERPRINT.equals(key) ? "" : ShadowSystemProperties.native_get(key);
    }

    @Implementation
    protected static String native_get(String key, String def) {
        // With a default, the caller gets its own default back, which leads to the same
        // derivation.
        return FINGERPRINT.equals(key) ? def : ShadowSystemProperties.native_get(key, def);
    }
}
