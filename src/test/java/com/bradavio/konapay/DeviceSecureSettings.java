package com.bradavio.konapay;

import android.content.ContentResolver;
import android.provider.Settings;
import java.security.SecureRandom;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Stand-in for a device's secure settings: a device has an ANDROID_ID from its first start (a
 * random 64-bit value in hex), the host has none until one is put. The payment SDK reads it when
 * the application starts (DeviceInfoCollector).
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {

    private static String androidId(ContentResolver cr, String value) {
        if (value == null) {
            // %016x zero-pads to 16 hex digits, and negative longs print in two's complement; 255
            // becomes "00000000000000ff".
            value = String.format("%016x", new SecureRandom().nextLong());
            // Storing the value keeps every later read in the test returning the same ID.
            ShadowSettings.ShadowSecure.putString(cr, Settings.Secure.ANDROID_ID, value);
        }
        return value;
    }

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        // Only ANDROID_ID is filled in. Other names return whatever is stored, null included.
        return Settings.Secure.ANDROID_ID.equals(name) ? androidId(cr, value) : value;
    }

    @Implementation
    protected static String getStringForUser(ContentResolver cr, String name, int userHandle) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(cr, name, userHandle);
        return Settings.Secure.ANDROID_ID.equals(name) ? androidId(cr, value) : value;
    }
}
