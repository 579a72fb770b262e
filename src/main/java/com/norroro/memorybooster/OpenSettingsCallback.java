/*
 * Bridges a ConfigListener push to ScreenSaverConfigParser.applyOpenSettings, passing jsonData on
 * as received; parsing and any handling of bad JSON happen in the parser.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;
import com.norroro.memorybooster.module.screensaver.ScreenSaverConfigParser;

/**
 * Applies a pushed open-settings update; the pipeKey argument is ignored.
 */
final class OpenSettingsCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        ScreenSaverConfigParser.applyOpenSettings(jsonData);
    }
}
