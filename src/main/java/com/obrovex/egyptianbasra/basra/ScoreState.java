/*
 * Score state of the game's state machine: on a view change it asks the activity to show the score
 * fragment, and its other hooks do nothing.
 */
package com.obrovex.egyptianbasra.basra;

public class ScoreState implements GameState {

	GameActivity game;
	
	public ScoreState(GameActivity game_arg)
	{
		game = game_arg;
	}
	@Override
	public void onViewChanged() {
		game.setScoreFragment();
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onInitialize() {
		
	}

}
