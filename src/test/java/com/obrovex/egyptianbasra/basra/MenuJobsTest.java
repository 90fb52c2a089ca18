/*
 * Clicks through GameActivity's menu under Robolectric. It covers starting and leaving a game
 * through the exit dialog, the help screen, the score list, the settings form and exit. Every
 * click and back press is followed by draining the main looper, so fragment transactions and
 * posted work finish before the fragment in R.id.main_fragment is checked. Settings fields are
 * static, so the settings test sets them itself before relying on them.
 */
package com.obrovex.egyptianbasra.basra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrovex.egyptianbasra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

    void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void back() {
        game.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment shown() {
        return game.getFragmentManager().findFragmentById(R.id.main_fragment);
    }

    @Test
    public void backInAGameShowsTheExitDialogWhoseButtonsGoBackToTheGameOrTheMenu() {
        click(game.getWindow().getDecorView(), R.id.btnStart);
        assertTrue(shown() instanceof GameFragment);

        back();
        // Back during a game must bring up exitdialog rather than leave the game.
        assertTrue(game.exitdialog.getDialog().isShowing());
        // btnback must dismiss the dialog and keep the game fragment. It must also set the
        // activity's state back to the value getGamingState reports.
        click(game.exitdialog.getDialog().getWindow().getDecorView(), R.id.btnback);
        assertNull(game.exitdialog.getDialog());
        assertTrue(shown() instanceof GameFragment);
        assertEquals(game.getGamingState(), game.state);

        back();
        // btnmenue must show the menu and remove the dialog fragment entirely, not just hide its
        // window.
        click(game.exitdialog.getDialog().getWindow().getDecorView(), R.id.btnmenue);
        assertTrue(shown() instanceof MenueFragment);
        assertFalse(game.exitdialog.isAdded());
        assertNull(game.exitdialog.getDialog());
    }

    @Test
    public void helpShowsTheRules() {
        click(game.getWindow().getDecorView(), R.id.btnHelp);
        assertTrue(shown() instanceof HelpFragment);
        // The first child of the help layout is taken as the text view that holds the rules
        // string.
        TextView text = (TextView) ((ViewGroup) shown().getView()).getChildAt(0);
        assertEquals(game.getString(R.string.help_text), text.getText().toString());
    }

    ScoreFragment openScores() throws InterruptedException {
        click(game.getWindow().getDecorView(), R.id.btnScore);
        ScoreFragment scores = (ScoreFragment) shown();
        // the rows are read on the main looper, from a runnable that a worker thread posts
        for (int i = 0; i < 500 && scores.scoreHeaderList == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return scores;
    }

    @Test
    public void scoresListEachSavedGameWithItsFiveNumbers() throws InterruptedException {
        // With no games saved yet, the list must be empty.
        assertEquals(0, openScores().view.getCount());

        // Robolectric's Back finishes the activity, so the list is opened again from a new one
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        ScoreStatistics statistics = new ScoreStatistics(game);
        // The five arguments match the five columns checked below: player score, enemy score,
        // target, player wins and enemy wins.
        statistics.addNewGame(120, 80, 100, 3, 1);
        statistics.addNewGame(40, 105, 100, 0, 2);
        ListView list = openScores().view;
        assertEquals(2, list.getCount());
        // Index 1 is the second game added, so its row must read 40, 105, 100, 0 and 2.
        View row = list.getAdapter().getView(1, null, list);
        int[] ids = {R.id.player_mscore, R.id.enemy_mscore, R.id.target_score, R.id.player_win, R.id.enemy_win};
        String[] expected = {"40", "105", "100", "0", "2"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void settingsFillDefaultsAndSaveWhatTheNextGameLoads() {
        click(game.getWindow().getDecorView(), R.id.btnSettings);
        View view = shown().getView();
        int[] ids = {R.id.target_value, R.id.basra_points, R.id.jack_points, R.id.most_points};
        // The defaults button must fill the four fields with 100, 10, 30 and 30.
        click(view, R.id.defaults);
        String[] defaults = {"100", "10", "30", "30"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(defaults[i], ((EditText) view.findViewById(ids[i])).getText().toString());
        }

        String[] typed = {"60", "", "20", "15"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) view.findViewById(ids[i])).setText(typed[i]);
        }
        // targetScore is put back to 100, so if it still reads 100 afterwards, the typed 60 was
        // not stored while a field was empty.
        Settings.targetScore = 100;
        click(view, R.id.save_new);
        // an empty field stores nothing and keeps the screen
        assertTrue(shown() instanceof SettingsFragment);
        assertEquals(100, Settings.targetScore);

        ((EditText) view.findViewById(R.id.basra_points)).setText("5");
        // With all four fields filled, save must store them and return to the menu.
        click(view, R.id.save_new);
        assertTrue(shown() instanceof MenueFragment);
        assertEquals(60, Settings.targetScore);

        // Zeroing the statics before Start shows the new game loads 60, 5, 20 and 15 from the
        // saved file rather than keeping what is in memory.
        Settings.targetScore = Settings.basraValue = Settings.jackValue = Settings.mostValue = 0;
        click(game.getWindow().getDecorView(), R.id.btnStart);
        assertEquals(60, Settings.targetScore);
        assertEquals(5, Settings.basraValue);
        assertEquals(20, Settings.jackValue);
        assertEquals(15, Settings.mostValue);
    }

    @Test
    public void exitEndsTheProcess() {
        click(game.getWindow().getDecorView(), R.id.btnExit);
        // btnExit must kill the app's own process, which Robolectric records instead of ending the
        // test run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
