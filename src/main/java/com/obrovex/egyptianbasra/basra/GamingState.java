/*
 * Game screen state: a view change shows the game fragment, and pause and resume are passed to the
 * activity's GL surface.
 */
package com.obrovex.egyptianbasra.basra;

public class GamingState implements GameState {
	GameActivity game;
	public GamingState(GameActivity game){
		this.game=game;
	}
	@Override
	public void onInitialize(){
	}
	
	@Override
	public void onViewChanged() {
		game.setGameView();
	}

	@Override
	public void onPause() {
		game.glSV.onPause();
	}

	@Override
	public void onResume() {
		game.glSV.onResume();
	}
}
