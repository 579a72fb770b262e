/*
 * Plain stand-in for the outer-ads SDK, an ad service: it shows no ads, only keeps what the app
 * hands it and logs each call.
 */
package com.daldato.outerads;

import android.util.Log;

public final class OuterAdsManager {
    private static final String TAG = "OuterAdsManager";
    private static OuterAdsManager instance;

    private boolean noAdSwitch;
    private boolean exAdSwitch;
    private String adSwitchConfig;
    private String splashSwitchConfig;
    private String splashConfig;

    public static synchronized OuterAdsManager getInstance() {
        if (instance == null) {
            instance = new OuterAdsManager();
        }
        return instance;
    }

    public void setNoAdSwitch(boolean on) {
        noAdSwitch = on;
        Log.i(TAG, "no_ad_switch=" + on);
    }

    public void setExAdSwitch(boolean on) {
        exAdSwitch = on;
        Log.i(TAG, "ex_ad_switch=" + on);
    }

    public void updateAdSwitchConfig(String config) {
        adSwitchConfig = config;
        Log.i(TAG, "ad switch config=" + config);
    }

    public void updateSplashSwitchConfig(String config) {
        splashSwitchConfig = config;
        Log.i(TAG, "splash switch config=" + config);
    }

    public void updateSplashConfig(String config) {
        splashConfig = config;
        Log.i(TAG, "splash config=" + config);
    }
}
