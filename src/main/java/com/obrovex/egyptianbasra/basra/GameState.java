/*
 * Per-screen behaviour that GameActivity forwards view changes and lifecycle calls to.
 */
package com.obrovex.egyptianbasra.basra;

public interface GameState {

	public void onInitialize();

	public void onViewChanged();

	public void onPause();

	public void onResume();

}
