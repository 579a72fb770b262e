/*
 * Stand-in for the lock-screen SDK's listener type.
 */
package com.daldato.lockscreen;

public interface LockScreenListener {
    void onScreenShown();

    void onScreenHidden();
}
