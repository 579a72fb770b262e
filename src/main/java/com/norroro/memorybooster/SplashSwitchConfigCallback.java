/*
 * Bridges a ConfigListener push to DataPipe.applySplashSwitchConfig, passing jsonData on unparsed
 * and keeping no state.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Hands a pushed splash switch config to OuterAdsManager; the pipeKey argument is ignored.
 */
final class SplashSwitchConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applySplashSwitchConfig(jsonData);
    }
}
