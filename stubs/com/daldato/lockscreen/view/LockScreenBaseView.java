/*
 * Stand-in for the lock-screen SDK's base view: a click dismisses it when it is dismissable, and
 * dismissing closes the lock screen.
 */
package com.daldato.lockscreen.view;

import android.content.Context;
import android.view.View;

import com.daldato.lockscreen.LockScreenManager;

public class LockScreenBaseView extends View {
    protected final Context context;

    public LockScreenBaseView(Context context) {
        super(context);
        this.context = context;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDismissable()) {
                    onDismiss();
                }
            }
        });
    }

    public boolean isDismissable() {
        return false;
    }

    public void onDismiss() {
        LockScreenManager.getInstance(context).hide();
    }
}
