package com.dorletec.logger.config;

/**
 * Logging switch of the Kona logger, read from the shared logger setting.
 */
public class KonaLogConfig {
    /**
     * Copied once at class init, so later LoggerConfig changes do not reach this field.
     */
    public static boolean IS_LOGGING_ENABLED = LoggerConfig.loggingEnabled;
}
