/*
 * Turns two system broadcasts into calls on the ScreenOnReceiverManager passed to it; every other
 * action is ignored.
 */
package com.norroro.memorybooster.module.screensaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen on tries the screen-saver notification; unlock tries the screen-saver dialog.
 */
class ScreenOnReceiver extends BroadcastReceiver {
    private final ScreenOnReceiverManager manager;

    ScreenOnReceiver(ScreenOnReceiverManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant means a null action matches neither branch instead of
        // throwing.
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            manager.tryShowNotification();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            manager.tryShowDialog();
        }
    }
}
