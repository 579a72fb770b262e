/*
 * Bridges a ConfigListener push to DataPipe.applySwipeSwitches, which takes both the switches and
 * the protect time from one jsonData string.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Applies pushed swipe switches and protect time; the pipeKey argument is ignored.
 */
final class SwipeSwitchConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applySwipeSwitches(jsonData);
    }
}
