package com.norroro.memorybooster;

import android.text.TextUtils;

import com.daldato.datapipe.core.ConfigListener;
import com.daldato.datapipe.core.DataPipeManager;
import com.daldato.outerads.OuterAdsManager;
import com.norroro.memorybooster.task.pool.TaskExecutor;
import com.norroro.memorybooster.utils.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds remote config pipes to their handlers. The listeners apply later updates, and
 * DataPipeInitTask applies whatever is cached at startup.
 */
public class DataPipe {

    /**
     * These are aliases of AppConfig keys, and the letters do not line up: PIPE_KEY_C is
     * APP_KEY_M, for example. Check the AppConfig field before reusing one.
     */
    public static final String PIPE_KEY_A = AppConfig.APP_KEY_C;

    public static final String PIPE_KEY_B = AppConfig.APP_KEY_D;

    public static final String PIPE_KEY_C = AppConfig.APP_KEY_M;

    public static final String PIPE_KEY_D = AppConfig.APP_KEY_E;

    public static final String PIPE_KEY_E = AppConfig.APP_KEY_F;

    public static final String PIPE_KEY_F = AppConfig.APP_KEY_G;

    public static final String PIPE_KEY_G = AppConfig.APP_KEY_H;

    public static final String PIPE_KEY_H = AppConfig.APP_KEY_I;

    public static final String PIPE_KEY_I = AppConfig.APP_KEY_J;

    public static final String PIPE_KEY_J = AppConfig.APP_KEY_N;

    public static final String PIPE_KEY_K = AppConfig.APP_KEY_O;

    public static final String PIPE_KEY_L = AppConfig.APP_KEY_L;

    public static final String PIPE_KEY_M = AppConfig.APP_KEY_P;

    public static final String PIPE_KEY_N = AppConfig.APP_KEY_K;

    public static final String PIPE_KEY_O = AppConfig.APP_KEY_Q;

    public static final String PIPE_KEY_P = AppConfig.APP_KEY_R;

    public static final String PIPE_KEY_Q = AppConfig.APP_KEY_S;

    public static final String PIPE_KEY_R = AppConfig.APP_KEY_T;

    private static ConfigListener CALLBACK_S = new SplashConfigCallback();

    private static ConfigListener CALLBACK_T = new AdConfigCallback();

    private static ConfigListener CALLBACK_U = new NotifyConfigCallback();

    private static ConfigListener CALLBACK_V = new DialogConfigCallback();

    private static ConfigListener CALLBACK_W = new AdSwitchConfigCallback();

    private static ConfigListener CALLBACK_X = new SplashSwitchConfigCallback();

    private static ConfigListener CALLBACK_Y = new AdTestConfigCallback();

    private static ConfigListener CALLBACK_Z = new SplashConfigUpdateCallback();

    private static ConfigListener CALLBACK_A = new TriggerConfigCallback();

    private static ConfigListener CALLBACK_B = new SwipeSwitchConfigCallback();

    /**
     * Listeners are registered before the init task is queued, so an update that arrives after
     * this point reaches its handler even while the task is reading cached values.
     */
    public static void registerAll() {
        registerCallbacks();
        registerTasks();
    }

    private static void registerCallbacks() {
        DataPipeManager.register(PIPE_KEY_G, CALLBACK_S);
        DataPipeManager.register(PIPE_KEY_I, CALLBACK_T);
        DataPipeManager.register(PIPE_KEY_J, CALLBACK_U);
        DataPipeManager.register(PIPE_KEY_K, CALLBACK_V);
        DataPipeManager.register(PIPE_KEY_B, CALLBACK_W);
        DataPipeManager.register(PIPE_KEY_C, CALLBACK_X);
        DataPipeManager.register(PIPE_KEY_O, CALLBACK_Y);
        DataPipeManager.register(PIPE_KEY_P, CALLBACK_Z);
        DataPipeManager.register(PIPE_KEY_Q, CALLBACK_A);
        DataPipeManager.register(PIPE_KEY_R, CALLBACK_B);
    }

    private static void registerTasks() {
        TaskExecutor.execute(new DataPipeInitTask());
    }

    /**
     * Null or empty strings are dropped, and OuterAdsManager keeps its current switch config.
     */
    static void applyOuterAdsSwitchA(final String switches) {
        if (!TextUtils.isEmpty(switches)) {
            OuterAdsManager.getInstance().updateAdSwitchConfig(switches);
        }
    }

    static void applyOuterAdsSwitchB(final String splashSwitch) {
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
     * The same JSON feeds both OuterAdsManager and SplashAdConfig, which keeps the two in step.
     */
    static void applyOuterAdsAndSplash(final String json) {
        if (!TextUtils.isEmpty(json)) {
            OuterAdsManager.getInstance().updateSplashConfig(json);
            com.norroro.memorybooster.module.splash.SplashAdConfig.updateConfig(json);
        }
    }

    /**
     * A missing key or bad JSON leaves the stored limit untouched, since getInt throws. A negative
     * limit is clamped, so -3 stores 0.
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
     * Missing fields fall back to false, false and 6. The monitor restarts on every non-empty
     * update, but a parse failure skips the start as well.
     */
    static void applyOrganSwitches(String organSwitch) {
        if (!TextUtils.isEmpty(organSwitch)) {
            try {
                JSONObject jsonObject = new JSONObject(organSwitch);
                GlobalPrefs.setSwipeSwitchOrgan(jsonObject.optBoolean("organ_switch", false));
                GlobalPrefs.setSwipeSwitchNotOrgan(jsonObject.optBoolean("not_organ_switch", false));
                GlobalPrefs.setSwipeProtectTime(jsonObject.optInt("open_pro_time", 6));
                GlobalPrefs.startSwipeMoniter();
            } catch (JSONException jsonException) {
            }
        }
    }
}
