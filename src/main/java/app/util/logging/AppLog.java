/*
 * Writes debug-level Logcat messages, but only while LoggerConfig.loggingEnabled is true.
 */
package app.util.logging;

import android.util.Log;

import com.dorletec.logger.config.LoggerConfig;

public class AppLog {

    public static void log(String tag, String message) {
        if (LoggerConfig.loggingEnabled) {
            Log.d(tag, message);
        }
    }
}
