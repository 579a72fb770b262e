/*
 * Bridges a ConfigListener push to DataPipe.applyTriggerMaxShowNum, passing jsonData on unparsed;
 * this class keeps no state.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Applies a pushed daily trigger limit; the pipeKey argument is ignored.
 */
final class TriggerConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applyTriggerMaxShowNum(jsonData);
    }
}
