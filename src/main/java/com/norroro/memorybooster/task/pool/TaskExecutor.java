/*
 * Static front for a single-thread executor whose thread starts on first use and is never shut
 * down here.
 */
package com.norroro.memorybooster.task.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks, in order, on one shared background thread.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
