package com.norroro.memorybooster.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps reported events pending until flush, which hands them, in order, to the log: no stats
 * server is named, so the log is where a report goes.
 */
public final class StatsReporter {
    private static final String TAG = "StatsReporter";
    private static StatsReporter instance;

    private final List<JSONObject> pending = new ArrayList<>();

    public static synchronized StatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public void reportActive(int code) {
        add("active", code);
    }

    public void reportPeriodic() {
        add("periodic", null);
    }

    public void reportEvent(String name, JSONObject value) {
        add(name, value);
    }

    private synchronized void add(String name, Object value) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name).put("value", value).put("time", System.currentTimeMillis());
        } catch (JSONException e) {
        }
        pending.add(event);
    }

    public synchronized void flush() {
        for (JSONObject event : pending) {
            LogHelper.log(TAG, event.toString());
        }
        pending.clear();
    }
}
