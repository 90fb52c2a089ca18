/*
 * Single activity that hosts every screen in one fragment container and routes user actions
 * between them. Each screen has a GameState object created in onCreate; setGameState picks one and
 * onViewChanged asks it to show its fragment through the matching set...View method. Fragments
 * report clicks as Events codes to onEventAction, and the game fragment hands back its
 * GLSurfaceView through InitializeGL, which loads settings, builds the renderer and its handler
 * and wires touch input and interstitial ads. Lifecycle pause and resume are forwarded to the
 * current state.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.obrovex.egyptianbasra.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GameActivity extends Activity implements
		MenueFragment.onButtonClickedListener, GameFragment.onGLSurfaceViewListener, SettingsFragment.onButtonClickedListener,
		exitDialog.onButtonClickedListener {
	public FileIO fileIO;
	FragmentManager fragManager;
	public GLSurfaceView glSV;
	public RendererHandler activityHandler;
	GameFragment gameFragment;
	cardRenderer renderer;
	public InterstitialAd instad;
	private AdView adview;
	private static final String AD_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
	exitDialog exitdialog;
	SettingsFragment settingsFragment;
	
	 /* Game State initialization */
	GameState state = null;
	/**
	 * One instance per screen, built in onCreate and reused; state points at whichever is current
	 * and must be non-null before onViewChanged, onPause or onResume run.
	 */
	GameState menueState = null;
	GameState gameState = null;
	GameState helpState = null;
	GameState scoreState = null;
	GameState settingsState = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/*Requests the FEATURE_NO_TITLE flag*/
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		menueState = new MenueState(this);
		setContentView(R.layout.main);
		gameState = new GamingState(this);
		helpState = new HelpState(this);
		scoreState = new ScoreState(this);
		settingsState=new SettingsState(this);
		fileIO = new AndroidFileIO(getAssets());
		fragManager=getFragmentManager();
		exitdialog=new exitDialog();
		instad = new InterstitialAd(this);
		instad.setAdUnitId(AD_INTERSTITIAL);
		// The state is chosen before onViewChanged, which dereferences it.
		setGameState(menueState);
		onViewChanged();
	}
	

	@Override
	public void onEventAction(int events) {
		switch(events){
		case Events.START_NEW_GAME:
			setGameState(gameState);
			onViewChanged();
			break;
		case Events.GAME_RESUMED:
			break;
		case Events.GAME_PAUSED:
			break;
		case Events.SHOW_HELP_VIEW:
			setGameState(helpState);
			onViewChanged();
			break;
		case Events.SHOW_SCORE_VIEW:
			setGameState(scoreState);
			onViewChanged();
			break;
		case Events.GAME_END:
			break;
		case Events.SHOW_SETTINGS_VIEW:
			setGameState(settingsState);
			onViewChanged();
			break;
		case Events.EXIT_GAME:
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		case Events.BACK_TO_GAME:
			exitdialog.dismiss();
			break;
		case Events.BACK_TO_MENUE:
			exitdialog.dismiss();
			setGameState(menueState);
			onViewChanged();
			break;
		case Events.SETTINGS_NEW:
			Settings.save(fileIO);
			setGameState(menueState);
			onViewChanged();
			break;
		case Events.SETTINGS_DEFAULTS:
			// settingsFragment is only assigned in setSettingsView, so this code must arrive while
			// the settings screen exists.
			settingsFragment.getDefaults();
		}
		
	}

	public FileIO getFileIO() {
		return fileIO;
	}

	public void onViewChanged() {
		state.onViewChanged();
	}
	public void showDialog() {
		exitdialog.show(getFragmentManager(), "exiting");
	}

	@Override
	public void onBackPressed() {
		// During play Back opens the exit dialog, whose buttons come back as BACK_TO_GAME or
		// BACK_TO_MENUE.
		if(state==gameState)
			showDialog();
		else
			super.onBackPressed();
	}
	
	public void setSettingsView() {
		settingsFragment = new SettingsFragment();
		FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
		fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.replace(R.id.main_fragment, settingsFragment);
		// Kept on the back stack so Back returns to the previous screen; the menu transaction
		// below is not.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	public void setMainMenueView() {
		// Drops the old game surface; InitializeGL sets it again when a new game view is built.
		if(glSV!=null)
			glSV=null;
		MenueFragment menueFragment = new MenueFragment();
		FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
		fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.replace(R.id.main_fragment, menueFragment);
		fragmentTransaction.commit();
	}
	
	public void setGameView() {
		gameFragment = new GameFragment();
		FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
		fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.replace(R.id.main_fragment, gameFragment, "gameview");
		fragmentTransaction.addToBackStack("menue");
		
		fragmentTransaction.commit();
	}

	public void setHelpView() {
		HelpFragment helpfragment = new HelpFragment();
		FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
		fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.replace(R.id.main_fragment, helpfragment, "helpview");
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	public void setScoreFragment() {
		ScoreFragment scorefragment = new ScoreFragment();
		FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
		fragmentTransaction.setTransition(fragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.replace(R.id.main_fragment, scorefragment, "scoreview");
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	public void setGameState(GameState state) {
		this.state = state;
	}

	public GameState getMenueState() {
		return menueState;
	}

	public GameState getGamingState() {
		return gameState;
	}

	public GameState getHelpState() {
		return helpState;
	}

	public GameState getScoreState() {
		return scoreState;
	}
	
	public GameState getSettingsState(){
		return settingsState;
	}

	/**
	 * Copies the handler's scores into the overlay text when the handler reports it visible,
	 * otherwise hides it; needs InitializeGL to have created activityHandler.
	 */
	public void setChanges() {
		if(activityHandler.getVisible()){
			gameFragment.setTextVisible(true);
			gameFragment.setEnemyScore(activityHandler.getEnemyScore());
			gameFragment.setPlayerScore(activityHandler.getPlayerScore());
		}
		else
			gameFragment.setTextVisible(false);
	}
		
	@Override
	public void onPause() {
		super.onPause();
		state.onPause();
	}

	@Override
	public void onResume() {
		state.onResume();
		super.onResume();
	}

	@Override
	public void InitializeGL(final GLSurfaceView surface) {
		glSV=surface;
		/* Initialize Settings */
		Settings.load(fileIO);
		
		/* Initialize Assets */
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		Assets.context = getApplicationContext();
		Assets.width = metrics.widthPixels;
		Assets.height = metrics.heightPixels;

		activityHandler = new RendererHandler(this);
		renderer = new cardRenderer(activityHandler);
		glSV.setRenderer(renderer);
		
		final  AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		instad.loadAd(adRequestBuilder.build());
		 instad.setAdListener(new AdListener(){
			 @Override
			public void onAdLoaded() {
			}
			@Override
			public void onAdClosed() {
				// After an ad closes, the handler's ad flag is cleared, the renderer's state field
				// is set, and another ad is requested so one is ready for the next showAd.
				activityHandler.setShowAD(false);
				renderer.state=16;
				instad.loadAd(adRequestBuilder.build());
				
			}
		 });

		glSV.setOnTouchListener(new Touch());
		// gameFragment is the fragment that called in, so its text views already exist.
		gameFragment.setEnemyScore(activityHandler.getEnemyScore());
		gameFragment.setPlayerScore(activityHandler.getPlayerScore());
		if(!activityHandler.getVisible())
			gameFragment.setTextVisible(false);
	}

	public void onInitialize() {
		state.onInitialize();
	}

	public void showAd() {
		instad.show();
		
	}

	
}
