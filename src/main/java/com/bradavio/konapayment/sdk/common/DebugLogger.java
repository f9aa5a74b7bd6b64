/*
 * Writes debug lines to the Android log only while the static enabled flag is set. Every debugLog
 * overload goes through logPrintFull, which cuts a message into maxChunkSize pieces for writeLog,
 * and writeLog emits one Log.d line per piece.
 */
package com.bradavio.konapayment.sdk.common;

import android.util.Log;

/**
 * Debug logging utility, writes only while logging is enabled
 */
public class DebugLogger {


    // Long messages are split into chunks of this size
    public static int maxChunkSize = 3800 ;

    /**
     * Copied from the logger config once at class initialization; being public and non-final, it
     * can be changed later, and each write checks it again.
     */
    public static boolean enabled = com.dorletec.logger.config.LoggerConfig.loggingEnabled;


    private static void writeLog(String tag, String message, Throwable ex) {

        if (enabled) {

            String logMessage = null;

            logMessage = message;

            if (ex != null) {
                printStackTrace(ex);
                logMessage += " Exception Message : " + ex.getMessage();
            }

            Log.d("KonaLogger :", "KonaLogger : " + DebugLogger.class.getName() + "TAG : " + tag + "MESSAGE : " + logMessage);
        }

    }

    public static void debugLog(String tag, String message) {
        logPrintFull(tag, message, null);
    }
    public static void printStackTrace(Throwable ex) {
        if (enabled) {
            ex.printStackTrace();
        }
    }

    public static void debugLog(String tag, Throwable ex) {

        printStackTrace( ex);
        logPrintFull(tag, null,ex);
    }

    public static void debugLog(String tag, String message, Throwable ex) {

        printStackTrace( ex);
        logPrintFull(tag, message,ex);
    }

    public static void logMethodName(String tag) {

        // Index 0 of a new exception's stack trace is this method, so index 1 is its caller, whose
        // name is logged.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
         debugLog(tag, stackTrace[1].getMethodName());

    }

    public static void logMethodName(String tag, String msg) {
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
         debugLog(tag, stackTrace[1].getMethodName() + " " + msg);

    }


    /**
     * Null data still writes one line with an empty message, so an exception on its own is logged;
     * an empty string writes nothing. With 8000 chars and a chunk size of 3800, the loop writes
     * [0,3800), [3800,7600) and [7600,8000), and the exception goes with each chunk.
     */
    public static void logPrintFull(String tag, String data, Throwable ex) {


        if (data == null) {
            writeLog(tag, "", ex);
        } else {
            int dataLen = data.length();

            for (int i = 0; i < dataLen; i = i + maxChunkSize) {

                int subEnd = Math.min(dataLen, (i + maxChunkSize));


                writeLog(tag, data.substring(i, subEnd), ex);
            }
        }
    }
}
