/*
 * Handles the periodic broadcast. For Constants.ACTION_PERIOD only, it sends the periodic stats
 * report, reports the charge screen state and the splash setting as events, and asks the swipe
 * manager to report its status. Any other action is ignored.
 */
package com.norroro.memorybooster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldato.lazyswipe.SwipeManager;
import com.daldato.lockscreen.LockScreenManager;
import com.norroro.memorybooster.common.Constants;
import com.norroro.memorybooster.module.splash.SplashAdConfig;
import com.norroro.memorybooster.utils.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class PeriodReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // The constant is on the left, so a null action just fails the check.
        if (Constants.ACTION_PERIOD.equals(action)) {

            StatsReporter.getInstance(context).reportPeriodic();

            reportChargeState(context);

            reportSpstSetting();

            SwipeManager.getInstance().reportStatus();
        }
    }

    private void reportSpstSetting() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends "on" or "off" as text rather than a boolean.
            jsonObject.put("spst", SplashAdConfig.isSplashOn() ? "on" : "off");
            StatsReporter.getInstance(MemoryBoosterApp.getInstance()).reportEvent("spst_type", jsonObject);
        } catch (JSONException e) {
        }

    }

    private void reportChargeState(Context context) {
        // init runs before getInstance, so the charge screen flag can be read from this receiver.
        LockScreenManager.init(context);
        boolean chargeState = LockScreenManager.getInstance(MemoryBoosterApp.getInstance()).isChargeScreenEnabled();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("charge_st", chargeState);
            jsonObject.put("charge_user", GlobalPrefs.isOrganUser());
            StatsReporter.getInstance(MemoryBoosterApp.getInstance()).reportEvent("main_charge", jsonObject);
        } catch (JSONException e) {
        }
        // This flush happens before reportSpstSetting queues its event in onReceive.
        StatsReporter.getInstance(MemoryBoosterApp.getInstance()).flush();
    }
}
