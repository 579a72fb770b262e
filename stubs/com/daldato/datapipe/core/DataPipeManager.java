/*
 * Stand-in for the data-pipe SDK: the remote config server can't be had here, so a value arrives
 * through push(), which keeps it as the pipe's config and hands it to that pipe's listeners.
 */
package com.daldato.datapipe.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DataPipeManager {
    private static final Map<String, String> configs = new HashMap<>();
    private static final Map<String, Set<ConfigListener>> listeners = new HashMap<>();

    public static synchronized void register(String pipeKey, ConfigListener listener) {
        Set<ConfigListener> set = listeners.get(pipeKey);
        if (set == null) {
            set = new LinkedHashSet<>();
            listeners.put(pipeKey, set);
        }
        set.add(listener);
    }

    /** The last value pushed for the pipe, or null before any. */
    public static synchronized String getConfig(String pipeKey) {
        return configs.get(pipeKey);
    }

    public static void push(String pipeKey, String jsonData) {
        Set<ConfigListener> targets;
        synchronized (DataPipeManager.class) {
            configs.put(pipeKey, jsonData);
            Set<ConfigListener> set = listeners.get(pipeKey);
            targets = set == null ? new LinkedHashSet<ConfigListener>() : new LinkedHashSet<>(set);
        }
        for (ConfigListener listener : targets) {
            listener.onConfigChanged(pipeKey, jsonData);
        }
    }
}
