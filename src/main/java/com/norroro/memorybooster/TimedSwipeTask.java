/*
 * Subclass of ElapsedTimeTask whose constructor forwards every argument, with elapsedTime becoming
 * the task's minutes, so ElapsedTimeMoniter counts it like any other task.
 */
package com.norroro.memorybooster;

import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeCallback;
import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeTask;

/**
 * Adds no behaviour of its own; all timing lives in ElapsedTimeTask.
 */
class TimedSwipeTask extends ElapsedTimeTask {
    public TimedSwipeTask(int elapsedTime, ElapsedTimeCallback callback, String key) {
        super(elapsedTime, callback, key);
    }
}
