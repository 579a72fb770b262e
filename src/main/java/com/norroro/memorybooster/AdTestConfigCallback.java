/*
 * Bridges a ConfigListener push to DataPipe.applyAdTestConfig, passing jsonData on exactly as
 * received without parsing it.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;

/**
 * Applies a pushed ad test config; the pipeKey argument is ignored.
 */
final class AdTestConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        DataPipe.applyAdTestConfig(jsonData);
    }
}
