/*
 * Shows the main-menu layout and turns each of its five buttons into a call on the hosting
 * activity, which must implement the nested listener interface. The listener is captured in
 * onAttach, before onCreateView wires the click handlers, and each handler passes its own Events
 * constant as the int argument.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obrovex.egyptianbasra.R;

public class MenueFragment extends Fragment{
     
	/**
	 * Callback the host activity implements; the int it receives is one of the Events constants
	 * sent by the buttons below.
	 */
	public interface onButtonClickedListener
	{
		public void onEventAction(int check);
	}
	
	onButtonClickedListener mListener;
	
	@Override
	public void onAttach(Activity activity)
	{
		
		super.onAttach(activity);
		try
		{
			// A host without the listener is rejected with ClassCastException when the fragment
			// attaches, not when a button is first pressed.
			mListener = (onButtonClickedListener)activity;
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString()+ "must implement onButtonClickListenr");
		}
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    	
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.menue_layout,container,false);
        Button startGame = (Button)v.findViewById(R.id.btnStart);
        // Each button sends a different Events constant, and the host decides what happens.
        startGame.setOnClickListener(new View.OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				mListener.onEventAction(Events.START_NEW_GAME);
			}
		});
        
        Button gameHelp = (Button)v.findViewById(R.id.btnHelp);
        gameHelp.setOnClickListener(new View.OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				mListener.onEventAction(Events.SHOW_HELP_VIEW);
			}
		});
        
       Button exitGame = (Button)v.findViewById(R.id.btnExit);
       exitGame.setOnClickListener(new View.OnClickListener()
       {
			
			@Override
			public void onClick(View v)
			{
				mListener.onEventAction(Events.EXIT_GAME);
			}
		});
        
        Button scores = (Button)v.findViewById(R.id.btnScore);
        scores.setOnClickListener(new View.OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				mListener.onEventAction(Events.SHOW_SCORE_VIEW);
				
			}
		});
        
        Button settings = (Button)v.findViewById(R.id.btnSettings);
        settings.setOnClickListener(new View.OnClickListener()
        {
			
			@Override
			public void onClick(View v)
			{
				mListener.onEventAction(Events.SHOW_SETTINGS_VIEW);
			}
		});
     
        return v;
    }

}
