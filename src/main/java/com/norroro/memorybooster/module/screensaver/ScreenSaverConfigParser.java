/*
 * Applies JSON settings strings to the screen-saver stores, with one entry point for lock-screen
 * enabling, one for notification throttling and one for dialog throttling. Null or empty input
 * does nothing. A string that fails to parse is logged and writes nothing, because parsing
 * precedes every setter. Missing throttling keys fall back to the same defaults the
 * ScreenSaverPrefs getters use.
 */
package com.norroro.memorybooster.module.screensaver;

import android.text.TextUtils;

import com.norroro.memorybooster.GlobalPrefs;
import com.norroro.memorybooster.MemoryBoosterApp;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenSaverConfigParser {
	public static void applyOpenSettings(String jsonStr) {

		if (!TextUtils.isEmpty(jsonStr)) {
			try {
				JSONObject json = new JSONObject(jsonStr);

				GlobalPrefs.setOrganSwitch(json.optBoolean("organ_switch",
						false));
				GlobalPrefs.setNotOrganSwitch(json.optBoolean(
						"not_organ_switch", false));

				// Stored as minutes; rescheduling right after makes the new delay, or 0 for an
				// immediate check, take effect at once.
				int openProtectTime = json.optInt("open_pro_time", 6);

				ScreenSaverPrefs.getInstance(MemoryBoosterApp.getInstance())
						.setOpenProtectTime(openProtectTime);
				ScreenSaverPrefs.scheduleScreenSaver();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public static void applyNotifySettings(String jsonStr) {

		if (!TextUtils.isEmpty(jsonStr)) {
			try {

				ScreenSaverPrefs prefs = ScreenSaverPrefs
						.getInstance(MemoryBoosterApp.getInstance());

				JSONObject json = new JSONObject(jsonStr);

				prefs.setNotifySwitch(json.optBoolean("switch", false));
				// Hours become milliseconds, and the long literal keeps the product from
				// overflowing int; the default 3 h gives 10,800,000 ms.
				prefs.setNotifyNewproTime(json.optInt("newpro_time", 3) * 3600L * 1000);
				prefs.setNotifyInterTime(json.optInt("inter_time", 6) * 3600L * 1000);
				prefs.setNotifyDayTimesLimit(json.optInt("day_limit_times", 2));
				prefs.setNotifyAllTimesLimit(json.optInt("all_limit_times", 6));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public static void applyDialogSettings(String jsonStr) {

		if (!TextUtils.isEmpty(jsonStr)) {
			try {

				ScreenSaverPrefs prefs = ScreenSaverPrefs
						.getInstance(MemoryBoosterApp.getInstance());

				JSONObject json = new JSONObject(jsonStr);

				prefs.setDialogSwitch(json.optBoolean("switch", false));
				// Dialog defaults are 6 h and 10 h, that is 21,600,000 and 36,000,000 ms.
				prefs.setDialogNewproTime(json.optInt("newpro_time", 6) * 3600L * 1000);
				prefs.setDialogInterTime(json.optInt("inter_time", 10) * 3600L * 1000);
				prefs.setDialogDayTimesLimit(json.optInt("day_limit_times", 2));
				prefs.setDialogAllTimesLimit(json.optInt("all_limit_times", 6));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
