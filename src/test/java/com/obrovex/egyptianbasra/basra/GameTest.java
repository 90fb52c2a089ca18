/*
 * Drives whole games through GameActivity under Robolectric. Each frame goes to the renderer with
 * a GL10 proxy whose calls all return null, so drawing does nothing while the game logic runs.
 * Input is given by writing press and release coordinates into Touch's static fields, scaled by
 * Assets width and height, before a frame. Each frame then drains the main looper, so anything the
 * renderer posted to the main thread runs before the next check. start resets the static Settings
 * before every game, and finished games are read back from the ScoreDB game table.
 */
package com.obrovex.egyptianbasra.basra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obrovex.egyptianbasra.R;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** No GPU here: every GL call does nothing. */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> null);

    GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

    /**
     * Press and release land on the same point, which makes a tap; the coordinates are in pixels.
     */
    static void touch(float x, float y) {
        Touch.dx = Touch.ux = x;
        Touch.dy = Touch.uy = y;
    }

    /** A press in the choice band: yes on the left half, no on the right. */
    static void choose(boolean yes) {
        // At width 300 and height 600 this gives x 90 for yes and x 210 for no, at y 360.
        touch(Assets.width * (yes ? 0.3f : 0.7f), Assets.height * 0.6f);
    }

    /** A press in the bottom slot of the given card. */
    static void select(int slot) {
        // Slot centres sit a quarter of the width in, plus a sixth per slot. At width 300, slots 0
        // to 3 are x 75, 125, 175 and 225, the same points RulesTest expects Touch.getselect to
        // map back to 0 to 3.
        touch(Assets.width * (0.25f + slot / 6f), Assets.height * 0.95f);
    }

    void frame(cardRenderer renderer) {
        renderer.onDrawFrame(GL);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String label(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Plays as a user would, answering the choice and picking cards, until the game is over. */
    void playToGameOver(cardRenderer renderer) {
        boolean tappedEmptySlot = false;
        // Capped at 100000 frames, so a game that stalls fails the final assertion instead of
        // hanging the run.
        for (int i = 0; i < 100000 && !renderer.gameOver; i++) {
            // turn % 4 indexes the four players; only players 0 and 2 are compared later, as me
            // and enemy.
            boolean myTurn = !renderer.players[renderer.turn % 4].AI;
            // On a human turn in state 1, the yes answer must leave groundDraw false and move the
            // game to state 2.
            if (renderer.state == 1 && myTurn) {
                choose(true);
                frame(renderer);
                assertFalse(renderer.groundDraw);
                assertEquals(2, renderer.state);
            } else if (renderer.state == 5 && myTurn) {
                int hand = renderer.players[0].getHandCards().size();
                // Once per call, when the hand holds fewer than four cards, slot 3 is empty;
                // tapping it must keep state 5, which shows an empty slot is ignored. Slot 0 is
                // then played, and that must reach state 6.
                if (!tappedEmptySlot && hand < 4) {
                    select(3);
                    frame(renderer);
                    assertEquals(5, renderer.state);
                    tappedEmptySlot = true;
                }
                select(0);
                frame(renderer);
                assertEquals(6, renderer.state);
            } else {
                frame(renderer);
            }
        }
        assertTrue(renderer.gameOver);
    }

    /** Menu Start with the given target, then the surface comes up and loads the textures. */
    cardRenderer start(int target) {
        // Settings fields are static and shared between tests, so every value is set here before
        // Start reads them.
        Settings.targetScore = target;
        Settings.basraValue = 10;
        Settings.jackValue = 30;
        Settings.mostValue = 30;
        // Moves the last press to the top-left corner, away from the choice and hand positions, so
        // a coordinate left by an earlier test is not taken as input.
        touch(0, 0);
        game.findViewById(R.id.btnStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No real GL surface exists in the test, so the creation callback is called directly with
        // the no-op GL and a null config.
        game.renderer.onSurfaceCreated(GL, null);
        return game.renderer;
    }

    /** The last saved game row: both final scores, the target and both win counts. */
    int[] lastRow() {
        // Both the cursor and the helper are closed on return. The query gives no ordering, and
        // moveToLast takes the row returned last, which these tests treat as the newest game.
        try (ScoreDB db = new ScoreDB(game); Cursor row = db.getReadableDatabase().query(ScoreDB.TABLE_GAME,
                new String[] {"pfinal", "efinal", "tscore", "playerwin", "enemywin"}, null, null, null, null, null)) {
            row.moveToLast();
            return new int[] {row.getInt(0), row.getInt(1), row.getInt(2), row.getInt(3), row.getInt(4)};
        }
    }

    @Test
    public void aWholeGamePlaysToGameOverSavesItsRowAndPlaysAgain() {
        // A target of 1 ends the game once either side reaches it, which keeps the run short.
        cardRenderer renderer = start(1);

        playToGameOver(renderer);
        Player me = renderer.players[0], enemy = renderer.players[2];
        assertTrue(Math.max(me.points, enemy.points) >= 1);
        // won must be true exactly when my points are above the enemy's.
        assertEquals(me.points > enemy.points, renderer.won);
        assertEquals(String.valueOf(me.points), label(R.id.player_score));
        assertEquals(String.valueOf(enemy.points), label(R.id.enemy_score));
        // One more frame after game over must hide the score labels.
        frame(renderer);
        assertEquals(View.GONE, game.findViewById(R.id.player_score).getVisibility());

        // The saved row must hold both final scores, the target 1 and both win counts, in that
        // order.
        assertArrayEquals(new int[] {me.points, enemy.points, 1, me.noOfWin, enemy.noOfWin}, lastRow());

        // a press opens the play-again panel; yes starts a new game at 0 points
        touch(10, 10);
        frame(renderer);
        assertTrue(renderer.choicePanel);
        choose(true);
        frame(renderer);
        assertFalse(renderer.gameOver);
        assertEquals(0, me.points + enemy.points);

        playToGameOver(renderer);
        frame(renderer);
        touch(10, 10);
        frame(renderer);
        choose(false);
        frame(renderer);
        // Answering no to play again must put the menu fragment back in the main slot.
        assertTrue(game.getFragmentManager().findFragmentById(R.id.main_fragment) instanceof MenueFragment);
    }

    @Test
    public void theRoundEndScoresMostCardsAndTheGameEndsWhenTheLeaderReachesTheTarget() {
        cardRenderer renderer = start(40);
        Player me = renderer.players[0], enemy = renderer.players[2];

        // With 30 cards against 22, two frames from state 13 must give me the most-cards value of
        // 30 and one round win, and return to state 0. The game goes on because 30 is below the
        // target of 40.
        me.count = 30;
        enemy.count = 22;
        renderer.state = 13;
        frame(renderer);
        frame(renderer);
        assertEquals(30, me.points);
        assertEquals(1, me.noOfWin);
        assertEquals(0, renderer.state);
        assertFalse(renderer.gameOver);

        // With my points set to 50, past the target of 40, state 14 must end the game as a win.
        // The row stores the enemy's hand-set 4 wins as given.
        enemy.noOfWin = 4;
        me.points = 50;
        renderer.state = 14;
        frame(renderer);
        assertTrue(renderer.gameOver);
        assertTrue(renderer.won);
        assertArrayEquals(new int[] {50, 0, 40, 1, 4}, lastRow());
    }
}
