/*
 * Shows the screen_saver_dialog layout. The turn-on button enables the lock screen manager's
 * charge screen and then the lock screen before closing.
 */
package com.norroro.memorybooster.module.screensaver.ui;

import android.os.Bundle;
import android.view.View;

import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.R;
import com.norroro.memorybooster.common.ui.DxCommonActivity;

/**
 * Asks whether to turn the screen saver on. Either button closes it.
 */
public class ScreenSaverDialogActivity extends DxCommonActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_saver_dialog);
        // Both ids must exist in that layout; a missing one makes findViewById return null and
        // this call throw.
        findViewById(R.id.screen_saver_turn_on).setOnClickListener(this);
        findViewById(R.id.screen_saver_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other click, namely cancel, skips straight to finish.
        if (v.getId() == R.id.screen_saver_turn_on) {
            LockScreenManager lsm = LockScreenManager.getInstance(this);
            lsm.setChargeScreenEnabled(true);
            lsm.enable();
        }
        finish();
    }
}
