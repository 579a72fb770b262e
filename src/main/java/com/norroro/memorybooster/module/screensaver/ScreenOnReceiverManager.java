/*
 * Keeps one process-wide manager that listens for screen-on and user-present broadcasts and
 * decides whether to show a notification or a dialog. The receiver it registers is handed this
 * manager, and the two try methods read switches, limits and counters from ScreenSaverPrefs and an
 * active time from GlobalPrefs. Each show is gated by the ad-test flag, the lock screen being
 * inactive, a per-kind switch, a minimum time since that active time, a minimum gap since the last
 * show, and per-day and lifetime caps. Counters are written before the notification or dialog is
 * started, so the next broadcast sees the new totals.
 */
package com.norroro.memorybooster.module.screensaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.daldato.lockscreen.LockScreenManager;
import com.daldato.lockscreen.util.LockScreenUtils;
import com.norroro.memorybooster.AdTestConfig;
import com.norroro.memorybooster.GlobalPrefs;
import com.norroro.memorybooster.common.ui.DxCommonActivity;
import com.norroro.memorybooster.module.screensaver.ui.NotificationShower;
import com.norroro.memorybooster.module.screensaver.ui.ScreenSaverDialogActivity;

import java.util.Date;

public class ScreenOnReceiverManager {
	private Context appContext;
	private BroadcastReceiver screenReceiver;
	private static volatile ScreenOnReceiverManager instance;

	private ScreenOnReceiverManager(Context context) {
		// Holding only the application context keeps the singleton from retaining whichever
		// activity or service first asked for it.
		appContext = context.getApplicationContext();
	}

	/**
	 * Double-checked locking over the volatile field; only the first caller's context is used and
	 * later arguments are ignored.
	 */
	public static ScreenOnReceiverManager getInstance(Context context) {
		if (instance == null) {
			synchronized (ScreenOnReceiverManager.class) {
				if (instance == null) {
					instance = new ScreenOnReceiverManager(context);
				}
			}
		}

		return instance;
	}

	public void registerReceiver() {
		// Each call builds a new receiver and replaces the stored reference; any registration
		// failure is swallowed, leaving that receiver unregistered.
		screenReceiver = new ScreenOnReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		try {
			appContext.registerReceiver(screenReceiver, filter);
		} catch (Throwable e) {
			// ignore
		}
	}

	final void tryShowNotification() {

		if (!AdTestConfig.isLockScreenRecommend()) {
			AdTestConfig.log("广告测试--屏保不允许推量，通知栏不展示");
			return;
		}

		long time = System.currentTimeMillis();
		Date date = new Date();

		ScreenSaverPrefs prefs = ScreenSaverPrefs.getInstance(appContext);

		LockScreenManager lsm = LockScreenManager.getInstance(appContext);

		boolean isLockActive = lsm.isActive();
		boolean isSwitchOpen = prefs.getNotifySwitch();

		long newproTimeMillis = prefs.getNotifyNewproTime();

		long activeNewProTime = GlobalPrefs.getActiveTime(appContext);

		// Both gaps are in milliseconds from now; with a last-show time of 0 the interval check
		// passes on first use.
		boolean isNewProNotify = time - activeNewProTime >= newproTimeMillis;
		boolean isInterNotify = time - prefs.getNotifyLastshowTime() >= prefs
				.getNotifyInterTime();

		if (!isLockActive && isSwitchOpen && isNewProNotify && isInterNotify) {
			// Date.getMonth is zero-based, so 5 March gives the key "2-5"; only equality of this
			// key matters below.
			String day = date.getMonth() + "-" + date.getDate();
			// A day limit of zero turns notifications off outright; without this return a new day
			// would bypass the per-day count.
			if (prefs.getNotifyDayTimesLimit() == 0) {
				return;
			}
			// A new day passes whatever the stored count; on the same day the count must be below
			// the limit. With limit 2: first show sets count 1, second (1 < 2) sets 2, third (2 <
			// 2) fails.
			if (!day.equals(prefs.getNotifyLastshowDay())
					|| prefs.getNotifyDayTimes() < prefs.getNotifyDayTimesLimit()) {
				if (prefs.getNotifyAllTimes() < prefs.getNotifyAllTimesLimit()) {

					prefs.setNotifyLastshowTime(time);
					// The stored day is compared before it is overwritten below: the same day
					// increments the count, a new day restarts it at 1.
					if (day.equals(prefs.getNotifyLastshowDay())) {
						prefs.setNotifyDayTimes(prefs.getNotifyDayTimes() + 1);
					} else {
						prefs.setNotifyDayTimes(1);
					}
					prefs.setNotifyAllTimes(prefs.getNotifyAllTimes() + 1);
					prefs.setNotifyLastshowDay(day);

					NotificationShower.show(appContext);
				}
			}
		}
	}

	final void tryShowDialog() {

		if (!AdTestConfig.isLockScreenRecommend()) {
			AdTestConfig.log("广告测试--屏保不允许推量，dialog不展示");
			return;
		}

		long time = System.currentTimeMillis();
		Date date = new Date();

		ScreenSaverPrefs prefs = ScreenSaverPrefs.getInstance(appContext);

		LockScreenManager lsm = LockScreenManager.getInstance(appContext);

		boolean isLockActive = lsm.isActive();
		boolean isSwitchOpen = prefs.getDialogSwitch();

		long newproTimeMillis = prefs.getDialogNewproTime();

		long activeNewProTime = GlobalPrefs.getActiveTime(appContext);

		boolean isNewProDialog = time - activeNewProTime >= newproTimeMillis;
		boolean isInterDialog = time - prefs.getDialogLastshowTime() >= prefs
				.getDialogInterTime();
		// 1 * 30 * 60 * 1000 = 1,800,000 ms.
		boolean isIntervalDialogNotify = time - prefs.getNotifyLastshowTime() >= 1
				* 30 * 60 * 1000;// 于最后一次通知推量间隔半小时

		// On API levels above 21 the dialog is never shown; this return comes before the unlock
		// check, so that check runs only on older devices.
		if (isLollipopOrAbove()) {
			return;
		}

		boolean isUnLocked = LockScreenUtils.isUnlocked(appContext);

		if (isUnLocked && !isLockActive && isSwitchOpen && isNewProDialog
				&& isInterDialog && isIntervalDialogNotify) {
			String day = date.getMonth() + "-" + date.getDate();

			if (prefs.getDialogDayTimesLimit() == 0) {
				return;
			}

			// Same bookkeeping as the notification path but on separate dialog counters, so one
			// kind's caps never use up the other's.
			if (!day.equals(prefs.getDialogLastshowDay())
					|| prefs.getDialogDayTimes() < prefs
							.getDialogDayTimesLimit()) {
				if (prefs.getDialogAllTimes() < prefs.getDialogAllTimesLimit()) {

					prefs.setDialogLastshowTime(time);
					if (day.equals(prefs.getDialogLastshowDay())) {
						prefs.setDialogDayTimes(prefs.getDialogDayTimes() + 1);
					} else {
						prefs.setDialogDayTimes(1);
					}
					prefs.setDialogAllTimes(prefs.getDialogAllTimes() + 1);
					prefs.setDialogLastshowDay(day);

					DxCommonActivity.start(appContext,
							ScreenSaverDialogActivity.class.getName());
				}
			}
		}
	}

	/**
	 * True only when SDK_INT is greater than LOLLIPOP (21), so an API 21 device gets false.
	 */
	public static boolean isLollipopOrAbove() {
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
	}

}
