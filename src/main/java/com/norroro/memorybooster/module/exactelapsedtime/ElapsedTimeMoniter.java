/*
 * addTask hops onto the main looper, so TASKS and ticking are only touched on that thread. check
 * does the counting and keeps at most one TICK pending. Per-key counters live in GlobalPrefs and
 * are not cleared here when a task fires.
 */
package com.norroro.memorybooster.module.exactelapsedtime;

import android.os.Handler;
import android.os.Looper;

import com.norroro.memorybooster.GlobalPrefs;
import com.norroro.memorybooster.module.exactelapsedtime.task.ElapsedTimeTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ticks once a minute on the main looper while it holds tasks. Each tick adds one to every task's
 * stored counter, so minutes already counted stay counted after a restart; a task whose counter
 * reaches its minutes calls its callback once and is dropped.
 */
public final class ElapsedTimeMoniter {
    private static final long TICK_MILLIS = 60 * 1000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** One task per key: a new task replaces the one counting under its key. */
    private static final Map<String, ElapsedTimeTask> TASKS = new LinkedHashMap<>();
    private static boolean ticking;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            // Cleared before check runs, so check can post the next tick while tasks remain.
            ticking = false;
            check(1);
        }
    };

    public static void addTask(final ElapsedTimeTask task) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                TASKS.put(task.getKey(), task);
                // Adds zero minutes, but a task whose stored count already meets its minutes, or
                // whose minutes are zero or less, fires at once. A task added while a tick is
                // pending shares that tick, so its first minute can be shorter than 60 s.
                check(0);
            }
        });
    }

    private static void check(int elapsedMinutes) {
        // Iterates over a copy, because matching tasks are removed from TASKS inside the loop.
        for (ElapsedTimeTask task : new ArrayList<>(TASKS.values())) {
            // Example: minutes 3 and stored 0; ticks raise the count to 1, 2, then 3, and the
            // third tick fires. A later task under the same key starts from 3.
            int counted = GlobalPrefs.getMoniterElapsedNumber(task.getKey()) + elapsedMinutes;
            GlobalPrefs.setMoniterElapsedNumber(counted, task.getKey());
            if (counted >= task.getMinutes()) {
                TASKS.remove(task.getKey());
                task.getCallback().onElapsed();
            }
        }
        if (!TASKS.isEmpty() && !ticking) {
            ticking = true;
            HANDLER.postDelayed(TICK, TICK_MILLIS);
        }
    }
}
