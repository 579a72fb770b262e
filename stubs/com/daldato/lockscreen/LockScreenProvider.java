/*
 * Stand-in for the lock-screen SDK's provider type.
 */
package com.daldato.lockscreen;

import java.util.List;

public interface LockScreenProvider {
    List getWhitelist();

    LockScreenStyle getStyle();

    int getLayoutResId();
}
