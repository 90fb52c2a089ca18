package com.obrovex.egyptianbasra.basra;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obrovex.egyptianbasra.R;

/**
 * Both buttons send the same id 11, so the host cannot tell them apart.
 */
public class exitDialog extends DialogFragment{
	
	public interface onButtonClickedListener{
		public void onEventAction(int id);
	}
	
	/**
	 * Never assigned here, so a click throws NullPointerException unless it is set elsewhere
	 * first.
	 */
	onButtonClickedListener mListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog, container,false);
		
		Button bk_toGame = (Button) v.findViewById(R.id.btnback);
		bk_toGame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onEventAction(11);
			}
		});
		
		Button bk_toMenue = (Button) v.findViewById(R.id.btnmenue);
		bk_toMenue.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mListener.onEventAction(11);
			}
		});
		
		return v;
	}
	

}
