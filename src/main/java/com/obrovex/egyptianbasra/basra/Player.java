/*
 * Holds one player's hand, captured cards and score, plus the per-frame animation state used to
 * move cards on screen. arrange, playCard, basraCount and countReturn are called once per frame
 * and share one movements counter. Each computes a displacement on its first frame, moves the card
 * by a fixed fraction each frame, and reports completion after a fixed number of frames, so only
 * one of them should run at a time for a player. AIselects picks a hand index for a computer
 * player by simulating each hand card against its own copy of the ground.
 */
package com.obrovex.egyptianbasra.basra;

import java.util.ArrayList;

public class Player {
	/**
	 * Frame counts per animation: totalMoves for playCard, TM for arrange, RM for basraCount and
	 * FM for countReturn; each step moves a card by 1/count of its distance.
	 */
	final int totalMoves = 24, TM = 10, RM = 16, FM = 9;
	public boolean hasEmptied = false;
	public int count = 0;
	boolean beginCount = false;
	/**
	 * Index in playerCombinedCards of the basra card basraCount is moving; -1 means the next call
	 * must search again.
	 */
	int lastBasra = -1;
	public boolean checked = false;
	/**
	 * Frames elapsed in the current animation; shared by all animation methods and reset to 0 when
	 * one finishes or by resetMoves.
	 */
	int movements = 0;
	/**
	 * Scratch copies of the hand cards, rebuilt on each AIselects call for simulation.
	 */
	ArrayList<PrimitiveCard> illusionCards = new ArrayList<PrimitiveCard>();
	public boolean AI = true;
	ArrayList<Card> playerCombinedCards = new ArrayList<Card>();
	ArrayList<Card> playerHandCards = new ArrayList<Card>();
	int points = 0;
	public int noOfWin = 0;
	/**
	 * xl and yl hold the total offset for playCard and basraCount, zxl and zyl for countReturn,
	 * and axl and ayl one offset per hand card for arrange.
	 */
	float xl, yl, zxl, zyl;
	float[] axl, ayl;

	Player() {

	}

	public void addPoints(int point) {
		points += point;
	}

	public void resetCount() {
		count = 0;
	}

	public ArrayList<Card> getCombinedCards() {
		return playerCombinedCards;
	}

	public ArrayList<Card> getHandCards() {
		return playerHandCards;
	}

	/**
	 * Checks the simulated played card first, then each simulated ground card, and returns on the
	 * first basra flag; an empty ground with an unflagged card gives false.
	 */
	public boolean has_basra(ArrayList<PrimitiveCard> temp_ground,
			PrimitiveCard temp_card) {
		if (temp_card.basra == true) {
			return true;
		}

		for (int j = 0; j < temp_ground.size(); j++) {
			if (temp_ground.get(j).basra == true) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Returns the hand index the computer plays, and 0 when one card is left. Each hand card is
	 * paired against a fresh copy of the ground, so marked.get(i) and temp_ground.get(i) show what
	 * card i alone would take.
	 */
	public int AIselects(ArrayList<Card> ground) {
		// make one copy of the ground per hand card
		if (playerHandCards.size() != 1) {
			illusionCards.clear();
			ArrayList<ArrayList<PrimitiveCard>> temp_ground = new ArrayList<ArrayList<PrimitiveCard>>();
			ArrayList<ArrayList<Integer>> marked = new ArrayList<ArrayList<Integer>>();
			for (int i = 0; i < playerHandCards.size(); i++) {
				marked.add(new ArrayList<Integer>());
			}
			for (int i = 0; i < playerHandCards.size(); i++) {
				temp_ground.add(new ArrayList<PrimitiveCard>());
				for (int j = 0; j < ground.size(); j++) {
					temp_ground.get(i).add(
							new PrimitiveCard(ground.get(j).cardNumber));
				}
			}
			for (int i = 0; i < playerHandCards.size(); i++) {
				illusionCards.add(new PrimitiveCard(playerHandCards.get(i).cardNumber));
			}

			for (int i = 0; i < playerHandCards.size(); i++) {
				PrimitiveCard.pair(temp_ground.get(i), marked.get(i),
						illusionCards.get(i));
			}

			// First priority is any card that makes a basra. Among non-jackomi cards the lowest
			// value wins, and the jackomi (the last one found) is used only if no other card does.
			// For example, basra-making cards of values 7 and 3 select the 3.
			int selected = 0, komy = 0;
			boolean found_non_komy_basra = false, found_komy_basra = false;
			boolean[] makesBasra = new boolean[playerHandCards.size()];
			for (int i = 0; i < playerHandCards.size(); i++) {
				makesBasra[i] = has_basra(temp_ground.get(i), illusionCards.get(i));
			}

			for (int i = 0; i < playerHandCards.size(); i++) {
				if (makesBasra[i] == false)
					continue;

				if (playerHandCards.get(i).cardNumber != Card.jackomi) {
					if (found_non_komy_basra == false)
						selected = i;
					else {
						if (playerHandCards.get(i).value < playerHandCards
								.get(selected).value) {
							selected = i;
						}
					}
					found_non_komy_basra = true;
				} else {
					found_komy_basra = true;
					komy = i;
				}
			}

			if (found_non_komy_basra)
				return selected;
			else if (found_komy_basra)
				return komy;

			// jackomy_died stays true only if no hand card has value 11 or is the jackomi;
			// jackomy_conquers stays true only if every hand card is one of these.
			boolean jackomy_conquers = true, jackomy_died = true;

			boolean pairsExist = false;

			for (int i = 0; i < playerHandCards.size(); i++) {
				if (playerHandCards.get(i).value == 11
						|| playerHandCards.get(i).cardNumber == Card.jackomi) {
					jackomy_died = false;
				} else
					jackomy_conquers = false;
			}

			for (int i = 0; i < playerHandCards.size(); i++) {
				if (marked.get(i).size() != 0) {
					pairsExist = true;
				}
			}

			// With no jack-type cards, play the card that takes the most, breaking ties by lower
			// value, or the lowest-value card if nothing can be taken. For example, marked sizes
			// [2,0,2] with values 9,4,5 first select index 0, and the tie loop then moves to index
			// 2.
			if (jackomy_died) {
				if (pairsExist) {
					for (int i = 0; i < playerHandCards.size(); i++) {
						if (marked.get(i).size() != 0) {
							selected = i;
							break;
						}
					}

					for (int i = selected + 1; i < playerHandCards.size(); i++) {
						if (marked.get(i).size() > marked.get(selected).size()) {
							selected = i;
						}
					}

					for (int i = 0; i < playerHandCards.size(); i++) {
						if (marked.get(i).size() == marked.get(selected).size()) {
							if (playerHandCards.get(i).value < playerHandCards
									.get(selected).value) {
								selected = i;
							}

						}

					}

					return selected;
				} else {
					selected = 0;
					for (int i = 1; i < playerHandCards.size(); i++) {
						if (playerHandCards.get(i).value < playerHandCards
								.get(selected).value
								) {
							selected = i;
						}
					}
					return selected;
				}
			} else {
				// Hand of only jack-type cards: play the first value-11 card; if none has value
				// 11, this falls through and returns selected, still 0.
				if (jackomy_conquers) {
					for (int i = 0; i < playerHandCards.size(); i++) {
						if (playerHandCards.get(i).value == 11) {
							return i;
						}
					}
				} else {
					// Mixed hand with no captures: play the lowest-value card that is neither
					// value 11 nor the jackomi, keeping jack-type cards back.
					if (pairsExist == false) {
						for (int i = 0; i < playerHandCards.size(); i++) {
							if (playerHandCards.get(i).value != 11
									&& playerHandCards.get(i).cardNumber != Card.jackomi) {
								selected = i;
								break;
							}
						}

						for (int i = selected + 1; i < playerHandCards.size(); i++) {
							if (playerHandCards.get(i).value != 11
									&& playerHandCards.get(i).cardNumber != Card.jackomi) {
								if (playerHandCards.get(i).value < playerHandCards
										.get(selected).value) {
									selected = i;
								}
							}
						}

						return selected;
					} else {
						// Mixed hand with captures: a value-11 card is played when the ground
						// holds at least two cards, or when two hand cards face one ground card.
						// Otherwise selected, still 0, is returned.
						if ((ground.size() >= 2)
								|| (playerHandCards.size() == 2 && ground
										.size() == 1)) {
							for (int i = 0; i < playerHandCards.size(); i++) {
								if (playerHandCards.get(i).value == 11) {
									return i;
								}
							}
						}

					}
				}
			}
			return selected;
		} else
			return 0;
	}

	/**
	 * Moves the hand into its fanned layout over TM frames for stage 0 or 2 and returns true on
	 * the frame it finishes; stage 1 does nothing and returns false.
	 */
	public boolean arrange(int stage)
	{

		switch (stage) {
		case 0:

			

			if (movements == 0) {

				axl = new float[playerHandCards.size()];
				ayl = new float[playerHandCards.size()];

				for (int i = 0; i < playerHandCards.size(); i++) {

					// Stage 0 targets x = (2 - (3 - i%4)*2)/6 and y = -0.75, so i=0 goes to -4/6
					// and i=3 to 2/6. The offset is computed once on frame 0 and applied in TM
					// equal steps.
					axl[i] = playerHandCards.get(i).xs
							- ( 2 - (3 - i % 4) *2 ) * 1.0f / 6;
					ayl[i] = playerHandCards.get(i).ys - -0.75F;

				}

			}

			for (int i = 0; i < playerHandCards.size(); i++) {

				playerHandCards.get(i).xs -= axl[i] / TM;
				playerHandCards.get(i).ys -= ayl[i] / TM;

			}

			movements++;

			if (movements == TM) {
				movements = 0;
				return true;
			}

			break;

		case 1:

			break;

		case 2:

			if (movements == 0) {

				axl = new float[playerHandCards.size()];
				ayl = new float[playerHandCards.size()];

				for (int i = 0; i < playerHandCards.size(); i++) {

					// Stage 2 mirrors the slots: i=0 goes to 2/6 and i=3 to -4/6, with target y 1.
					axl[i] = playerHandCards.get(i).xs
							- ( 2 -( i % 4) *2) * 1.0f / 6;
					ayl[i] = playerHandCards.get(i).ys - 1f;

				}

			}

			for (int i = 0; i < playerHandCards.size(); i++) {

				playerHandCards.get(i).xs -= axl[i] / TM;
				playerHandCards.get(i).ys -= ayl[i] / TM;

			}

			movements++;

			if (movements == TM) {
				movements = 0;
				return true;
			}
			break;

		}

		return false;
	}

	/**
	 * Moves hand card play_no to its ground slot over totalMoves frames, flipping it if turnCard
	 * is set. The next call adds it to ground, removes it from the hand and returns true, so the
	 * play takes totalMoves+1 calls. Stages other than 0 and 2 return false without moving.
	 */
	public boolean playCard(int play_no, ArrayList<Card> ground,
			boolean turnCard, int stage) {

		switch (stage) {
		case 0:
		case 2:

			if (movements == totalMoves) {

				// Clears the rotation so the card lies flat once it is on the ground.
				playerHandCards.get(play_no).ry = 0;

				ground.add(playerHandCards.get(play_no));
				playerHandCards.remove(play_no);

				movements = 0;
				return true;
			}

			if (movements == 0) {

				// Slot column is ground.size()%3 and row ground.size()/3, using integer division.
				// With 4 ground cards, x = (3.0 - (2.9-1)*2)/6 = -0.8/6 and y = (3.1 - 1*2)/8 =
				// 1.1/8.
				xl = playerHandCards.get(play_no).xs
						- (3.0f - (2.9f - ground.size() % 3) * 2) * 1.0f / 6;
				yl = playerHandCards.get(play_no).ys
						- (3.1f - ground.size() / 3 * 2) * 1.0f / 8;

			}

			// Rotates 7 degrees a frame; once past -90 it jumps to +90 with Revealed set and keeps
			// turning down from there.
			if (turnCard) {
				playerHandCards.get(play_no).ry -= 7.0f;
				if (playerHandCards.get(play_no).ry < -90 + 0.1) {
					playerHandCards.get(play_no).ry = 90;
					playerHandCards.get(play_no).Revealed = true;
				}
			}

			playerHandCards.get(play_no).xs -= xl / totalMoves;
			playerHandCards.get(play_no).ys -= yl / totalMoves;

			movements++;

			break;
		}

		return false;

	}

	/**
	 * Returns a captured basra card to the ground and scores it. Gives -1 (setting checked) when
	 * no captured card has the basra flag, 1 while the card moves, and 0 on the call after RM
	 * frames, once the card is placed and scored.
	 */
	public int basraCount(ArrayList<Card> ground) {

		if (lastBasra == -1) {

			// Searches from the end, so the most recently captured basra card goes first.
			for (int i = playerCombinedCards.size() - 1; i > -1; i--) {

				if (playerCombinedCards.get(i).basra) {
					lastBasra = i;
					return 1;

				}

			}

			if (lastBasra == -1) {

				checked = true;
				return -1;

			}
		}

		if (movements == RM) {

			// A value-11 basra card scores Settings.jackValue, any other Settings.basraValue.
			if (playerCombinedCards.get(lastBasra).value == 11)
				points += Settings.jackValue;
			else
				points += Settings.basraValue;

			ground.add(playerCombinedCards.get(lastBasra));
			playerCombinedCards.remove(lastBasra);
			movements = 0;
			// With lastBasra reset, the next call searches again, so repeated calls handle every
			// flagged card until -1 comes back.
			lastBasra = -1;

			return 0;
		}

		if (movements == 0) {

			xl = playerCombinedCards.get(lastBasra).xs
					- (3.0f - (2.9f - ground.size() % 3) * 2) * 1.0f / 6;
			yl = playerCombinedCards.get(lastBasra).ys
					- (3.1f - ground.size() / 3 * 2) * 1.0f / 8;

		}

		playerCombinedCards.get(lastBasra).xs -= xl / RM;
		playerCombinedCards.get(lastBasra).ys -= yl / RM;

		movements++;

		return 1;

	}

	public void reEmpty() {

		hasEmptied = false;
	}

	public void resetMoves() {
		movements = 0;
	}

	/**
	 * Moves captured cards one at a time, always index 0, to discardPile over FM frames each,
	 * counting them in count. Returns 2 and sets hasEmptied once the pile is empty, else 0, so
	 * callers repeat until they get 2.
	 */
	public int countReturn(ArrayList<Card> discardPile, int stage) {

		if (playerCombinedCards.isEmpty()) {
			hasEmptied = true;
			return 2; // change turn to other player, since there are no
						// cards left.

		}

		if (movements == FM) {

			discardPile.add(playerCombinedCards.get(0));
			playerCombinedCards.remove(0);
			count++;
			movements = 0;

			if (playerCombinedCards.isEmpty()) {
				hasEmptied = true;
				return 2; // change turn to other player, since there are no
						// cards left.

			}

			return 0;

		}

		// The target offset is picked on frame 0 by stage; for stage 1, zxl and zyl keep their
		// previous values.
		if (movements == 0) {

			switch (stage) {

			case 0:

				zxl = playerCombinedCards.get(0).xs - 0.25f;
				zyl = playerCombinedCards.get(0).ys - 0.6625F;

				break;

			case 2:

				zxl = playerCombinedCards.get(0).xs + 0.5f;
				zyl = playerCombinedCards.get(0).ys + 0.4125F;

				break;

			case 1:
				break;

			}

		}
		playerCombinedCards.get(0).xs -= zxl / FM;
		playerCombinedCards.get(0).ys -= zyl / FM;
		movements++;

		return 0;

	}
}
