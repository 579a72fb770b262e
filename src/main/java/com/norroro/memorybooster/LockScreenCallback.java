/*
 * Reports an active event with code 3 each time the lock screen is shown, and does nothing when it
 * is hidden.
 */
package com.norroro.memorybooster;

import com.daldato.lockscreen.LockScreenListener;
import com.norroro.memorybooster.utils.StatsReporter;

class LockScreenCallback implements LockScreenListener {
    final MemoryBoosterApp app;

    LockScreenCallback(MemoryBoosterApp app) {
        this.app = app;
    }

    @Override
    public void onScreenShown() {
        StatsReporter.getInstance(MemoryBoosterApp.getInstance()).reportActive(3);
    }

    @Override
    public void onScreenHidden() {

    }
}
