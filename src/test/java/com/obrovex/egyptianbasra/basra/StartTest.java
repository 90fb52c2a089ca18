/*
 * Runs the splash activity on Robolectric's paused main looper and moves its clock forward. At
 * 2900 ms no activity may have started. By 3100 ms the GameActivity intent must be sent and the
 * splash must be finishing. That intent then builds GameActivity, which must open on the menu with
 * text on each of the five menu buttons.
 */
package com.obrovex.egyptianbasra.basra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.obrovex.egyptianbasra.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStartsTheGameActivityOnTheMenu() {
        ActivityController<flashActivity> splash = Robolectric.buildActivity(flashActivity.class).setup();
        // Idling for a set duration runs only tasks due within it, which pins the start delay
        // between 2900 and 3100 ms.
        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        assertTrue(game.getFragmentManager().findFragmentById(R.id.main_fragment) instanceof MenueFragment);
        for (int id : new int[] {R.id.btnStart, R.id.btnHelp, R.id.btnScore, R.id.btnSettings, R.id.btnExit}) {
            assertNotNull(((Button) game.findViewById(id)).getText());
        }
    }
}
