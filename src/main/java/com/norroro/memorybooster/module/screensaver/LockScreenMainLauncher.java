/*
 * A dismissable lock-screen view that, once dismissed, opens the app's main screen after the base
 * view has done its own dismiss handling.
 */
package com.norroro.memorybooster.module.screensaver;

import android.content.Context;
import android.content.Intent;

import com.daldato.lockscreen.view.LockScreenBaseView;
import com.norroro.memorybooster.main.MainActivity;

public class LockScreenMainLauncher extends LockScreenBaseView {

    public LockScreenMainLauncher(Context context) {
        super(context);
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // NEW_TASK lets a non-activity context start the screen; CLEAR_TOP reuses an existing main
        // screen and drops activities above it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
