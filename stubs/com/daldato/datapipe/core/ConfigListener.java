/*
 * Stand-in for the data-pipe SDK's listener type (the remote config service can't be had here).
 */
package com.daldato.datapipe.core;

public interface ConfigListener {
    void onConfigChanged(String pipeKey, String jsonData);
}
