/*
 * Dialog for leaving a game: it inflates the dialog layout and forwards each button press to the
 * host activity as an event id.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obrovex.egyptianbasra.R;

/**
 * The first button sends BACK_TO_GAME; the second sends BACK_TO_MENUE.
 */
public class exitDialog extends DialogFragment{
	
	/**
	 * Hosts implement this to receive the chosen event id; the code here neither dismisses the
	 * dialog nor navigates.
	 */
	public interface onButtonClickedListener{
		public void onEventAction(int id);
	}
	
	onButtonClickedListener mListener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException at attach time if the host does not implement the
		// listener, so the click handlers can rely on mListener.
		mListener = (onButtonClickedListener)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the DialogFragment adds the returned view itself.
		View v = inflater.inflate(R.layout.dialog, container,false);
		
		Button bk_toGame = (Button) v.findViewById(R.id.btnback);
		bk_toGame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onEventAction(Events.BACK_TO_GAME);
			}
		});
		
		Button bk_toMenue = (Button) v.findViewById(R.id.btnmenue);
		bk_toMenue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onEventAction(Events.BACK_TO_MENUE);
			}
		});
		
		return v;
	}
	

}
