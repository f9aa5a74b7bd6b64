package com.dorletec.logger.config;

/**
 * The logger switch under the name the SDK sets it by; one setting with {@link LoggerConfig}.
 */
public class LogConfig extends LoggerConfig {
}
