/*
 * Stand-in for the lazy-swipe SDK's manager: it keeps whether the swipe panel is enabled and logs
 * its status; it draws no panel.
 */
package com.daldato.lazyswipe;

import android.util.Log;

public final class SwipeManager {
    private static SwipeManager instance;

    private boolean enabled;

    public static synchronized SwipeManager getInstance() {
        if (instance == null) {
            instance = new SwipeManager();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
    }

    public void reportStatus() {
        Log.i("SwipeManager", "swipe enabled=" + enabled);
    }
}
