/*
 * Declares a final class with no members, so it adds no behaviour.
 */
package com.norroro.memorybooster;

public final class Utils {
}
