/*
 * Shows the help layout as this fragment's screen. It inflates without attaching to the container,
 * because the fragment manager adds the returned view itself.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrovex.egyptianbasra.R;

/**
 * Shows the rules of the game.
 */
public class HelpFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.help, container, false);
	}
}
