/*
 * Stand-in for the lock-screen SDK's utilities.
 */
package com.daldato.lockscreen.util;

import android.app.KeyguardManager;
import android.content.Context;

public final class LockScreenUtils {
    public static boolean isUnlocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return !keyguard.isKeyguardLocked();
    }
}
