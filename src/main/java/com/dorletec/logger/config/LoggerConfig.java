/*
 * Only the first setDebug call sets loggingEnabled, and any later call is ignored.
 */
package com.dorletec.logger.config;

public class LoggerConfig {
    public static boolean loggingEnabled;
    private static boolean initialized;

    public static void setDebug(boolean debug) {
        if (!initialized) {
            LoggerConfig.loggingEnabled = debug;
            initialized = true;
        }
    }
}
