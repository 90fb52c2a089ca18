/*
 * Holds the 52-card draw pile and animates dealing from its top. Shuffle fills and permutes the
 * list, setCards puts every card at the pile spot of position 0 or 2, then draw4Card runs once per
 * frame until the receiving list holds four. The frame counter and step offsets are shared by all
 * drawer cases, so one draw must finish before another starts.
 */
package com.obrovex.egyptianbasra.basra;

import java.util.ArrayList;
import java.util.Random;

public class Deck {
	int Position, first;
	private float xl = 0, yl = 0; // length, height - movement
	private int movements = 0;
	/**
	 * Static, so shared by every Deck; reset at the start of each move.
	 */
	private static int totalMoves = 24;
	ArrayList<Card> deckCards = new ArrayList<Card>();
	boolean jackomi = false;

	Deck() {

	}

	public int getSize() {
		return deckCards.size();
	}

	public int getPosition() {
		return Position;
	}

	ArrayList<Card> getCards() {
		return deckCards;
	}

	/**
	 * In-place Fisher-Yates shuffle seeded from the clock.
	 */
	void shuffleArray(ArrayList<Card> ar) {
		Random rnd = new Random();
		rnd.setSeed(System.nanoTime());
		for (int i = ar.size() - 1; i > 0; i--) {
			int index = rnd.nextInt(i + 1);
			Card temp = ar.get(index);
			ar.set(index, ar.get(i));
			ar.set(i, temp);
		}
	}

	public void Shuffle(boolean newDeck) {
		if (newDeck) {
			for (int i = 0; i < 52; i++) {
				Card card = new Card(i);
				card.Revealed = false;
				deckCards.add(card);
			}
		}
		shuffleArray(deckCards);
	}

	/**
	 * Moves the top card one frame; when movements reaches totalMoves the card is handed to drawer
	 * instead. Types 1 and 3 do nothing.
	 */
	public boolean draw4Card(ArrayList<Card> drawer, int drawerType) {
		switch (drawerType) {
		case 0:
			if (movements == totalMoves) {
				deckCards.get(0).ry = 0;
				drawer.add(deckCards.get(0));
				deckCards.remove(0);
				movements = 0;
			} else {
				if (movements == 0) {
					// Hand 0 fills right to left: 0 cards held gives x (2 - 3*2)/6 = -0.667, and 3
					// held gives 2/6.
					xl = deckCards.get(0).xs
							- (2 - ((3 - drawer.size()) % 4) * 2) * 1.0f / 6.0f;
					yl = deckCards.get(0).ys - (-0.75f);
					if (first == 2) {
						totalMoves = 15;
					}else{
						totalMoves=24;
					}
				}
				// This is integer division, so 24 frames turn 7 degrees each; passing -89.9 jumps
				// to 90 and reveals the card.
				deckCards.get(0).ry -= 180 / totalMoves;
				if (deckCards.get(0).ry < -89.9) {
					deckCards.get(0).ry = 90;
					deckCards.get(0).Revealed = true;
				}
				deckCards.get(0).xs -= xl / totalMoves;
				deckCards.get(0).ys -= yl / totalMoves;
				movements++;
			}
			break;
		case 1:
			break;
		case 2:
			if (movements == totalMoves) {
				deckCards.get(0).ry = 0;
				drawer.add(deckCards.get(0));
				deckCards.remove(0);
				movements = 0;
			} else {
				if (movements == 0) {
					xl = deckCards.get(0).xs - (2 - ((drawer.size()) % 4) * 2)
							* 1.0f / 6.0f;
					yl = deckCards.get(0).ys - 1.0f;
					if (first == 0) {
						totalMoves = 15;
					}else{
						totalMoves=24;
					}
				}
				deckCards.get(0).xs -= xl / totalMoves;
				deckCards.get(0).ys -= yl / totalMoves;
				movements++;
			}
			break;
		case 3:
			break;
		case 4:
			// Set when a ground card was value 11 or Card.jackomi: it flips back, travels toward
			// the pile and goes to the bottom of the deck.
			if (jackomi) {
				if (movements == 0) {
					if (first == 0) {
					xl = deckCards.get(0).xs - (0.25f);
					yl = deckCards.get(0).ys - (0.6375f);
					} else if (first == 2) {
						xl = deckCards.get(0).xs - (-0.5f);
						yl = deckCards.get(0).ys - ( -0.3875f);
					}
				}
				deckCards.get(0).ry -= (180) / totalMoves;
				if (deckCards.get(0).ry < -89.9) {
					deckCards.get(0).ry = 90;
					deckCards.get(0).Revealed = false;
						
				}
				deckCards.get(0).xs -= xl / totalMoves;
				deckCards.get(0).ys -= yl / totalMoves;
				movements++;
				if (movements == totalMoves) {
					movements = 0;
					deckCards.get(0).ry = 0;
					deckCards.add(deckCards.get(0));
					deckCards.remove(0);
					jackomi = false;
				}
			}

			else {
				if (movements == totalMoves) {
					if(deckCards.get(0).value == 11 || deckCards.get(0).cardNumber==Card.jackomi){
						jackomi = true;
					}else{
						deckCards.get(0).ry = 0;
						drawer.add(deckCards.get(0));
						deckCards.remove(0);	
					}
					movements = 0;
				} else {
					if (movements == 0) {
						totalMoves = 24;
						// Three-column ground grid: with 4 cards placed, x = (3 - 1.9*2)/6 =
						// -0.133 and y = (3.1 - 2)/8 = 0.1375.
						xl = deckCards.get(0).xs
								- (3.0f - (2.9f - drawer.size() % 3) * 2.0f) * 1.0f / 6.0f;
						yl = deckCards.get(0).ys
								- (3.1f - drawer.size() / 3 * 2) * 1.0f / 8.0f;
					}
					deckCards.get(0).ry -= (180) / totalMoves;
					if (deckCards.get(0).ry < -89.9) {
						deckCards.get(0).ry = 90;
						deckCards.get(0).Revealed = true;
					}
					deckCards.get(0).xs -= xl / totalMoves;
					deckCards.get(0).ys -= yl / totalMoves;
					movements++;
				}
			}
			break;
		}
		return drawer.size() == 4;
	}

	/**
	 * first is set inside the loop, so an empty deck leaves it unchanged.
	 */
	void setCards(int position) {
		switch (position) {
		case 0:
			for (int i = 0; i < deckCards.size(); i++) {
				deckCards.get(i).xs = (0.25f);
				deckCards.get(i).ys = (0.6625f);
				first = 0;
			}
			break;
		case 1:
			break;
		case 2:
			for (int i = 0; i < deckCards.size(); i++) {
				deckCards.get(i).xs = (-0.5f);
				deckCards.get(i).ys = (-0.4125f);
				first = 2;
			}
			break;
		case 3:
			break;
		}
	}

}
