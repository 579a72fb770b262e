/*
 * Bridges a ConfigListener push to ScreenSaverConfigParser.applyNotifySettings, passing jsonData
 * on as received; parsing and any handling of bad JSON happen in the parser.
 */
package com.norroro.memorybooster;

import com.daldato.datapipe.core.ConfigListener;
import com.norroro.memorybooster.module.screensaver.ScreenSaverConfigParser;

/**
 * Forwards pushed notification settings to the parser; the pipeKey argument is ignored.
 */
final class NotifyConfigCallback implements ConfigListener {
    @Override
    public void onConfigChanged(String pipeKey, String jsonData) {
        ScreenSaverConfigParser.applyNotifySettings(jsonData);
    }
}
