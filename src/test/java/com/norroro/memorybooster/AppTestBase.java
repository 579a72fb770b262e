/*
 * Shared base for Robolectric tests of the app. Helpers let a test drain the background executor,
 * push config JSON, advance the fake clock by minutes and read logged messages. Cleanup empties
 * the DataPipeManager and ElapsedTimeMoniter maps and nulls static fields by name through
 * reflection.
 */
package com.norroro.memorybooster;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.daldato.datapipe.core.DataPipeManager;
import com.daldato.lazyswipe.SwipeManager;
import com.daldato.lockscreen.LockScreenManager;
import com.daldato.outerads.OuterAdsManager;
import com.norroro.memorybooster.ad.config.AdConfigManager;
import com.norroro.memorybooster.module.exactelapsedtime.ElapsedTimeMoniter;
import com.norroro.memorybooster.module.screensaver.ScreenOnReceiverManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverPrefs;
import com.norroro.memorybooster.task.pool.TaskExecutor;
import com.norroro.memorybooster.utils.StatsReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric starts the app from the manifest before each test; the app's static singletons
 * outlive a test, so they are reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MemoryBoosterApp app;

    @Before
    public void startApp() throws InterruptedException {
        // Robolectric has already run onCreate by this point, so every registration and the alarm
        // setup are in place.
        app = MemoryBoosterApp.getInstance();
        drainTasks();
    }

    @After
    public void resetSingletons() throws InterruptedException {
        // Drained first, so a task still queued cannot recreate a singleton after it is nulled
        // below.
        drainTasks();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DataPipeManager.class, "configs")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(DataPipeManager.class, "listeners")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(ElapsedTimeMoniter.class, "TASKS")).clear();
        // Reset together with TASKS; if left true, ticking would stop the next test's addTask from
        // ever posting a tick.
        ReflectionHelpers.setStaticField(ElapsedTimeMoniter.class, "ticking", false);
        for (Class<?> type : new Class<?>[] {OuterAdsManager.class, SwipeManager.class, LockScreenManager.class,
                StatsReporter.class, AdConfigManager.class, ScreenOnReceiverManager.class, ScreenSaverPrefs.class}) {
            // Each listed class must have a static field named instance, or ReflectionHelpers
            // throws and the remaining resets are skipped.
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        ReflectionHelpers.setStaticField(AdTestConfig.class, "prefs", null);
    }

    /** Waits for the background tasks queued so far, then runs what they posted to the main looper. */
    protected static void drainTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The executor is single-threaded and runs tasks in order, so this countDown runs only
        // after every task queued before it.
        TaskExecutor.execute(done::countDown);
        // The await result is ignored, so a task that hangs delays the test by ten seconds instead
        // of stopping it.
        done.await(10, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    protected static void push(String pipeKey, String json) {
        DataPipeManager.push(pipeKey, json);
        // Idles the main looper, so work the listeners posted there has run before the test
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleMinutes(int minutes) {
        // Advances the fake clock and runs the delayed messages due in that window; idleMinutes(3)
        // runs three ElapsedTimeMoniter ticks, each one posting the next.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected boolean lockScreenEnabled() {
        return LockScreenManager.getInstance(app).isEnabled();
    }
}
