/*
 * Sends every message to android.util.Log at info level.
 */
package com.norroro.memorybooster.utils;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
