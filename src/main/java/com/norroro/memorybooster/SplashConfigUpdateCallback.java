/*
 * Bridges a ConfigListener push to DataPipe.applyOuterAdsAndSplash, so one payload reaches both
 * consumers; jsonData is passed on unparsed.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Hands a pushed splash config to OuterAdsManager and SplashAdConfig; the pipeKey argument is ignored.
 */
final class SplashConfigUpdateCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applyOuterAdsAndSplash(jsonData);
    }
}
