/*
 * Connects remote config keys to the app. registerAll registers a listener for each of ten pipe
 * keys with DataPipeManager, then queues DataPipeInitTask on the task executor to apply the
 * configs DataPipeManager already holds. The package-private apply methods are called by that
 * task, and each ignores null or empty input. Parsed values end up in OuterAdsManager,
 * SplashAdConfig, AdTestConfig or GlobalPrefs.
 */
package com.norroro.memorybooster;

import android.text.TextUtils;

import com.daldato.datapipe.core.ConfigListener;
import com.daldato.datapipe.core.DataPipeManager;
import com.daldato.outerads.OuterAdsManager;
import com.norroro.memorybooster.module.splash.SplashAdConfig;
import com.norroro.memorybooster.task.pool.TaskExecutor;
import com.norroro.memorybooster.utils.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DataPipe {

    /**
     * These are aliases of AppConfig keys, and the letters do not line up: PIPE_KEY_A is
     * APP_KEY_C, for example. Check the AppConfig field before reusing one.
     */
    public static final String PIPE_KEY_A = AppConfig.APP_KEY_C;

    public static final String PIPE_KEY_AD_SWITCH = AppConfig.APP_KEY_AD_SWITCH;

    public static final String PIPE_KEY_SPLASH_SWITCH = AppConfig.APP_KEY_SPLASH_SWITCH;

    public static final String PIPE_KEY_D = AppConfig.APP_KEY_E;

    public static final String PIPE_KEY_E = AppConfig.APP_KEY_F;

    public static final String PIPE_KEY_F = AppConfig.APP_KEY_G;

    public static final String PIPE_KEY_OPEN_SETTINGS = AppConfig.APP_KEY_OPEN_SETTINGS;

    public static final String PIPE_KEY_H = AppConfig.APP_KEY_I;

    public static final String PIPE_KEY_AD_CONFIG = AppConfig.APP_KEY_AD_CONFIG;

    public static final String PIPE_KEY_NOTIFY_SETTINGS = AppConfig.APP_KEY_NOTIFY_SETTINGS;

    public static final String PIPE_KEY_DIALOG_SETTINGS = AppConfig.APP_KEY_DIALOG_SETTINGS;

    public static final String PIPE_KEY_L = AppConfig.APP_KEY_L;

    public static final String PIPE_KEY_M = AppConfig.APP_KEY_P;

    public static final String PIPE_KEY_N = AppConfig.APP_KEY_K;

    public static final String PIPE_KEY_AD_TEST = AppConfig.APP_KEY_AD_TEST;

    public static final String PIPE_KEY_SPLASH_CONFIG = AppConfig.APP_KEY_SPLASH_CONFIG;

    public static final String PIPE_KEY_TRIGGER_LIMIT = AppConfig.APP_KEY_TRIGGER_LIMIT;

    public static final String PIPE_KEY_SWIPE_SWITCH = AppConfig.APP_KEY_SWIPE_SWITCH;

    /**
     * Each listener instance is created when the class loads and is the one passed to
     * DataPipeManager.register below.
     */
    private static ConfigListener OPEN_SETTINGS_CALLBACK = new OpenSettingsCallback();

    private static ConfigListener AD_CONFIG_CALLBACK = new AdConfigCallback();

    private static ConfigListener NOTIFY_CONFIG_CALLBACK = new NotifyConfigCallback();

    private static ConfigListener DIALOG_CONFIG_CALLBACK = new DialogConfigCallback();

    private static ConfigListener AD_SWITCH_CONFIG_CALLBACK = new AdSwitchConfigCallback();

    private static ConfigListener SPLASH_SWITCH_CONFIG_CALLBACK = new SplashSwitchConfigCallback();

    private static ConfigListener AD_TEST_CONFIG_CALLBACK = new AdTestConfigCallback();

    private static ConfigListener SPLASH_CONFIG_UPDATE_CALLBACK = new SplashConfigUpdateCallback();

    private static ConfigListener TRIGGER_CONFIG_CALLBACK = new TriggerConfigCallback();

    private static ConfigListener SWIPE_SWITCH_CONFIG_CALLBACK = new SwipeSwitchConfigCallback();

    /**
     * Registers the listeners first, then queues the one-off task that applies the stored values.
     */
    public static void registerAll() {
        registerCallbacks();
        registerTasks();
    }

    private static void registerCallbacks() {
        DataPipeManager.register(PIPE_KEY_OPEN_SETTINGS, OPEN_SETTINGS_CALLBACK);
        DataPipeManager.register(PIPE_KEY_AD_CONFIG, AD_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_NOTIFY_SETTINGS, NOTIFY_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_DIALOG_SETTINGS, DIALOG_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_AD_SWITCH, AD_SWITCH_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_SPLASH_SWITCH, SPLASH_SWITCH_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_AD_TEST, AD_TEST_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_SPLASH_CONFIG, SPLASH_CONFIG_UPDATE_CALLBACK);
        DataPipeManager.register(PIPE_KEY_TRIGGER_LIMIT, TRIGGER_CONFIG_CALLBACK);
        DataPipeManager.register(PIPE_KEY_SWIPE_SWITCH, SWIPE_SWITCH_CONFIG_CALLBACK);
    }

    private static void registerTasks() {
        TaskExecutor.execute(new DataPipeInitTask());
    }

    /**
     * Passes the raw string through unparsed; OuterAdsManager handles its content.
     */
    static void applyAdSwitchConfig(final String switches) {
        if (!TextUtils.isEmpty(switches)) {
            OuterAdsManager.getInstance().updateAdSwitchConfig(switches);
        }
    }

    static void applySplashSwitchConfig(final String splashSwitch) {
        if (!TextUtils.isEmpty(splashSwitch)) {
            OuterAdsManager.getInstance().updateSplashSwitchConfig(splashSwitch);
        }
    }

    static void applyAdTestConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            AdTestConfig.applyRemoteConfig(config);
        }
    }

    /**
     * The same JSON goes first to the outer ads manager, then to SplashAdConfig.
     */
    static void applyOuterAdsAndSplash(final String json) {
        if (!TextUtils.isEmpty(json)) {
            OuterAdsManager.getInstance().updateSplashConfig(json);
            SplashAdConfig.updateConfig(json);
        }
    }

    /**
     * Reads the cap with getInt, so a missing or non-numeric key throws. The exception is
     * swallowed and the stored cap stays as it was (default 5). Negative values clamp to zero: -3
     * is stored as 0, while 4 is stored as 4.
     */
    static void applyTriggerMaxShowNum(final String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int numLimit = jsonObject.getInt("trigger_max_show_num_per_day");
                if (numLimit < 0) {
                    numLimit = 0;
                }
                LogHelper.log("DataPipeMgr", "trigger_max_show_num_per_day" + '=' + numLimit);
                GlobalPrefs.setTriggerMaxShowNumPerDay(numLimit);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Missing keys fall back to false, false and 6. For example, {"organ_switch":true} stores
     * organ true, not-organ false and protect time 6. Malformed JSON skips all three setters and
     * the monitor start.
     */
    static void applySwipeSwitches(String swipeSwitch) {
        if (!TextUtils.isEmpty(swipeSwitch)) {
            try {
                JSONObject jsonObject = new JSONObject(swipeSwitch);
                GlobalPrefs.setSwipeSwitchOrgan(jsonObject.optBoolean("organ_switch", false));
                GlobalPrefs.setSwipeSwitchNotOrgan(jsonObject.optBoolean("not_organ_switch", false));
                GlobalPrefs.setSwipeProtectTime(jsonObject.optInt("open_pro_time", 6));
                // Must run after the three setters, because startSwipeMoniter reads the protect
                // time and the switches back from GlobalPrefs.
                GlobalPrefs.startSwipeMoniter();
            } catch (JSONException jsonException) {
            }
        }
    }
}
