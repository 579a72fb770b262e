/*
 * Runs on the main looper, after the task has been dropped.
 */
package com.norroro.memorybooster.module.exactelapsedtime.task;

/**
 * Called once, when a task's minutes have elapsed.
 */
public interface ElapsedTimeCallback {
    void onElapsed();
}
