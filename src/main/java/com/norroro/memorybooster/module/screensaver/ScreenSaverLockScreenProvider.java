/*
 * Supplies the lock-screen library with this app's whitelist, style and layout id.
 */
package com.norroro.memorybooster.module.screensaver;

import android.content.Context;

import com.daldato.lockscreen.LockScreenProvider;
import com.daldato.lockscreen.LockScreenStyle;
import com.norroro.memorybooster.AppConfig;

import java.util.LinkedList;
import java.util.List;

public class ScreenSaverLockScreenProvider implements LockScreenProvider {

	private Context appContext;

	public ScreenSaverLockScreenProvider(Context appContext) {
		this.appContext = appContext.getApplicationContext();
	}

	@Override
	public List getWhitelist() {
		// A new list is built on every call, so a caller may modify it without affecting later
		// calls.
		List<String> whitelist = new LinkedList<String>();
		whitelist.add("a");
		whitelist.add("b");
		return whitelist;
	}

	@Override
	public LockScreenStyle getStyle() {
		return null;
	}

	@Override
	public int getLayoutResId() {
		// The layout id comes straight from an AppConfig constant.
		return AppConfig.EVENT_CODE_U;
	}
}
