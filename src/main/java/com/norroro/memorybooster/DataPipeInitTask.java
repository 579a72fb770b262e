/*
 * Applies each stored remote config once, in a fixed order. It reads each value from
 * DataPipeManager by its DataPipe key and hands it to the matching parser or apply method, so the
 * stored values take effect without waiting for a push.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.DataPipeManager;
import com.norroro.memorybooster.ad.config.AdConfigManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverConfigParser;

final class DataPipeInitTask implements Runnable {

    @Override
    public void run() {
        String openSettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_OPEN_SETTINGS);
        ScreenSaverConfigParser.applyOpenSettings(openSettings);

        String adConfig = DataPipeManager.getConfig(DataPipe.PIPE_KEY_AD_CONFIG);
        // This call has no empty check and does not set the remote-loaded flag, unlike
        // AdConfigCallback, which sets that flag before updating.
        AdConfigManager.getInstance().updateConfig(adConfig);

        String splashSwitchValue = DataPipeManager.getConfig(DataPipe.PIPE_KEY_SPLASH_SWITCH);
        DataPipe.applySplashSwitchConfig(splashSwitchValue);

        String adSwitchValue = DataPipeManager.getConfig(DataPipe.PIPE_KEY_AD_SWITCH);
        DataPipe.applyAdSwitchConfig(adSwitchValue);

        DataPipe.applyOuterAdsAndSplash(DataPipeManager.getConfig(DataPipe.PIPE_KEY_SPLASH_CONFIG));
        DataPipe.applyTriggerMaxShowNum(DataPipeManager.getConfig(DataPipe.PIPE_KEY_TRIGGER_LIMIT));
        DataPipe.applyAdTestConfig(DataPipeManager.getConfig(DataPipe.PIPE_KEY_AD_TEST));

        String notifySettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_NOTIFY_SETTINGS);
        String dialogSettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_DIALOG_SETTINGS);
        ScreenSaverConfigParser.applyNotifySettings(notifySettings);
        ScreenSaverConfigParser.applyDialogSettings(dialogSettings);

        // Swipe config is applied last. Applying it starts the swipe monitor, which reads the user
        // state and the swipe switches from GlobalPrefs.
        DataPipe.applySwipeSwitches(DataPipeManager.getConfig(DataPipe.PIPE_KEY_SWIPE_SWITCH));

    }
}
