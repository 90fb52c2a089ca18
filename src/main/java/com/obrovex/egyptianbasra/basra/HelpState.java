/*
 * Help screen state: a view change shows the help fragment through setHelpView, and initialize,
 * pause and resume do nothing.
 */
package com.obrovex.egyptianbasra.basra;

public class HelpState implements GameState {
	GameActivity game;

	public HelpState(GameActivity game) {
		this.game = game;
	}

	@Override
	public void onInitialize() {

	}

	@Override
	public void onViewChanged() {
		game.setHelpView();
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {

	}
}
