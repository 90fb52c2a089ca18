/*
 * Menu state of the game's state machine: on a view change it asks the activity to show the main
 * menu, and its other hooks do nothing.
 */
package com.obrovex.egyptianbasra.basra;

public class MenueState implements GameState {

	GameActivity game;
	
	public MenueState(GameActivity game_arg)
	{
		game = game_arg;
	}
	
	@Override
	public void onViewChanged()
	{
        game.setMainMenueView();
		

	}

	@Override
	public void onPause()
	{

	}

	@Override
	public void onResume()
	{

	}

	@Override
	public void onInitialize()
	{

	}

}
