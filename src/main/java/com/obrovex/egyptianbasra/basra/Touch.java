/*
 * Stores where a touch went down and where it lifted in static fields. The static getchoice and
 * getselect map those points to screen regions measured as fractions of the Assets width and
 * height.
 */
package com.obrovex.egyptianbasra.basra;

import android.view.MotionEvent;
import android.view.View;

public class Touch implements View.OnTouchListener {

	public static float dx=0;
	public static float dy=0;
	public static float ux=0;
	public static float uy=0;

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() ){
		case MotionEvent.ACTION_DOWN:
			dx= event.getX();
			dy=event.getY();
					break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:

			ux = event.getX();
			uy=event.getY();
			break;
		}
		// Returning true keeps this view receiving the gesture, so the UP event that fills ux and
		// uy arrives.
		return true;
	}

	public static int getchoice(){
		if((dy>Assets.height/2)&&(dy<(2*Assets.height/3))&&(uy>Assets.height/2)&&(uy<(2*Assets.height/3) )){
			// Reset as soon as the row matches, so the same touch is not read again even if it
			// misses both halves.
			uy=0;
			dy=0; 
			if((dx>Assets.width/6)&&(dx<Assets.width/2)&&(ux>Assets.width/6)&&(ux<Assets.width/2))
				return 1;
			else if((dx>Assets.width/2)&&(dx<5*Assets.width/6)&&(ux>Assets.width/2)&&(ux<5*Assets.width/6))
				return 2;
		}
		return -1;
	}
	
	public static int getselect(){
		// Only the bottom eighth counts, and passing this test consumes the gesture.
		if((dy>7*Assets.height/8)&&(uy>7*Assets.height/8)){
			dy=0;
			uy=0;
			// With width 600, slots span x 100–200, 200–300, 300–400 and 400–500; down and up must
			// lie in the same slot, and exactly 200 gives -1.
			if((ux<(Assets.width/3))&&(ux>(Assets.width/6))&&(dx<(Assets.width/3))&&(dx>(Assets.width/6)))
				return 0;
			else if((ux<(Assets.width/2))&&(ux>(Assets.width/3))&&(dx<(Assets.width/2))&&(dx>(Assets.width/3)))
				return 1;
			else  if((ux<(2*Assets.width/3))&&(ux>(Assets.width/2))&&(dx<(2*Assets.width/3))&&(dx>(Assets.width/2)))
				return 2;
			else if((ux<(Assets.width/6*5))&&(ux>(2*Assets.width/3))&&(dx<(5*Assets.width/6))&&(dx>(2*Assets.width/3)))
				return 3;
		}
		return -1;
	}

}
