/*
 * Immutable holder of minutes, callback and key; ElapsedTimeMoniter reads them through the getters
 * and does all the counting.
 */
package com.norroro.memorybooster.module.exactelapsedtime.task;

/**
 * Calls its callback once the minutes counted under its key reach its minutes.
 */
public class ElapsedTimeTask {
    private final int minutes;
    private final ElapsedTimeCallback callback;
    /**
     * Names both the task's slot in the monitor and its stored counter, so tasks sharing a key
     * share one count.
     */
    private final String key;

    public ElapsedTimeTask(int minutes, ElapsedTimeCallback callback, String key) {
        this.minutes = minutes;
        this.callback = callback;
        this.key = key;
    }

    public int getMinutes() {
        return minutes;
    }

    public ElapsedTimeCallback getCallback() {
        return callback;
    }

    public String getKey() {
        return key;
    }
}
