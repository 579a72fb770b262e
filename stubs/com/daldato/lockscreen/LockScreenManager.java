/*
 * Stand-in for the lock-screen SDK: keeps the enabled and charge-screen settings and, while both
 * are on, shows the app's view as an overlay when the screen goes off.
 */
package com.daldato.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

import com.daldato.lockscreen.view.LockScreenBaseView;

public final class LockScreenManager {
    private static LockScreenManager instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private LockScreenProvider provider;
    private LockScreenListener listener;
    private LockScreenBaseView view;
    private boolean showing;

    private LockScreenManager(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences("lock_screen", Context.MODE_PRIVATE);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                show();
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public static synchronized LockScreenManager getInstance(Context context) {
        if (instance == null) {
            instance = new LockScreenManager(context.getApplicationContext());
        }
        return instance;
    }

    public static void init(Context context) {
        getInstance(context);
    }

    public static void init(Context context, LockScreenProvider provider, LockScreenListener listener,
            LockScreenBaseView view) {
        LockScreenManager manager = getInstance(context);
        manager.provider = provider;
        manager.listener = listener;
        manager.view = view;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public void enable() {
        prefs.edit().putBoolean("enabled", true).apply();
    }

    public boolean isChargeScreenEnabled() {
        return prefs.getBoolean("charge_screen", true);
    }

    public void setChargeScreenEnabled(boolean enabled) {
        prefs.edit().putBoolean("charge_screen", enabled).apply();
    }

    public boolean isActive() {
        return isEnabled() && isChargeScreenEnabled();
    }

    private void show() {
        if (showing || view == null || !isActive()) {
            return;
        }
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.OPAQUE);
        try {
            windowManager().addView(view, params);
        } catch (WindowManager.BadTokenException e) {
            // Refused while the user has not let the app draw over other apps.
            return;
        }
        showing = true;
        if (listener != null) {
            listener.onScreenShown();
        }
    }

    /** Closes the lock screen; LockScreenBaseView calls it when dismissed. */
    public void hide() {
        if (!showing) {
            return;
        }
        windowManager().removeView(view);
        showing = false;
        if (listener != null) {
            listener.onScreenHidden();
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    }
}
