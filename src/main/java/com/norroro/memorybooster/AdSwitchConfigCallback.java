/*
 * Lets DataPipe receive a pushed config through the ConfigListener interface, passing jsonData on
 * untouched with no parsing or checks here.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Hands a pushed ad switch config to OuterAdsManager; the pipeKey argument is ignored.
 */
final class AdSwitchConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applyAdSwitchConfig(jsonData);
    }
}
