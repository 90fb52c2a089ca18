package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.obrovex.egyptianbasra.R;

public class flashActivity extends Activity {
 
    Handler handler= new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
       
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Requesting the window feature must happen before setContentView, or Android throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
       		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.flash_screen);
 
        // The handler runs this on the main thread after three seconds.
        handler.postDelayed(new Runnable(){
       	 
          @Override
          public void run() {
             Intent cards_game = new Intent(flashActivity.this,GameActivity.class);
             startActivity(cards_game);
             // finish removes the splash so Back does not return to it.
             finish();
             overridePendingTransition(R.layout.fadein, R.layout.fadeout);
          
          }
         }, Assets.GAME_THREAD_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the three seconds cancels the start of the game screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
