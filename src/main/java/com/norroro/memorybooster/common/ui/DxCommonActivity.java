/*
 * Base activity that adds one static launcher, which starts an activity by class name.
 */
package com.norroro.memorybooster.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The app's base Activity.
 */
public class DxCommonActivity extends Activity {

    /**
     * Starts the activity of that class name; a new task lets any context start it.
     */
    public static void start(Context context, String className) {
        Intent intent = new Intent();
        // The package comes from context, so className must be a fully qualified class in this
        // app; an unknown one makes startActivity throw ActivityNotFoundException.
        intent.setClassName(context, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
