/*
 * Game state for the settings screen; only a view change acts, asking the GameActivity to show the
 * settings view.
 */
package com.obrovex.egyptianbasra.basra;

public class SettingsState implements GameState{
	
	GameActivity game;
	
	public SettingsState(GameActivity cntxt){
		game = cntxt;
	}
	
	@Override
	public void onInitialize() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onViewChanged() {
		game.setSettingsView();
		
	}

}
