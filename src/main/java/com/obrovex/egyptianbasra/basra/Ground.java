/*
 * Cards lying on the table and their per-frame animations. arrange lays them on a three-column
 * grid, Marker pairs every card with the last one to mark captures, moveToPile carries those plus
 * the last card to a pile, and moveAllToPile sweeps the table. Each animation returns true when
 * done and shares movement, xl and yl, so only one may run at a time.
 */
package com.obrovex.egyptianbasra.basra;

import java.util.ArrayList;
import java.util.Collections;

public class Ground {
	final int totalMoves = 24, TM = 10;
	int basracount = 0, movement = 0;
	private ArrayList<Card> groundCards = new ArrayList<Card>();
	private ArrayList<Integer> Mark = new ArrayList<Integer>();
	private ArrayList<PrimitiveCard> cardp = new ArrayList<PrimitiveCard>();
	PrimitiveCard pCard;
	float xl[];
	float yl[];

	Ground() {

	}

	public ArrayList<Card> getCards() {
		return groundCards;
	}

	public int getMarkerSize() {
		return Mark.size();
	}

	/**
	 * Moves every card a tenth of the way to grid slot i per call, with offsets fixed on the first
	 * frame; returns true on the tenth.
	 */
	public boolean arrange() {
		if (movement == 0) {
			xl = new float[groundCards.size()];
			yl = new float[groundCards.size()];
			for (int i = 0; i < groundCards.size(); i++) {
				xl[i] = groundCards.get(i).xs - (3.0f - (2.9f - i % 3) * 2.0f) * 1.0f / 6.0f;
				yl[i] = groundCards.get(i).ys - (3.1f - i / 3 * 2) * 1.0f / 8.0f;
				
			}
		}
		for (int i = 0; i < groundCards.size(); i++) {
			groundCards.get(i).xs -= xl[i] / TM;
			groundCards.get(i).ys -= yl[i] / TM;
		}
		movement++;
		if (movement == TM) {
			movement = 0;
			return true;
		} else
			return false;
	}

	public boolean moveAllToPile(int pileNum, ArrayList<Card> combined) {
		if (!groundCards.isEmpty()) {
			if (movement == 0) {
				xl = new float[groundCards.size()];
				yl = new float[groundCards.size()];
				// Piles 0 and 2 sit at (0.25, -0.4125) and (-0.5, 0.6625); for 1 and 3 the offsets
				// stay zero, so cards only flip before being handed over.
				switch (pileNum) {
				case 0:
					for (int i = 0; i < groundCards.size(); i++) {
						xl[i] = -groundCards.get(i).xs + (0.25f);
						yl[i] = groundCards.get(i).ys - (-0.4125f);
					}
					break;
				case 1:
					break;
					
				case 3:
					break;
				case 2:
					for (int i = 0; i < groundCards.size(); i++) {
						xl[i] = -groundCards.get(i).xs - (0.5f);
						yl[i] = groundCards.get(i).ys - (0.6625f);
					}
					break;
				}
			}
			for (int i = 0; i < groundCards.size(); i++) {
				// 7 degrees a frame; passing -89.9 jumps to 90 and hides the face, so cards land
				// face down.
				groundCards.get(i).ry -= 7;
				if (groundCards.get(i).ry < -89.9) {
					groundCards.get(i).ry = 90;
					groundCards.get(i).Revealed = false;
				}
				groundCards.get(i).xs += xl[i] / totalMoves;
				groundCards.get(i).ys -= yl[i] / totalMoves;
			}
			movement++;
			if (movement == totalMoves) {
				for (int i = 0; i < groundCards.size(); i++) {
					combined.add(groundCards.get(i));
				}
				groundCards.clear();
				movement = 0;
				return true;
			} else
				return false;
		}
		return true;
	}

	public boolean moveToPile(int pileNum, ArrayList<Card> combined) {
		if (!Mark.isEmpty()) {
			if (movement == 0) {
				// The last ground card joins the marked ones, so it moves to the pile as well.
				Mark.add((groundCards.size() - 1));
				xl = new float[Mark.size()];
				yl = new float[Mark.size()];
				// Counts from 1 plus the basra cards already in combined: two earlier ones give 3,
				// a 0.15 sideways shift for new basra cards.
				basracount = 1;
				for (int i = 0; i < combined.size(); i++) {
					if (combined.get(i).basra)
						basracount++;
				}
				switch (pileNum) {
				case 0:
					for (int i = 0; i < Mark.size(); i++) {
						xl[i] = (groundCards.get(Mark.get(i)).xs - (0.25f));
						yl[i] = (groundCards.get(Mark.get(i)).ys + (0.4125f));
					}
					break;
				case 1:
					break;
				case 3:

					break;
				case 2:
					for (int i = 0; i < Mark.size(); i++) {
						xl[i] = (groundCards.get(Mark.get(i)).xs + (0.5f));
						yl[i] = (groundCards.get(Mark.get(i)).ys - (0.6625f));
					}
					break;
				}

				// check for basra in player's group
				cardp.add(pCard);
				for (int i = 0; i < Mark.size(); i++) {
					if (cardp.get(Mark.get(i)).basra)
						groundCards.get(Mark.get(i)).basra = true;
				}
				for (int i = 0; i < Mark.size(); i++) {
					if (groundCards.get(Mark.get(i)).basra) {
						if (pileNum==0)
							xl[Mark.get(i)] += (basracount * 0.05f);
						else
							xl[Mark.get(i)] -= (basracount * 0.05f);
					}
				}
			}
			for (int i = 0; i < Mark.size(); i++) {
				// Basra cards skip the flip and stay face up.
				if (!groundCards.get(Mark.get(i)).basra) {
					groundCards.get(Mark.get(i)).ry -= 7;
					if (groundCards.get(Mark.get(i)).ry < -89.9) {
						groundCards.get(Mark.get(i)).ry = 90;
						groundCards.get(Mark.get(i)).Revealed = false;
					}
				}
				groundCards.get(Mark.get(i)).xs -= xl[i]
						/ (totalMoves);
				groundCards.get(Mark.get(i)).ys -= yl[i]
						/ (totalMoves);

			}
			movement++;
			if (movement == totalMoves) {
				for (int i = 0; i < Mark.size(); i++) {
					combined.add(groundCards.get(Mark.get(i)));
				}
				// Ascending order makes index minus removals-so-far correct: Mark [1, 3, 5]
				// removes 1, then 2, then 3.
				Collections.sort(Mark);
				for (int i = 0; i < Mark.size(); i++) {
					groundCards.remove(Mark.get(i) - i);
				}
				Mark.clear();
				cardp.clear();
				movement = 0;
				return true;
			} else
				return false;
		}
		return true;
	}

	public void unBasra() {
		for(int i=0; i<groundCards.size(); i++)
			groundCards.get(i).basra=false;
	}
	/**
	 * Needs at least one ground card, since the last is read unconditionally; must run before
	 * moveToPile, which consumes Mark, cardp and pCard.
	 */
	public void Marker() {
		cardp.clear();
		Mark.clear();
		for (int i = 0; i < groundCards.size() - 1; i++) {
			PrimitiveCard card = new PrimitiveCard(
					groundCards.get(i).cardNumber);
			cardp.add(card);
		}
		pCard = new PrimitiveCard(
				groundCards.get(groundCards.size() - 1).cardNumber);
		PrimitiveCard.pair(cardp, Mark, pCard);
	}

}
