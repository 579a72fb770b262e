/*
 * Declares three callbacks, for shown, clicked and dismissed, each taking a context, free-form
 * extra text and an int event code.
 */
package com.norroro.memorybooster;

import android.content.Context;

public interface EventReporter {
    public void notifyShown(Context context, String extraInfo, int eventCode);

    public void notifyClicked(Context context, String extraInfo, int eventCode);

    public void notifyDismissed(Context context, String extraInfo, int eventCode);
}
