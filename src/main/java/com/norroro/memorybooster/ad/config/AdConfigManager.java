/*
 * Lazily creates one shared instance holding the last successfully parsed ad config object and a
 * loaded flag that callers set.
 */
package com.norroro.memorybooster.ad.config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the remote ad config. Null, empty or malformed input leaves the kept config as it was.
 */
public final class AdConfigManager {
    private static AdConfigManager instance;

    private boolean remoteLoaded;
    private JSONObject config;

    /**
     * Synchronized so that two threads calling first at the same moment cannot each create an
     * instance.
     */
    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public void setRemoteLoaded(boolean loaded) {
        remoteLoaded = loaded;
    }

    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Text that is valid JSON but not an object, such as an array, also throws here.
                config = new JSONObject(json);
            } catch (JSONException e) {
            }
        }
    }
}
