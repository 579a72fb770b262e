/*
 * Feeds JSON strings into each remote-config pipe key and checks, through prefs, singletons and
 * captured log lines, where each value lands. It also checks that malformed or empty input leaves
 * the earlier state as it was. Most tests deliver values with the base class's push after the app
 * has registered its handlers. The last test empties DataPipeManager's listener map, pushes values
 * that no handler hears, and only then calls DataPipe.registerAll, which proves that registration
 * reads back each pipe's cached value. Some asserts read private AdConfigManager fields by
 * reflection, so renaming remoteLoaded or config breaks them.
 */
package com.norroro.memorybooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daldato.datapipe.core.DataPipeManager;
import com.daldato.lazyswipe.SwipeManager;
import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.ad.config.AdConfigManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverPrefs;
import com.norroro.memorybooster.module.splash.SplashAdConfig;
import com.norroro.memorybooster.utils.StatsReporter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

/**
 * Config pushed through the data pipes reaches the handlers that the app registered at its start.
 */
public class DataPipeTest extends AppTestBase {

    @Test
    public void openSettingsStoreOrganSwitchesAndProtectTime() {
        // The payload carries two boolean switches and a protect time of 9, and the test expects
        // all three to be stored in their separate places.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"not_organ_switch\":true,\"open_pro_time\":9}");
        assertTrue(GlobalPrefs.isOrganSwitchOn());
        assertTrue(GlobalPrefs.isNotOrganSwitchOn());
        assertEquals(9, ScreenSaverPrefs.getInstance(app).getOpenProtectTime());

        // Malformed JSON must not reset anything: the 9 from the first push is still expected, so
        // the handler has to drop the parse failure rather than write a default.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{bad");
        assertEquals(9, ScreenSaverPrefs.getInstance(app).getOpenProtectTime());
    }

    @Test
    public void adConfigIsKeptAsRemoteAndEmptyValueIgnored() {
        AdConfigManager manager = AdConfigManager.getInstance();
        push(DataPipe.PIPE_KEY_AD_CONFIG, "{\"slot\":7}");
        // An empty string and then a malformed one follow the valid value, and neither may replace
        // the parsed config, so slot still reads 7 afterwards.
        push(DataPipe.PIPE_KEY_AD_CONFIG, "");
        push(DataPipe.PIPE_KEY_AD_CONFIG, "{bad");
        // remoteLoaded is true after a live push. cachedValuesAppliedAtStart expects it false when
        // the same kind of config is only read back at registration, so the flag tells these two
        // paths apart.
        assertTrue(ReflectionHelpers.<Boolean>getField(manager, "remoteLoaded"));
        assertEquals(7, ReflectionHelpers.<JSONObject>getField(manager, "config").optInt("slot"));
    }

    @Test
    public void notifyAndDialogSettingsStoredInMilliseconds() {
        // The times arrive in hours and are kept in milliseconds: newpro_time 1 becomes 3,600,000
        // and inter_time 2 becomes 7,200,000. The two limits are counts and are stored as given.
        push(DataPipe.PIPE_KEY_NOTIFY_SETTINGS, "{\"switch\":true,\"newpro_time\":1,\"inter_time\":2,"
                + "\"day_limit_times\":3,\"all_limit_times\":4}");
        // This payload has no inter_time, yet 36,000,000 ms (10 hours) is expected, so a default
        // fills a missing key. newpro_time 5 gives 5 × 3,600,000 = 18,000,000.
        push(DataPipe.PIPE_KEY_DIALOG_SETTINGS, "{\"switch\":true,\"newpro_time\":5}");
        ScreenSaverPrefs prefs = ScreenSaverPrefs.getInstance(app);
        assertTrue(prefs.getNotifySwitch());
        assertEquals(3600000L, prefs.getNotifyNewproTime());
        assertEquals(7200000L, prefs.getNotifyInterTime());
        assertEquals(3, prefs.getNotifyDayTimesLimit());
        assertEquals(4, prefs.getNotifyAllTimesLimit());
        assertTrue(prefs.getDialogSwitch());
        assertEquals(18000000L, prefs.getDialogNewproTime());
        assertEquals(36000000L, prefs.getDialogInterTime());
    }

    @Test
    public void adSwitchSplashSwitchAndSplashConfigReachOuterAdsAndSplashState() throws Exception {
        // Each switch payload reaches OuterAdsManager as its raw string, and the logged lines
        // prove this in call order.
        push(DataPipe.PIPE_KEY_AD_SWITCH, "{\"ad\":1}");
        push(DataPipe.PIPE_KEY_SPLASH_SWITCH, "{\"splash\":1}");
        push(DataPipe.PIPE_KEY_SPLASH_CONFIG, "{\"switch\":true}");
        // Unlike the other handlers, the splash-config one forwards even malformed JSON unparsed,
        // so the log list ends with the bad string. isSplashOn still keeps the true from the valid
        // push.
        push(DataPipe.PIPE_KEY_SPLASH_CONFIG, "{bad");
        assertEquals(Arrays.asList("ad switch config={\"ad\":1}", "splash switch config={\"splash\":1}",
                "splash config={\"switch\":true}", "splash config={bad"), logs("OuterAdsManager"));
        assertTrue(SplashAdConfig.isSplashOn());

        // The ACTION_PERIOD intent is handed straight to PeriodReceiver and then flushed. The test
        // reads the StatsReporter entry at index 2 as the splash-state record, whose value.spst
        // must read on after the splash pushes.
        new PeriodReceiver().onReceive(app, new Intent(com.norroro.memorybooster.common.Constants.ACTION_PERIOD));
        StatsReporter.getInstance(app).flush();
        String last = logs("StatsReporter").get(2);
        assertEquals("on", new JSONObject(last).getJSONObject("value").getString("spst"));
    }

    @Test
    public void triggerLimitClampsNegativeAndKeepsOldOnMissingKey() {
        // A negative daily limit is clamped up: -3 is stored as 0.
        push(DataPipe.PIPE_KEY_TRIGGER_LIMIT, "{\"trigger_max_show_num_per_day\":-3}");
        assertEquals(0, GlobalPrefs.getTriggerMaxShowNumPerDay());
        GlobalPrefs.setTriggerMaxShowNumPerDay(4);
        // A payload without trigger_max_show_num_per_day keeps the 4 set just before; it does not
        // reset to 0 or to a default.
        push(DataPipe.PIPE_KEY_TRIGGER_LIMIT, "{\"other\":1}");
        assertEquals(4, GlobalPrefs.getTriggerMaxShowNumPerDay());
    }

    @Test
    public void adTestConfigStoresSwitchesAndAppliesThemUnlessUserStateAboveZero() {
        // All three listed switches are false and ex_ad_switch is absent. The expectations show
        // ex_ad_switch stored and applied as true, its default.
        String config = "{\"no_ad_switch\":false,\"ls_available_switch\":false,\"ls_recommend_switch\":false}";
        // With user state 1 the handler only stores the switches: nothing is logged by
        // OuterAdsManager, and the charge screen stays enabled.
        GlobalPrefs.setUserState(1);
        push(DataPipe.PIPE_KEY_AD_TEST, config);
        SharedPreferences stored = app.getSharedPreferences("ad_test", Context.MODE_PRIVATE);
        assertFalse(stored.getBoolean("ls_available_switch", true));
        assertTrue(stored.getBoolean("ex_ad_switch", false));
        assertTrue(logs("OuterAdsManager").isEmpty());
        assertTrue(LockScreenManager.getInstance(app).isChargeScreenEnabled());

        // User state 0 lets the same payload apply. OuterAdsManager gets no_ad_switch and then
        // ex_ad_switch, exactly these two, since the first push logged nothing.
        // ls_available_switch false turns the charge screen off, and lock-screen recommend goes
        // off too.
        GlobalPrefs.setUserState(0);
        push(DataPipe.PIPE_KEY_AD_TEST, config);
        assertEquals(Arrays.asList("no_ad_switch=false", "ex_ad_switch=true"), logs("OuterAdsManager"));
        assertFalse(LockScreenManager.getInstance(app).isChargeScreenEnabled());
        assertFalse(AdTestConfig.isLockScreenRecommend());
    }

    @Test
    public void cachedValuesAppliedAtStart() throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DataPipeManager.class, "listeners")).clear();
        // The listener map was just emptied by reflection, so these pushes reach no handler and
        // DataPipeManager only keeps each value. The lock screen therefore stays off until
        // registration.
        DataPipeManager.push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"open_pro_time\":0}");
        DataPipeManager.push(DataPipe.PIPE_KEY_AD_CONFIG, "{\"slot\":2}");
        DataPipeManager.push(DataPipe.PIPE_KEY_AD_SWITCH, "{\"ad\":1}");
        DataPipeManager.push(DataPipe.PIPE_KEY_SPLASH_SWITCH, "{\"splash\":1}");
        DataPipeManager.push(DataPipe.PIPE_KEY_SPLASH_CONFIG, "{\"switch\":true}");
        DataPipeManager.push(DataPipe.PIPE_KEY_TRIGGER_LIMIT, "{\"trigger_max_show_num_per_day\":1}");
        DataPipeManager.push(DataPipe.PIPE_KEY_AD_TEST, "{\"ex_ad_switch\":false}");
        DataPipeManager.push(DataPipe.PIPE_KEY_NOTIFY_SETTINGS, "{\"switch\":true}");
        DataPipeManager.push(DataPipe.PIPE_KEY_DIALOG_SETTINGS, "{\"switch\":true}");
        // The swipe pipe takes the same payload shape as the open-settings pipe: organ_switch plus
        // a zero protect time.
        DataPipeManager.push(DataPipe.PIPE_KEY_SWIPE_SWITCH, "{\"organ_switch\":true,\"open_pro_time\":0}");
        assertFalse(lockScreenEnabled());

        // registerAll is expected to replay every cached value to its handler, and drainTasks runs
        // before the asserts so any deferred part has finished.
        DataPipe.registerAll();
        drainTasks();

        assertTrue(lockScreenEnabled());
        assertEquals(2, ReflectionHelpers.<JSONObject>getField(AdConfigManager.getInstance(), "config").optInt("slot"));
        // remoteLoaded stays false even though slot 2 was applied, which marks a value read at
        // registration rather than pushed live.
        assertFalse(ReflectionHelpers.<Boolean>getField(AdConfigManager.getInstance(), "remoteLoaded"));
        assertTrue(SplashAdConfig.isSplashOn());
        assertEquals(1, GlobalPrefs.getTriggerMaxShowNumPerDay());
        assertTrue(logs("OuterAdsManager").contains("ex_ad_switch=false"));
        assertTrue(logs("OuterAdsManager").contains("ad switch config={\"ad\":1}"));
        assertTrue(logs("OuterAdsManager").contains("splash switch config={\"splash\":1}"));
        assertTrue(ScreenSaverPrefs.getInstance(app).getNotifySwitch());
        assertTrue(ScreenSaverPrefs.getInstance(app).getDialogSwitch());
        assertTrue(SwipeManager.getInstance().isEnabled());
    }
}
