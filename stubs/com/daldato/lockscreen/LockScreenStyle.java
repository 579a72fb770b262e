/*
 * Stand-in for the lock-screen SDK's style type; the app only names it.
 */
package com.daldato.lockscreen;

public class LockScreenStyle {
}
