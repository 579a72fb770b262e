/*
 * Builds its whole screen in code: a single TextView showing the app_name string becomes the
 * content view, with no layout resource.
 */
package com.norroro.memorybooster.main;

import android.os.Bundle;
import android.widget.TextView;

import com.norroro.memorybooster.R;
import com.norroro.memorybooster.common.ui.DxCommonActivity;

/**
 * The main screen; it shows the app's name.
 */
public class MainActivity extends DxCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        setContentView(name);
    }
}
