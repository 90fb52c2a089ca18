/*
 * Checks the card rules as plain JUnit, with no activity. It covers captures made by
 * PrimitiveCard.pair, basra scoring from a player's pile, the computer's choice of card, the touch
 * bands and the deck. Cards are given by number, and each check reads the resulting state: the
 * marked table indices, basra flags, points, or the hand index chosen. Settings values and Assets
 * sizes are static, so the tests that depend on them set them first.
 */
package com.obrovex.egyptianbasra.basra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class RulesTest {
    // card numbers: value = n % 13 + 1, suit = n / 13; card 19 is the seven of suit 1
    static final int JACK = 10, QUEEN = 11, KING = 12, SEVEN19 = 19;

    /**
     * Cards keep the order of the arguments, so an index in mark is the position of that table
     * card in the call.
     */
    static ArrayList<PrimitiveCard> table(int... numbers) {
        ArrayList<PrimitiveCard> cards = new ArrayList<>();
        for (int n : numbers) {
            cards.add(new PrimitiveCard(n));
        }
        return cards;
    }

    /** The table indices that the played card takes, and whether it scores basra. */
    static String pair(int played, int... tableCards) {
        ArrayList<PrimitiveCard> cards = table(tableCards);
        ArrayList<Integer> mark = new ArrayList<>();
        PrimitiveCard card = new PrimitiveCard(played);
        PrimitiveCard.pair(cards, mark, card);
        boolean basra = card.basra;
        for (PrimitiveCard c : cards) {
            basra |= c.basra;
        }
        // The list prints as ArrayList.toString, for example "[0, 1]". " basra" is added when the
        // played card or any table card carries the flag, because either one may be the card
        // flagged.
        return mark + (basra ? " basra" : "");
    }

    @Test
    public void numberCardsTakeTheirValueAndGroupsThatAddUpToIt() {
        assertEquals("[0, 1]", pair(3, 1, 14, 32));       // 4 on 2, 2, 7: the twos only
        assertEquals("[0, 1] basra", pair(3, 0, 15));     // 4 on 1, 3: the whole table
        assertEquals("[0] basra", pair(17, 4));           // 5 on a single 5
        assertEquals("[]", pair(17, 8));                  // 5 on a single 9: nothing
        assertEquals("[0]", pair(3, 16, KING));           // 4 on 4, king: the king stays, no basra
        assertEquals("[]", pair(3));                      // empty table
    }

    @Test
    public void jacksTakeTheTableAndScoreBasraOnlyOnALoneJack() {
        // Card 23 is also a jack, since 23 % 13 = 10, so it is the only table here where the jack
        // scores basra.
        assertEquals("[0, 1]", pair(JACK, 4, 8));
        assertEquals("[0]", pair(JACK, 4));
        assertEquals("[0] basra", pair(JACK, 23));
    }

    @Test
    public void cardNineteenTakesTheWholeTable() {
        assertEquals("[0, 1]", pair(SEVEN19, 4, 7));        // 5, 8: no target splits them
        assertEquals("[0, 1] basra", pair(SEVEN19, 1, 2));  // 2, 3 make 5
        // Card 12 and card 25 are both kings, since 25 % 13 = 12, so card 19 takes the pair with
        // basra. A king beside a queen takes both cards with no basra.
        assertEquals("[0, 1] basra", pair(SEVEN19, KING, 25));
        assertEquals("[0, 1]", pair(SEVEN19, KING, QUEEN));
        assertEquals("[0] basra", pair(SEVEN19, 4));
        assertEquals("[0] basra", pair(4, SEVEN19));        // card 19 alone on the table
    }

    @Test
    public void kingsAndQueensTakeOnlyTheirOwnKind() {
        // Cards 25 and 38 are kings as well. A king takes both of them with basra, but beside a
        // queen and a 5 it takes only the other king, at index 0.
        assertEquals("[0]", pair(KING, 25, QUEEN, 4));
        assertEquals("[0, 1] basra", pair(KING, 25, 38));
    }

    @Test
    public void eachBasraInThePileScoresItsPointsAndGoesBackToTheTable() {
        // basraCount reads these values, so they are set here rather than taken from whatever an
        // earlier test left behind.
        Settings.basraValue = 10;
        Settings.jackValue = 30;
        Player player = new Player();
        for (int n : new int[] {4, JACK, 8}) {
            Card card = new Card(n);
            card.basra = n != 8;
            player.getCombinedCards().add(card);
        }
        ArrayList<Card> ground = new ArrayList<>();
        // basraCount is called until it returns -1. The cap of 100 calls makes a result that never
        // comes fail the test instead of hanging it.
        for (int calls = 0; calls < 100 && player.basraCount(ground) != -1; calls++) {
        }
        // The basra 5 scores 10 and the basra jack scores 30, 40 in all. Both go to the ground,
        // which leaves the 8 first in the pile.
        assertEquals(40, player.points);
        assertTrue(player.checked);
        assertEquals(2, ground.size());
        assertEquals(8, player.getCombinedCards().get(0).cardNumber);
    }

    /**
     * Returns the index in the hand of the card the computer plays against the given ground.
     */
    static int aiSelects(int[] hand, int... ground) {
        Player player = new Player();
        for (int n : hand) {
            player.getHandCards().add(new Card(n));
        }
        ArrayList<Card> cards = new ArrayList<>();
        for (int n : ground) {
            cards.add(new Card(n));
        }
        return player.AIselects(cards);
    }

    @Test
    public void theComputerPrefersABasraThenTheBiggestCaptureThenThrowsItsLowestCard() {
        assertEquals(1, aiSelects(new int[] {SEVEN19, 17}, 4));          // a basra with a 5 before card 19
        assertEquals(0, aiSelects(new int[] {SEVEN19, 8}, 4));            // card 19 when only it makes basra
        assertEquals(1, aiSelects(new int[] {9, 5, KING}, 18, 31, 9));    // a 6 takes two sixes, a 10 one ten
        assertEquals(1, aiSelects(new int[] {4, 1, 8}, KING));            // nothing to take: the 2 goes
        assertEquals(2, aiSelects(new int[] {JACK, 8, 3}));               // the jack is kept back
        assertEquals(0, aiSelects(new int[] {JACK, 8}, 4, 7));            // a jack clears a table of two
    }

    @Test
    public void touchesCountOnlyInsideTheirBands() {
        // At 300 by 600, y 350 lies in the choice band, where x 100 gives choice 1 and x 200 gives
        // choice 2. y 590 lies in the hand row, whose slots are centred 50 apart starting at x 75.
        Assets.width = 300;
        Assets.height = 600;
        Touch.dx = Touch.ux = 100;
        Touch.dy = Touch.uy = 350;
        assertEquals(1, Touch.getchoice());
        assertEquals(-1, Touch.getchoice());              // one gesture, one choice
        Touch.dx = Touch.ux = 200;
        Touch.dy = Touch.uy = 350;
        assertEquals(2, Touch.getchoice());
        Touch.dy = Touch.uy = 500;
        assertEquals(-1, Touch.getchoice());              // below the choice band

        float[] slots = {75, 125, 175, 225};
        for (int slot = 0; slot < 4; slot++) {
            Touch.dx = Touch.ux = slots[slot];
            Touch.dy = Touch.uy = 590;
            assertEquals(slot, Touch.getselect());
        }
        assertEquals(-1, Touch.getselect());              // cleared after a read
        Touch.dx = 75;
        Touch.ux = 125;
        Touch.dy = Touch.uy = 590;
        assertEquals(-1, Touch.getselect());              // press and release in different slots
        Touch.dx = Touch.ux = 75;
        Touch.dy = Touch.uy = 400;
        assertEquals(-1, Touch.getselect());              // above the hand
    }

    @Test
    public void aNewDeckHoldsEachOfTheFiftyTwoCardsFaceDownAndShuffleKeepsThem() {
        Deck deck = new Deck();
        // Shuffle(true) must yield all 52 distinct card numbers face down. Shuffle(false) must
        // reorder those same cards.
        deck.Shuffle(true);
        Set<Integer> numbers = new HashSet<>();
        for (Card card : deck.getCards()) {
            numbers.add(card.cardNumber);
            assertTrue(card.hidden());
        }
        assertEquals(52, deck.getSize());
        assertEquals(52, numbers.size());

        List<Card> before = new ArrayList<>(deck.getCards());
        deck.Shuffle(false);
        assertEquals(52, deck.getSize());
        assertTrue(deck.getCards().containsAll(before));
        assertFalse(before.equals(deck.getCards()));
    }
}
