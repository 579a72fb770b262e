/*
 * Checks what the application does at start and when its period alarm and screen broadcasts
 * arrive. This covers the stored install and active times, the screen receiver, the repeating
 * alarm aimed at PeriodReceiver, and the stats events that alarm flushes. It also covers the
 * lock-screen overlay, shown on screen off and dismissed by a click. Robolectric shadows expose
 * the alarm, window and activity services, and StatsReporter output is read back as logged JSON
 * lines.
 */
package com.norroro.memorybooster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.norroro.memorybooster.common.Constants;
import com.norroro.memorybooster.main.MainActivity;
import com.norroro.memorybooster.utils.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class MemoryBoosterAppTest extends AppTestBase {

    /**
     * Parses every StatsReporter log message, in log order, as one JSON event; a line that is not
     * JSON throws JSONException.
     */
    private List<JSONObject> flushedEvents() throws JSONException {
        List<JSONObject> events = new ArrayList<>();
        for (String message : logs("StatsReporter")) {
            events.add(new JSONObject(message));
        }
        return events;
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void startKeepsAppStoresTimesRegistersReceiverAlarmAndPipes() throws InterruptedException {
        // The app under test is the Robolectric application itself, so its receivers and alarms
        // can be inspected through shadowOf(app).
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertTrue(GlobalPrefs.getInstallTime() > 0);
        assertTrue(app.getSharedPreferences("global_config", Context.MODE_PRIVATE).contains("active_time"));

        // One registered filter must hold both screen on and user present; two separate filters
        // would not pass this check.
        boolean screenReceiver = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            screenReceiver |= wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_ON)
                    && wrapper.intentFilter.hasAction(Intent.ACTION_USER_PRESENT);
        }
        assertTrue(screenReceiver);

        // The next scheduled alarm must repeat (interval above 0), and its PendingIntent must
        // carry ACTION_PERIOD explicitly to PeriodReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager()).peekNextScheduledAlarm();
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Constants.ACTION_PERIOD, sent.getAction());
        assertEquals(PeriodReceiver.class.getName(), sent.getComponent().getClassName());
        assertTrue(alarm.interval > 0);

        push(DataPipe.PIPE_KEY_TRIGGER_LIMIT, "{\"trigger_max_show_num_per_day\":3}");
        assertEquals(3, GlobalPrefs.getTriggerMaxShowNumPerDay());

        // The short sleep moves the clock, so a second onCreate that rescheduled from the current
        // time would give a different triggerAtTime. The equality proves that a restart keeps the
        // existing schedule.
        Thread.sleep(5);
        app.onCreate(); // as a restart of the process does
        assertEquals(alarm.triggerAtTime, shadowOf(alarmManager()).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void periodAlarmFlushesPeriodicAndChargeEventsAndOtherActionsDoNothing() throws Exception {
        // Firing the alarm and idling the main looper delivers the period broadcast. It is
        // expected to flush a periodic event and then a main_charge event, and to log one swipe
        // status.
        shadowOf(alarmManager()).fireAlarm(shadowOf(alarmManager()).peekNextScheduledAlarm());
        shadowOf(getMainLooper()).idle();

        List<JSONObject> events = flushedEvents();
        assertEquals(2, events.size());
        assertEquals("periodic", events.get(0).getString("name"));
        assertEquals("main_charge", events.get(1).getString("name"));
        JSONObject charge = events.get(1).getJSONObject("value");
        assertTrue(charge.getBoolean("charge_st"));
        assertTrue(charge.getBoolean("charge_user"));
        assertEquals(1, logs("SwipeManager").size());

        // An action other than ACTION_PERIOD adds no event. The StatsReporter singleton is then
        // dropped by reflection so that a fresh instance flushes, and the one new event is
        // spst_type with spst off, since no splash config was pushed in this test.
        new PeriodReceiver().onReceive(app, new Intent("other"));
        ReflectionHelpers.setStaticField(StatsReporter.class, "instance", null);
        StatsReporter.getInstance(app).flush();
        events = flushedEvents();
        assertEquals(3, events.size());
        assertEquals("spst_type", events.get(2).getString("name"));
        assertEquals("off", events.get(2).getJSONObject("value").getString("spst"));
    }

    private List<View> overlayViews() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /**
     * A zero protect time makes the lock screen active at once. Screen off plus idling the looper
     * then adds the overlay, and exactly one window view is required.
     */
    private View showLockScreen() {
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"open_pro_time\":0}");
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(getMainLooper()).idle();
        List<View> views = overlayViews();
        assertEquals(1, views.size());
        return views.get(0);
    }

    @Test
    public void lockScreenShownReportsActiveThree() throws Exception {
        // Showing the overlay must queue exactly one event, active, with the value 3.
        showLockScreen();
        StatsReporter.getInstance(app).flush();
        List<JSONObject> events = flushedEvents();
        assertEquals(1, events.size());
        assertEquals("active", events.get(0).getString("name"));
        assertEquals(3, events.get(0).getInt("value"));
    }

    @Test
    public void lockScreenDismissedByClickOpensMainActivity() {
        // A click must remove the overlay and start MainActivity. The started intent is then built
        // into a real activity to check that its first content child shows the app name.
        showLockScreen().performClick();

        assertTrue(overlayViews().isEmpty());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertFalse(main.isFinishing());
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(main.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
