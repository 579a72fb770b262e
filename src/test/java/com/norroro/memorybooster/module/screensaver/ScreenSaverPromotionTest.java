/*
 * Sends screen-on and user-present broadcasts to the app and checks that the screen saver is
 * promoted in two ways. One is a notification, held to a daily limit; the other is a dialog
 * activity whose turn-on button enables the lock screen. Every broadcast is followed by idling the
 * main looper, so receivers and posted work finish before the asserts.
 */
package com.norroro.memorybooster.module.screensaver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.AppTestBase;
import com.norroro.memorybooster.DataPipe;
import com.norroro.memorybooster.R;
import com.norroro.memorybooster.module.screensaver.ui.ScreenSaverDialogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Screen on and unlock, as the app's screen receiver gets them, promote the screen saver.
 */
public class ScreenSaverPromotionTest extends AppTestBase {

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void screenOnPostsNotificationWithinDayLimit() {
        // Zero newpro and inter times make the first screen on eligible at once, and
        // day_limit_times 1 allows a single notification.
        push(DataPipe.PIPE_KEY_NOTIFY_SETTINGS, "{\"switch\":true,\"newpro_time\":0,\"inter_time\":0,\"day_limit_times\":1}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(1, ScreenSaverPrefs.getInstance(app).getNotifyAllTimes());
        assertEquals(1, ScreenSaverPrefs.getInstance(app).getNotifyDayTimes());

        // cancelAll empties the list, so the count after the next screen on shows only new posts.
        // None appears and the total stays 1, because the daily limit of 1 is reached.
        manager.cancelAll();
        broadcast(Intent.ACTION_SCREEN_ON);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertEquals(1, ScreenSaverPrefs.getInstance(app).getNotifyAllTimes());
    }

    @Test
    public void unlockOnApi21OpensDialogWhoseTurnOnEnablesLockScreen() {
        push(DataPipe.PIPE_KEY_DIALOG_SETTINGS, "{\"switch\":true,\"newpro_time\":0,\"inter_time\":0}");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 21 only around the broadcast and is restored in finally, so later
        // tests keep the real value even if the broadcast throws. At that level the dialog path is
        // expected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            broadcast(Intent.ACTION_USER_PRESENT);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenSaverDialogActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is built into the real dialog activity. Its turn-on click must leave
        // the lock screen active, meaning enabled with the charge screen on, and must finish the
        // dialog.
        ScreenSaverDialogActivity dialog = Robolectric.buildActivity(ScreenSaverDialogActivity.class, started)
                .setup().get();
        dialog.findViewById(R.id.screen_saver_turn_on).performClick();
        assertTrue(LockScreenManager.getInstance(app).isActive());
        assertTrue(dialog.isFinishing());
    }
}
