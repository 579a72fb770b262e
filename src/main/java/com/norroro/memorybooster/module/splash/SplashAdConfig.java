/*
 * updateConfig parses a JSON object and stores its switch flag, and isSplashOn reads it back; both
 * go through the app singleton's preferences.
 */
package com.norroro.memorybooster.module.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norroro.memorybooster.MemoryBoosterApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the splash switch from the splash config in the "splash_ad" preferences; off when absent.
 */
public class SplashAdConfig {

    private static SharedPreferences prefs() {
        // Requires MemoryBoosterApp.onCreate to have run; before that, getInstance returns null
        // and this line throws.
        return MemoryBoosterApp.getInstance().getSharedPreferences("splash_ad", Context.MODE_PRIVATE);
    }

    /**
     * Malformed JSON throws before the put, so the stored switch stays.
     */
    public static void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                // A missing or non-boolean switch stores false, so {"a":1} turns the splash off.
                prefs().edit().putBoolean("switch", object.optBoolean("switch", false)).apply();
            } catch (JSONException e) {
            }
        }
    }

    public static boolean isSplashOn() {
        return prefs().getBoolean("switch", false);
    }
}
