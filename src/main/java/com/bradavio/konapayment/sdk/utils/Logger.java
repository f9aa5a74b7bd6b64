/*
 * Routes SDK logging to android.util.Log, with every path gated on loggingEnabled. Debug-level
 * messages pass through logPrintFull, which splits long text into chunks of at most maxLength
 * characters. logMethodName reads the caller's method name from a stack trace.
 */
package com.bradavio.konapayment.sdk.utils;

import android.util.Log;

import com.dorletec.logger.config.KonaLogConfig;

public class Logger {
  /**
   * Chunk size for logPrintFull; it is public and mutable, so changing it changes how every later
   * debug message is split.
   */
  public static int maxLength = 3800;
  public static boolean loggingEnabled = KonaLogConfig.IS_LOGGING_ENABLED;

  public static void debugLog(String tag, String debug) {
    logPrintFull(tag, debug);
  }

  public static void generalLog(String tag, String message) {
    logPrintFull(tag, message);
  }

  public static void loge(String tag, String msg) {
    if (loggingEnabled) Log.e(tag, msg);
  }

  public static void printStackTrace(Throwable exception) {
    if (loggingEnabled) exception.printStackTrace();
  }

  public static void debugLog(String tag, Throwable exception) {
    printStackTrace(exception);
    // A throwable without a message gives null here, so only the stack trace is printed.
    logPrintFull(tag, exception.getMessage());
  }

  public static void logPrintFull(String tag, String msg) {
    if (!loggingEnabled || msg == null) return;
    int msgLength = msg.length();
    int start = 0;
    while (start < msgLength) {
      // For an 8000-character message, this gives three Log.d calls covering 0–3800, 3800–7600 and
      // 7600–8000.
      int lengthToLog = Math.min(msgLength, start + maxLength);
      Log.d(tag, msg.substring(start, lengthToLog));
      start += maxLength;
    }
  }

  public static void logMethodName(String tag) {
    // get the caller method name
    String methodName = new Exception().getStackTrace()[1].getMethodName();
    debugLog(tag, methodName);
  }

  public static void logMethodName(String tag, String additionalText) {
    String methodName = new Exception().getStackTrace()[1].getMethodName();
    debugLog(tag, methodName + " " + additionalText);
  }

  public static void debugLog(String tag, String message, Throwable throwable) {
    printStackTrace(throwable);
    logPrintFull(tag, message);
  }
}
