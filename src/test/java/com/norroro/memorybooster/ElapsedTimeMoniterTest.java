/*
 * Checks that an open_pro_time counted in minutes delays turning on the lock screen and the swipe
 * panel. Time moves forward through the base class's idleMinutes, and minutes already counted can
 * be preset through GlobalPrefs.
 */
package com.norroro.memorybooster;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldato.lazyswipe.SwipeManager;

import org.junit.Test;

/**
 * The screen-saver and swipe protect timers, started from the pipes as the app registered them.
 */
public class ElapsedTimeMoniterTest extends AppTestBase {

    @Test
    public void screenSaverEnabledAfterOpenProtectTimeForOrganUser() {
        // open_pro_time 2 needs two idle minutes: after one the lock screen is still off, and
        // after the second it is on.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"open_pro_time\":2}");
        idleMinutes(1);
        assertFalse(lockScreenEnabled());
        idleMinutes(1);
        assertTrue(lockScreenEnabled());
    }

    @Test
    public void screenSaverStaysOffWhenSwitchOrAdTestForbids() {
        // A zero protect time still leaves the lock screen off while organ_switch is false.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":false,\"not_organ_switch\":true,\"open_pro_time\":0}");
        assertFalse(lockScreenEnabled());

        push(DataPipe.PIPE_KEY_AD_TEST, "{\"ls_available_switch\":false}");
        GlobalPrefs.setOrganUser(false);
        // With ls_available_switch false and a non-organ user, even three minutes past a
        // one-minute protect time leave the lock screen off.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"not_organ_switch\":true,\"open_pro_time\":1}");
        idleMinutes(3);
        assertFalse(lockScreenEnabled());
    }

    @Test
    public void minutesAlreadyCountedAreNotCountedAgain() {
        // Two minutes already stored under screen_saver_open count toward open_pro_time 3, so one
        // more idle minute is enough.
        GlobalPrefs.setMoniterElapsedNumber(2, "screen_saver_open");
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"open_pro_time\":3}");
        assertFalse(lockScreenEnabled());
        idleMinutes(1);
        assertTrue(lockScreenEnabled());
    }

    @Test
    public void swipePanelEnabledAfterItsProtectTime() {
        push(DataPipe.PIPE_KEY_SWIPE_SWITCH, "{\"organ_switch\":true,\"open_pro_time\":2}");
        idleMinutes(1);
        assertFalse(SwipeManager.getInstance().isEnabled());
        idleMinutes(1);
        assertTrue(SwipeManager.getInstance().isEnabled());

        // The swipe pipe runs its own timer; a zero-minute open-settings push afterwards enables
        // the lock screen at once.
        push(DataPipe.PIPE_KEY_OPEN_SETTINGS, "{\"organ_switch\":true,\"open_pro_time\":0}");
        assertTrue(lockScreenEnabled());
    }
}
