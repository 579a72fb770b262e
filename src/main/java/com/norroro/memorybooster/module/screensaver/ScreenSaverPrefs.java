/*
 * Stores screen-saver settings and counters in one private SharedPreferences file and turns them
 * into a decision to enable the lock screen. Notification and dialog entries form parallel sets: a
 * switch, a minimum age and a minimum interval in milliseconds, a last-show time and day key, and
 * per-day and lifetime counts with their limits. scheduleScreenSaver reads the open delay in
 * minutes and either queues a timed task with the elapsed-time monitor or checks at once. Both
 * paths end in showScreenSaverIfAllowed, which enables the lock screen only when the matching user
 * switch and the ad-test flag allow it.
 */
package com.norroro.memorybooster.module.screensaver;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.AdTestConfig;
import com.norroro.memorybooster.GlobalPrefs;
import com.norroro.memorybooster.MemoryBoosterApp;
import com.norroro.memorybooster.module.exactelapsedtime.ElapsedTimeMoniter;

/**
 * 屏保推量相关配置的存储。单例，持有 ApplicationContext。
 */
public class ScreenSaverPrefs {

    private static volatile ScreenSaverPrefs instance = null;

    private Context appContext;

    /**
     * Volatile so the lazily opened handle is published safely to other threads through the
     * double-checked test in getPrefs.
     */
    private volatile SharedPreferences prefs;

    /**
     * Only the first caller's context is used, and it is reduced to the application context.
     */
    public static ScreenSaverPrefs getInstance(Context context) {
        if (null == instance) {
            synchronized (ScreenSaverPrefs.class) {
                if (null == instance) {
                    instance = new ScreenSaverPrefs(context);
                }
            }
        }
        return instance;
    }

    private ScreenSaverPrefs(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Opening is deferred to first access and guarded by this instance's lock, so only one handle
     * is ever stored.
     */
    private SharedPreferences getPrefs() {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = appContext.getSharedPreferences("rm_screen_saver",
                            Context.MODE_PRIVATE);
                }
            }
        }

        return prefs;
    }
    
    public void setNotifySwitch(boolean flag){
    	// apply() updates the in-memory values at once and writes to disk asynchronously, so a
    	// getter called right after sees the new value.
    	getPrefs().edit().putBoolean("notify_switch", flag).apply();
    }
    public boolean getNotifySwitch(){
    	return getPrefs().getBoolean("notify_switch", false);
    }
    
    public void setNotifyNewproTime(long millis){
    	getPrefs().edit().putLong("notify_newpro_time", millis).apply();
    }
    public long getNotifyNewproTime(){
    	// 10,800,000 ms is 3 h, matching the parser's newpro_time default.
    	return getPrefs().getLong("notify_newpro_time", 10800000L);
    }

    public void setNotifyInterTime(long millis){
    	getPrefs().edit().putLong("notify_inter_time", millis).apply();
    }
    public long getNotifyInterTime(){
    	// 21,600,000 ms is 6 h.
    	return getPrefs().getLong("notify_inter_time", 21600000L);
    }

    public void setNotifyLastshowTime(long time){
    	getPrefs().edit().putLong("notify_lastshow_time", time).apply();
    }
    public long getNotifyLastshowTime(){
    	// Zero means never shown, so the interval check passes on first use.
    	return getPrefs().getLong("notify_lastshow_time", 0);
    }
    
    
    public void setNotifyDayTimes(int count){
    	getPrefs().edit().putInt("notify_day_times", count).apply();
    }
    public int getNotifyDayTimes(){
    	return getPrefs().getInt("notify_day_times", 0);
    }

    public void setNotifyAllTimes(int count){
    	getPrefs().edit().putInt("notify_all_times", count).apply();
    }
    public int getNotifyAllTimes(){
    	return getPrefs().getInt("notify_all_times", 0);
    }
    
    public void setNotifyDayTimesLimit(int count){
    	getPrefs().edit().putInt("notify_day_times_limit", count).apply();
    }
    public int getNotifyDayTimesLimit(){
    	// Zero turns notifications off entirely through the early return in
    	// ScreenOnReceiverManager.
    	return getPrefs().getInt("notify_day_times_limit", 2);
    }

    public void setNotifyLastshowDay(String day){
    	getPrefs().edit().putString("notify_lastshow_day", day).apply();
    }
    public String getNotifyLastshowDay(){
    	return getPrefs().getString("notify_lastshow_day", "");
    }
    
    public void setNotifyAllTimesLimit(int count){
    	getPrefs().edit().putInt("notify_all_times_limit", count).apply();
    }
    public int getNotifyAllTimesLimit(){
    	return getPrefs().getInt("notify_all_times_limit", 6);
    }

    
    public void setDialogSwitch(boolean flag){
    	getPrefs().edit().putBoolean("dialog_switch", flag).apply();
    }
    public boolean getDialogSwitch(){
    	return getPrefs().getBoolean("dialog_switch", false);
    }
    
    public void setDialogNewproTime(long millis){
    	getPrefs().edit().putLong("dialog_newpro_time", millis).apply();
    }
    public long getDialogNewproTime(){
    	// 21,600,000 ms is 6 h; the dialog interval below defaults to 36,000,000 ms, or 10 h.
    	return getPrefs().getLong("dialog_newpro_time", 21600000L);
    }

    public void setDialogInterTime(long millis){
    	getPrefs().edit().putLong("dialog_inter_time", millis).apply();
    }
    public long getDialogInterTime(){
    	return getPrefs().getLong("dialog_inter_time", 36000000L);
    }

    public void setDialogLastshowTime(long time){
    	getPrefs().edit().putLong("dialog_lastshow_time", time).apply();
    }
    public long getDialogLastshowTime(){
    	return getPrefs().getLong("dialog_lastshow_time", 0);
    }
    
    
    public void setDialogDayTimes(int count){
    	getPrefs().edit().putInt("dialog_day_times", count).apply();
    }
    public int getDialogDayTimes(){
    	return getPrefs().getInt("dialog_day_times", 0);
    }
    
    public void setDialogLastshowDay(String day){
    	getPrefs().edit().putString("dialog_lastshow_day", day).apply();
    }
    public String getDialogLastshowDay(){
    	return getPrefs().getString("dialog_lastshow_day", "");
    }

    public void setDialogAllTimes(int count){
    	getPrefs().edit().putInt("dialog_all_times", count).apply();
    }
    public int getDialogAllTimes(){
    	return getPrefs().getInt("dialog_all_times", 0);
    }
    
    public void setDialogDayTimesLimit(int count){
    	getPrefs().edit().putInt("dialog_day_times_limit", count).apply();
    }
    public int getDialogDayTimesLimit(){
    	return getPrefs().getInt("dialog_day_times_limit", 2);
    }
    
    public void setDialogAllTimesLimit(int count){
    	getPrefs().edit().putInt("dialog_all_times_limit", count).apply();
    }
    public int getDialogAllTimesLimit(){
    	return getPrefs().getInt("dialog_all_times_limit", 6);
    }

    public void setOpenProtectTime(int minutes){
    	getPrefs().edit().putInt("open_protect_time", minutes).apply();
    }
    public int getOpenProtectTime(){
    	// Minutes; 0 makes scheduleScreenSaver check immediately instead of waiting.
    	return getPrefs().getInt("open_protect_time", 6);
    }
    
    
    /**
     * Holds the most recently scheduled task; each schedule call replaces it.
     */
    private static TimedScreenSaverTask screenSaverTask;

    public static void scheduleScreenSaver() {
        ScreenSaverPrefs prefs = ScreenSaverPrefs.getInstance(MemoryBoosterApp
                .getInstance());

        // A non-zero delay is used unless the user state is 1, in which case the check runs
        // immediately.
        int time = prefs.getOpenProtectTime();
        int userState = GlobalPrefs.getUserState();
        if (time != 0 && userState != 1) {
            // A delay of 6 queues a task tagged screen_saver_open that fires after 6 minutes, and
            // its callback runs showScreenSaverIfAllowed.
            screenSaverTask = new TimedScreenSaverTask(time,
                    new ScreenSaverShowCallback(), "screen_saver_open");
            ElapsedTimeMoniter.addTask(screenSaverTask);
        } else {
            showScreenSaverIfAllowed();
        }

    }

    static void showScreenSaverIfAllowed() {
        boolean allowed = false;
        // Which switch applies depends on isOrganUser; both switches are written by
        // applyOpenSettings.
        if (GlobalPrefs.isOrganUser()) {// 自然用户
            allowed = GlobalPrefs.isOrganSwitchOn();
        } else {// 非自然用户
            allowed = GlobalPrefs.isNotOrganSwitchOn();
        }
        // Enabling is skipped when the lock screen is already enabled, so repeated calls change
        // nothing.
        if (!LockScreenManager.getInstance(MemoryBoosterApp.getInstance()).isEnabled() && allowed
                && AdTestConfig.isLockScreenAvailable()) {
            LockScreenManager.getInstance(MemoryBoosterApp.getInstance()).enable();
        }
    }
}
