package com.norroro.memorybooster;

import com.daldato.datapipe.core.DataPipeManager;
import com.norroro.memorybooster.ad.config.AdConfigManager;
import com.norroro.memorybooster.module.screensaver.ScreenSaverConfigParser;

/**
 * Applies the cached value of each pipe once at startup, mirroring the listeners in DataPipe. The
 * settings parsers and AdConfigManager receive values unchecked; only the DataPipe helpers drop
 * empty ones.
 */
final class DataPipeInitTask implements Runnable {

    @Override
    public void run() {
        String splashSettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_G);
        ScreenSaverConfigParser.applyOpenSettings(splashSettings);

        String dataB = DataPipeManager.getConfig(DataPipe.PIPE_KEY_I);
        // Unlike AdConfigCallback, this path does not call setRemoteLoaded, so a cached value is
        // not marked as remotely loaded.
        AdConfigManager.getInstance().updateConfig(dataB);

        String organSwitchValue = DataPipeManager.getConfig(DataPipe.PIPE_KEY_C);
        DataPipe.applyOuterAdsSwitchB(organSwitchValue);

        String mainSwitchValue = DataPipeManager.getConfig(DataPipe.PIPE_KEY_B);
        DataPipe.applyOuterAdsSwitchA(mainSwitchValue);

        DataPipe.applyOuterAdsAndSplash(DataPipeManager.getConfig(DataPipe.PIPE_KEY_P));
        DataPipe.applyTriggerMaxShowNum(DataPipeManager.getConfig(DataPipe.PIPE_KEY_Q));
        DataPipe.applyAdTestConfig(DataPipeManager.getConfig(DataPipe.PIPE_KEY_O));

        String notifySettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_J);
        String dialogSettings = DataPipeManager.getConfig(DataPipe.PIPE_KEY_K);
        ScreenSaverConfigParser.applyNotifySettings(notifySettings);
        ScreenSaverConfigParser.applyDialogSettings(dialogSettings);

        DataPipe.applyOrganSwitches(DataPipeManager.getConfig(DataPipe.PIPE_KEY_R));

    }
}
