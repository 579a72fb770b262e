/*
 * The three report methods all funnel into add, which appends a name, value and timestamp object
 * to a JSON array. That array is kept as one string under the key pending. flush logs each stored
 * object and then deletes the key.
 */
package com.norroro.memorybooster.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps reported events pending until flush, which hands them, in order, to the log: no stats
 * server is named, so the log is where a report goes. Pending events are stored in preferences,
 * so those not yet flushed outlive the process.
 */
public final class StatsReporter {
    private static final String TAG = "StatsReporter";
    private static StatsReporter instance;

    private final SharedPreferences prefs;

    private StatsReporter(Context context) {
        // Uses the application context, so the singleton never holds on to an activity that first
        // asked for it.
        prefs = context.getApplicationContext().getSharedPreferences("stats_reporter", Context.MODE_PRIVATE);
    }

    public static synchronized StatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatsReporter(context);
        }
        return instance;
    }

    public void reportActive(int code) {
        add("active", code);
    }

    public void reportPeriodic() {
        // org.json's put with a null value removes the key, so a periodic event carries only name
        // and time.
        add("periodic", null);
    }

    public void reportEvent(String name, JSONObject value) {
        add(name, value);
    }

    private JSONArray pending() throws JSONException {
        // The "[]" default starts the array when nothing is pending; a corrupt stored string
        // throws, and add then drops the new event.
        return new JSONArray(prefs.getString("pending", "[]"));
    }

    /**
     * Synchronized with flush, so the read, append and write of pending cannot interleave and lose
     * an event.
     */
    private synchronized void add(String name, Object value) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name).put("value", value).put("time", System.currentTimeMillis());
            prefs.edit().putString("pending", pending().put(event).toString()).apply();
        } catch (JSONException e) {
        }
    }

    public synchronized void flush() {
        try {
            JSONArray pending = pending();
            for (int i = 0; i < pending.length(); i++) {
                LogHelper.log(TAG, pending.getJSONObject(i).toString());
            }
        } catch (JSONException e) {
        }
        // Runs even when parsing failed, so a corrupt pending string is cleared instead of
        // breaking every later add and flush.
        prefs.edit().remove("pending").apply();
    }
}
