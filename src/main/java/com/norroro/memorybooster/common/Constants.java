/*
 * Holds the action string that the alarm's intent and its lookup must both use.
 */
package com.norroro.memorybooster.common;

public final class Constants {
    /** Sent by the repeating alarm that MemoryBoosterApp sets, to PeriodReceiver. */
    public static final String ACTION_PERIOD = "com.norroro.memorybooster.action.PERIOD";
}
