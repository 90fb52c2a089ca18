package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.obrovex.egyptianbasra.R;

/**
 * Edits the four scoring values; the host activity is told of button presses through numeric ids.
 */
public class SettingsFragment extends Fragment {

	public interface onButtonClickedListener{
		public void onEventAction(int id);
	}
	
	Context context;
	EditText target;
	EditText basra;
	EditText jack;
	EditText most;
	onButtonClickedListener mListener;
	
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement onButtonClickedListener, or attaching fails with a
			// ClassCastException.
			mListener = (onButtonClickedListener)activity;
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString()+"must implement onButtonClickListenr");
		}
		context = activity.getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.settings, container,false);
		
		target = (EditText)v.findViewById(R.id.target_value);
		basra = (EditText)v.findViewById(R.id.basra_points);
		jack = (EditText)v.findViewById(R.id.jack_points);
		most = (EditText)v.findViewById(R.id.most_points);
		
		
		Button btnDefaults = (Button)v.findViewById(R.id.defaults);
		btnDefaults.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// SETTINGS_DEFAULTS asks the host for defaults; getDefaults below only refills the
				// fields and does not touch Settings.
				mListener.onEventAction(Events.SETTINGS_DEFAULTS);
			}
		});
		
		
		Button btnNewSet = (Button)v.findViewById(R.id.save_new);
		btnNewSet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// All four fields are parsed before any is stored; an empty or non-numeric field
				// stores nothing and keeps the screen.
				try {
					int newTarget = Integer.parseInt(target.getText().toString());
					int newBasra = Integer.parseInt(basra.getText().toString());
					int newJack = Integer.parseInt(jack.getText().toString());
					int newMost = Integer.parseInt(most.getText().toString());
					Settings.targetScore = newTarget;
					Settings.basraValue = newBasra;
					Settings.jackValue = newJack;
					Settings.mostValue = newMost;
				} catch (NumberFormatException e) {
					return;
				}
				// SETTINGS_NEW is sent only after all four Settings values parse, so the host sees a
				// complete set.
				mListener.onEventAction(Events.SETTINGS_NEW);
			}
		});
		
		return v;
	}
	
	/**
	 * Requires onCreateView to have run, otherwise the EditText fields are still null.
	 */
	public void getDefaults(){
		target.setText(Integer.toString(100));
		basra.setText(Integer.toString(10));
		jack.setText(Integer.toString(30));
		most.setText(Integer.toString(30));
	}
	
}
