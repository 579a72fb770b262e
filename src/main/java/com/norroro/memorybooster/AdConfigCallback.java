/*
 * On every pushed ad config change, marks the remote config as loaded before passing the new JSON
 * to the ad config manager.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;
import com.norroro.memorybooster.ad.config.AdConfigManager;

final class AdConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        AdConfigManager.getInstance().setRemoteLoaded(true);
        AdConfigManager.getInstance().updateConfig(jsonData);
    }
}
