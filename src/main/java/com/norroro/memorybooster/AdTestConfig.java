/*
 * Stores four remotely pushed on/off switches in the "ad_test" preferences. For users whose state
 * is not positive, it also pushes the two ad switches to the outer ads manager and either
 * schedules the screen saver or turns off the charge screen. The two lock screen getters read the
 * stored switches back, but report true for user state 1 whatever was stored.
 */
package com.norroro.memorybooster;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.daldato.lockscreen.LockScreenManager;
import com.daldato.outerads.OuterAdsManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTestConfig {
    /**
     * Opened lazily on first use by getPrefs, so MemoryBoosterApp.getInstance() must already
     * return the app at that point.
     */
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = MemoryBoosterApp.getInstance().getSharedPreferences("ad_test", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Null or empty input is ignored. Malformed JSON is caught and printed before apply is
     * reached, so nothing is stored. Missing keys default to true, so {"no_ad_switch":false}
     * stores false for that key and true for the other three.
     */
    public static void applyRemoteConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            SharedPreferences.Editor editor = getPrefs().edit();
            try {
                JSONObject object = new JSONObject(config);
                boolean noAd = object.optBoolean("no_ad_switch", true);
                boolean exAd = object.optBoolean("ex_ad_switch", true);
                boolean lockAvailable = object.optBoolean("ls_available_switch", true);
                boolean lockRecommend = object.optBoolean("ls_recommend_switch", true);

                editor.putBoolean("no_ad_switch", noAd);
                editor.putBoolean("ex_ad_switch", exAd);
                editor.putBoolean("ls_available_switch", lockAvailable);
                editor.putBoolean("ls_recommend_switch", lockRecommend);
                // The switches are saved before the user state check, so they are stored for users
                // with a positive state too, and the getters below can read them.
                editor.apply();

                // The switches are only applied while the user state is unset or not positive
                if (GlobalPrefs.getUserState() > 0) {
                    return;
                }

                OuterAdsManager.getInstance().setNoAdSwitch(noAd);
                OuterAdsManager.getInstance().setExAdSwitch(exAd);
                // Only the available switch drives an action here; the recommend switch is just
                // stored.
                if (lockAvailable) {
                    ScreenSaverPrefs.getInstance(MemoryBoosterApp.getInstance());
                    ScreenSaverPrefs.scheduleScreenSaver();
                } else {
                    LockScreenManager.getInstance(MemoryBoosterApp.getInstance()).setChargeScreenEnabled(false);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * User state 1 always gets true. Any other state, including the unset -1, reads the stored
     * switch, which is true until a remote config stores something else.
     */
    public static boolean isLockScreenAvailable() {
        if (GlobalPrefs.getUserState() != 1) {
            return getPrefs().getBoolean("ls_available_switch", true);
        }
        return true;
    }

    public static boolean isLockScreenRecommend() {
        if (GlobalPrefs.getUserState() != 1) {
            return getPrefs().getBoolean("ls_recommend_switch", true);
        }
        return true;
    }

    public static void log(String message) {
    }
}
