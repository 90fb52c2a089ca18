/*
 * Fragment for the game screen: it inflates a layout holding the GL surface and four score labels,
 * and once the activity exists passes the surface to the host through onGLSurfaceViewListener so
 * the host can attach a renderer. The host then updates the labels through the setters.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.Fragment;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrovex.egyptianbasra.R;

public class GameFragment extends Fragment {
	GLSurfaceView surface=null;
	onGLSurfaceViewListener mListener;
	TextView playerScore, playerName,enemyScore, enemyName;
	
	public interface onGLSurfaceViewListener{
		public void InitializeGL(GLSurfaceView surface);
	}
	@Override
    public void onAttach(Activity activity) {
		Log.v("viewFrag","onAttach");
        super.onAttach(activity); 
        // The host activity must implement the listener; otherwise attaching fails with a message
        // naming it.
        try {
            mListener = (onGLSurfaceViewListener) activity;
           }
            catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                + "must implement onGLSurfaceViewListener");
            }
    }
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    // onCreateView runs before this, so surface is normally set; the null check skips setup
	    // when no view was made.
	    if(surface != null){
		    mListener.InitializeGL(surface);
	    }
	}
	@Override
	public void onStart () {
		super.onStart();
	}
	
	 @Override 
     public View onCreateView(LayoutInflater inflater, ViewGroup container, 
             Bundle savedInstanceState) { 
		 View v = inflater.inflate(R.layout.game, container,false);
         surface = (GLSurfaceView) v.findViewById(R.id.gameview);
         playerName=(TextView)v.findViewById(R.id.player_name);
         playerScore=(TextView)v.findViewById(R.id.player_score);
         enemyName=(TextView)v.findViewById(R.id.enemy_name);
         enemyScore=(TextView)v.findViewById(R.id.enemy_score);
         
		 return v;
	 }

	/**
	 * GONE rather than INVISIBLE, so hidden labels take no layout space.
	 */
	public void setTextVisible(boolean b) {
		if(b){
			playerName.setVisibility(View.VISIBLE);
			playerScore.setVisibility(View.VISIBLE);
			enemyName.setVisibility(View.VISIBLE);
			enemyScore.setVisibility(View.VISIBLE);
		}
		else{
			playerName.setVisibility(View.GONE);
			playerScore.setVisibility(View.GONE);
			enemyName.setVisibility(View.GONE);
			enemyScore.setVisibility(View.GONE);			
		}
	}
	/**
	 * Labels come from onCreateView, so the setters only work after it.
	 */
	public void setPlayerScore(String score) {
		playerScore.setText(score);
	}
	public void setEnemyScore(String score){
		enemyScore.setText(score);
	}
}
