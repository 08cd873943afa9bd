/*
 * Provides debug-only logging helpers over Android Log.d and standard output. Every output path
 * checks the DEBUG flag, which is copied from LoggerConfig when the class loads. Messages are
 * split into pieces of LOG_CHUNK_SIZE characters so that long text is printed in full.
 */
package com.bradavio.konapayment.sdk.card;

import android.util.Log;

import com.konai.logger.config.LoggerConfig;

public class KonaLogger {

    /**
     * Maximum length of a single log print; longer messages are logged in chunks of this size.
     */
    public static int LOG_CHUNK_SIZE = 3800;

    // Logging and console output happen only when the logger library's debug flag is set
    private static final boolean DEBUG = LoggerConfig.DEBUG;

    public static void debugLog(String tag, String msg){
        logPrintFull(tag, msg);
    }

    public static void generalLog(String tag, String msg){
        logPrintFull(tag, msg);
    }

    /**
     * Index 1 of a new exception's stack trace is the method that called logMethodName, so the
     * caller's own name is the text that gets logged.
     */
    public static void logMethodName(String prefixTag){
        debugLog(prefixTag, new Exception().getStackTrace()[1].getMethodName());
    }

    public static void logPrintFull(String tag, String msg) {
        if(DEBUG && msg != null) {
            int len = msg.length();
            // For example, a 9000-character message prints as three lines of 3800, 3800 and 1400
            // characters.
            for(int index = 0; index < len; index += LOG_CHUNK_SIZE)
                Log.d(tag, msg.substring(index, Math.min(len, index + LOG_CHUNK_SIZE)));
        }
    }

    private static void printStackTrace(Throwable e) {
        if (DEBUG)
            e.printStackTrace();
    }

    public static void println(String msg) {
        if (DEBUG)
            System.out.println(msg);
    }

    /**
     * Prints the stack trace first and then logs only the throwable's message; a null message is
     * skipped by logPrintFull.
     */
    public static void debugLog(String tag, Throwable throwable){
        printStackTrace(throwable);
        logPrintFull(tag, throwable.getMessage());
    }

    public static void logMethodName(String prefixTag, String additionalText){
        debugLog(prefixTag, new Exception().getStackTrace()[1].getMethodName() + " " + additionalText);
    }

    public static void debugLog(String tag, String msg, Throwable throwable){
        printStackTrace(throwable);
        logPrintFull(tag, msg);
    }
}
