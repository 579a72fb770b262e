/*
 * Runs one-time process setup in onCreate: it publishes itself as the static instance, records
 * install and active times, and wires the lock screen manager and the config listeners. It then
 * registers the screen-on receiver and makes sure one hourly ACTION_PERIOD alarm to PeriodReceiver
 * exists.
 */
package com.norroro.memorybooster;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.common.Constants;
import com.norroro.memorybooster.module.screensaver.LockScreenMainLauncher;
import com.norroro.memorybooster.module.screensaver.ScreenOnReceiverManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverLockScreenProvider;

/**
 * The application, started by the host from the manifest. It is kept for getInstance() before
 * anything reads prefs.
 */
public class MemoryBoosterApp extends Application {
    private static MemoryBoosterApp instance;

    public static MemoryBoosterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every other step, because code such as SplashAdConfig reaches its preferences
        // through getInstance and would get null otherwise.
        instance = this;
        GlobalPrefs.initInstallTime();
        GlobalPrefs.initActiveTime(this, System.currentTimeMillis());
        LockScreenManager.init(this, new ScreenSaverLockScreenProvider(this), new LockScreenCallback(this),
                new LockScreenMainLauncher(this));
        DataPipe.registerAll();
        ScreenOnReceiverManager.getInstance(this).registerReceiver();

        Intent period = new Intent(this, PeriodReceiver.class).setAction(Constants.ACTION_PERIOD);
        // An alarm set by an earlier start is kept, so a restart does not push the report back.
        if (PendingIntent.getBroadcast(this, 0, period, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null) {
            return;
        }
        // Uses the same request code 0 and an intent equal in action and component to the lookup
        // above, so later starts find this PendingIntent.
        PendingIntent operation = PendingIntent.getBroadcast(this, 0, period,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC does not wake the device; the first broadcast is due about an hour from now, then
        // roughly hourly, with the system free to batch it.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR, operation);
    }
}
