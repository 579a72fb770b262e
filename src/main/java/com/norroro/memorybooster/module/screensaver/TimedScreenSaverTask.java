/*
 * Specializes the library's elapsed-time task for the screen saver, passing the delay in minutes,
 * the callback and the tag unchanged to the base class.
 */
package com.norroro.memorybooster.module.screensaver;

import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeCallback;
import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeTask;

class TimedScreenSaverTask extends ElapsedTimeTask {

    public TimedScreenSaverTask(int triggerInMinutes,
            ElapsedTimeCallback callback, String tag) {
        super(triggerInMinutes, callback, tag);
    }
}
