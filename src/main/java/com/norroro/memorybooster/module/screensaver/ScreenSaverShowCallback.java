/*
 * Runs the lock-screen check when its timed task fires, so the switches are read at that moment
 * rather than at scheduling time.
 */
package com.norroro.memorybooster.module.screensaver;

import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeCallback;

final class ScreenSaverShowCallback implements ElapsedTimeCallback {

    @Override
    public void onElapsed() {
        ScreenSaverPrefs.showScreenSaverIfAllowed();
    }

}
