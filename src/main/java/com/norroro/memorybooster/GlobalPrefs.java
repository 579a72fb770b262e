/*
 * Wraps the "global_config" shared preferences with typed getters and setters for user state,
 * install and active times, the trigger cap and counters, and the swipe settings. Each call
 * fetches the preferences through MemoryBoosterApp.getInstance(), so the app instance must exist
 * first. Writes use apply: the value is visible to later reads in this process at once, and is
 * saved to disk asynchronously. startSwipeMoniter either enables swipe right away or queues a
 * timed task whose callback later calls enableSwipeIfNeeded.
 */
package com.norroro.memorybooster;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldato.lazyswipe.SwipeManager;
import com.norroro.memorybooster.module.exactelapsedtime.ElapsedTimeMoniter;

public class GlobalPrefs {

    /**
     * Not cached here; Android returns the same preferences instance for the same name within a
     * process.
     */
    private static SharedPreferences prefs() {
        return MemoryBoosterApp.getInstance().getSharedPreferences("global_config", Context.MODE_PRIVATE);
    }

    public static void setUnmarkWhiteList(String packageNames) {
        prefs().edit().putString("prefs_user_unmark_white_list", packageNames).apply();
    }

    public static String getUnmarkWhiteList(String defaultList) {
        return prefs().getString("prefs_user_unmark_white_list", defaultList);
    }

    public static int getVersionCode(int defaultCode) {
        return prefs().getInt("_version_code", defaultCode);
    }

    public static void setVersionCode(int code) {
        prefs().edit().putInt("_version_code", code).apply();
    }

    public static void setUserState(int userState) {
        prefs().edit().putInt("user_state", userState).apply();
    }

    /**
     * Returns -1 when never set. AdTestConfig skips applying remote switches for any value above
     * 0, and value 1 also forces the lock screen getters and the swipe start path.
     */
    public static int getUserState() {
        return prefs().getInt("user_state", -1);
    }

    public static String getRr() {
        return prefs().getString("rr", "");
    }

    public static void setRr(String rr) {
        prefs().edit().putString("rr", rr).apply();
    }

    public static long getInstallTime() {
        return prefs().getLong("install_time", 0);
    }

    /**
     * Only the first call stores a time; later calls leave it unchanged. Before any call,
     * getInstallTime returns 0.
     */
    public static void initInstallTime() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains("install_time")) {
            prefs.edit().putLong("install_time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * With nothing stored, this returns the current time, so the result changes on every call
     * until initActiveTime stores a value.
     */
    public static long getActiveTime(Context context) {
        return prefs().getLong("active_time", System.currentTimeMillis());
    }

    /**
     * Keeps the first stored value; later calls with another time are ignored.
     */
    public static void initActiveTime(Context context, long activeTime) {
        SharedPreferences prefs = prefs();
        if (!prefs.contains("active_time")) {
            prefs.edit().putLong("active_time", activeTime).apply();
        }
    }

    public static String getStag(Context context) {
        return prefs().getString("stag", null);
    }

    public static void setStag(Context context, String stag) {
        prefs().edit().putString("stag", stag).apply();
    }

    public static boolean isOrganSwitchOn() {
        return prefs().getBoolean("organ_switch", false);
    }

    public static void setOrganSwitch(boolean flag) {
        prefs().edit().putBoolean("organ_switch", flag).apply();
    }

    public static boolean isNotOrganSwitchOn() {
        return prefs().getBoolean("not_organ_switch", false);
    }

    public static void setNotOrganSwitch(boolean flag) {
        prefs().edit().putBoolean("not_organ_switch", flag).apply();
    }

    /**
     * Defaults to true, so until this is set, enableSwipeIfNeeded uses the organ swipe switch.
     */
    public static boolean isOrganUser() {
        return prefs().getBoolean("organ_user", true);
    }

    public static void setOrganUser(boolean isOrgan) {
        prefs().edit().putBoolean("organ_user", isOrgan).apply();
    }

    /**
     * The key gets a suffix: key "abc" reads "moniter_elipsednumber_abc". Returns 0 when unset.
     */
    public static int getMoniterElapsedNumber(String key) {
        return prefs().getInt("moniter_elipsednumber_" + key, 0);
    }

    public static void setMoniterElapsedNumber(int number, String key) {
        prefs().edit().putInt("moniter_elipsednumber_" + key, number).apply();
    }

    public static void setTriggerTodayShowNum(int num) {
        prefs().edit().putInt("trigger_today_show_num", num).apply();
    }

    public static int getTriggerTodayShowNum() {
        return prefs().getInt("trigger_today_show_num", 0);
    }

    public static void setTriggerLastShowTime(long time) {
        prefs().edit().putLong("trigger_last_show_time", time).apply();
    }

    public static long getTriggerLastShowTime() {
        return prefs().getLong("trigger_last_show_time", 0);
    }

    public static void setTriggerMaxShowNumPerDay(int num) {
        prefs().edit().putInt("trigger_max_show_num_per_day", num).apply();
    }

    /**
     * Defaults to 5 until DataPipe.applyTriggerMaxShowNum stores a remote value, which is clamped
     * to at least 0.
     */
    public static int getTriggerMaxShowNumPerDay() {
        return prefs().getInt("trigger_max_show_num_per_day", 5);
    }

    public static void setSwipeSwitchOrgan(boolean organ) {
        prefs().edit().putBoolean("swipe_switch_organ", organ).apply();
    }

    public static boolean isSwipeSwitchOrgan() {
        return prefs().getBoolean("swipe_switch_organ", false);
    }

    public static void setSwipeSwitchNotOrgan(boolean notOrgan) {
        prefs().edit().putBoolean("swipe_switch_not_organ", notOrgan).apply();
    }

    public static boolean isSwipeSwitchNotOrgan() {
        return prefs().getBoolean("swipe_switch_not_organ", false);
    }

    /**
     * Defaults to 6, the same fallback DataPipe.applySwipeSwitches uses.
     */
    public static int getSwipeProtectTime() {
        return prefs().getInt("swipe_protect_time", 6);
    }

    public static void setSwipeProtectTime(int time) {
        prefs().edit().putInt("swipe_protect_time", time).apply();
    }

    /**
     * Holds the last task built by startSwipeMoniter; it is only written there.
     */
    private static TimedSwipeTask swipeTask;

    /**
     * Each call builds a new task and overwrites swipeTask without removing any task added
     * earlier.
     */
    public static void startSwipeMoniter() {
        int protectTime = getSwipeProtectTime();
        int userState = getUserState();
        // Without a protect time, or for user state 1, the swipe switch is applied right away
        if (protectTime == 0 || userState == 1) {
            enableSwipeIfNeeded();
            return;
        }
        // The protect time is passed unchanged to TimedSwipeTask. With the default 6 and a user
        // state other than 1, a task tagged swipe_sdk_open is queued, and SwipeElapsedCallback
        // later runs enableSwipeIfNeeded.
        swipeTask = new TimedSwipeTask(protectTime, new SwipeElapsedCallback(), "swipe_sdk_open");
        ElapsedTimeMoniter.addTask(swipeTask);
    }

    /**
     * Picks the switch by user type: an organ user with swipe_switch_organ true gets swipe
     * enabled. It calls enable only when the swipe manager reports it is not already enabled, and
     * it never disables swipe.
     */
    static void enableSwipeIfNeeded() {
        boolean switchOn = GlobalPrefs.isOrganUser() ? GlobalPrefs.isSwipeSwitchOrgan() :
                GlobalPrefs.isSwipeSwitchNotOrgan();
        boolean isServiceRunning = SwipeManager.getInstance().isEnabled();
        if (!isServiceRunning && switchOn) {
            SwipeManager.getInstance().enable();
        }
    }
}
