/*
 * Carries score text, a visibility flag and ad or exit requests to GameActivity as Message
 * Bundles. Setters store a value and set changes_set only when it differs; sendChanges then posts
 * one message with the current values and clears the flag, so unchanged frames send nothing.
 * handleMessage copies the bundle into the fields, then either returns the activity to the menu
 * state on exit or tells it to apply the changes and, if asked, show an ad.
 */
package com.obrovex.egyptianbasra.basra;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class RendererHandler extends Handler
{
 
	private GameActivity main_activity = null;
 
	private String mst_player_score;
	private String mst_enemy_score;
	
	private boolean visible ;
	private boolean changes_set; // used to decide if changes are made or not. This is used in Renderer. When
							// changes have been made and gets sent, this var shall be set to false indicating that
						   	 // there are no more changes to make.
	private boolean show_ad;
 
	private boolean exit_game;
 
	public RendererHandler(GameActivity main_activity)
	{
 
		this.main_activity = main_activity;
 
		mst_player_score = "0";
		mst_enemy_score = "0";
		visible = false;
		changes_set = false;
		exit_game = false;
		show_ad = false;
 
	}
 
	@Override
	public void handleMessage(Message msg)
	{
		// Keys missing from the bundle read as null or false; exit messages carry only the exit
		// key, so the score strings become null then.
		mst_player_score = msg.getData().getString("player_score");
		mst_enemy_score = msg.getData().getString("enemy_score");
		visible = msg.getData().getBoolean("visible");
		exit_game = msg.getData().getBoolean("exit");
		show_ad = msg.getData().getBoolean("show_ad");
 
		if (exit_game)
		{
			sendExitActivity();
		} 
		else
		{
			sendToactivity();
			if(show_ad)
			{
				goShowAd();
		    }
		}
	}
 
	public void sendChanges()
	{
 
		if (changes_set)
		{
			Bundle b = new Bundle();
			Message msg = obtainMessage();
 
			b.putString("player_score", mst_player_score);
			b.putString("enemy_score", mst_enemy_score);
			b.putBoolean("visible", visible);
			b.putBoolean("show_ad", show_ad);
			msg.setData(b);
 
			changes_set = false;
			sendMessage(msg);
 
		}
	}
 
	public void setShowAD(boolean status)
	{
		show_ad = status;
	}
	
	public boolean getShowAd()
	{
		return show_ad;
	}
	
	/**
	 * Sends whether or not changes_set is set, and leaves the flag unchanged.
	 */
	public void sendShowAd()
	{
		Bundle b = new Bundle();
		Message msg = obtainMessage();

		b.putString("player_score", mst_player_score);
		b.putString("enemy_score", mst_enemy_score);
		b.putBoolean("visible", visible);
		b.putBoolean("show_ad", show_ad);
		msg.setData(b);
		sendMessage(msg);
 
	}
	
	public void setPlayerScore(String st)
	{
 
		// Only a differing value marks a change, so repeating the same score sends nothing.
		if (!mst_player_score.matches(st))
		{
			mst_player_score = st;
			changes_set = true;
		}
	}
 
	public void sendExit()
	{
		exit_game = true;
		Bundle b = new Bundle();
		Message msg = obtainMessage();
		b.putBoolean("exit", exit_game);
		msg.setData(b);
		sendMessage(msg);
	}
 
	public void setEnemyScore(String st)
	{
		if (!mst_enemy_score.matches(st))
		{
			mst_enemy_score = st;
			changes_set = true;
		}
	}
 
	public void setVisible(boolean st)
	{
 
		if (visible != st)
		{
			visible = st;
			changes_set = true;
		}
	}
 
	public String getPlayerScore()
	{
		return mst_player_score;
 
	}
 
	public String getEnemyScore()
	{
		return mst_enemy_score;
	}
 
	public boolean getVisible()
	{
		return visible;
 
	}
 
	private void sendToactivity()
	{
		main_activity.setChanges();
	}
 
	public void goShowAd()
	{
		main_activity.showAd();
	}

	/**
	 * Switches the activity back to its menu state, then asks it to refresh its view for that
	 * state.
	 */
	private void sendExitActivity()
	{
		
		main_activity.setGameState(main_activity.getMenueState());
		main_activity.onViewChanged();
		

	}
}
