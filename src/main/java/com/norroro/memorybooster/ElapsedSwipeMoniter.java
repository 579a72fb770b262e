package com.norroro.memorybooster;

import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeCallback;
import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeTask;

/**
 * Adds no behaviour of its own; all timing lives in ElapsedTimeTask.
 */
class ElapsedSwipeMoniter extends ElapsedTimeTask {
    public ElapsedSwipeMoniter(int elapsedTime, ElapsedTimeCallback callback, String key) {
        super(elapsedTime, callback, key);
    }
}
