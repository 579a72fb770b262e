/*
 * Runs GlobalPrefs.enableSwipeIfNeeded when the timed task queued by startSwipeMoniter reports
 * that its protect time has elapsed.
 */
package com.norroro.memorybooster;

import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeCallback;

final class SwipeElapsedCallback implements ElapsedTimeCallback {
    @Override
    public void onElapsed() {
        GlobalPrefs.enableSwipeIfNeeded();
    }
}
