/*
 * Static values shared across the game package: a fixed 1 by 1 world size, mutable width, height
 * and Context, a 3000 delay and a per-turn draw count of 4.
 */
package com.obrovex.egyptianbasra.basra;

import android.content.Context;

public class Assets {

    static final float worldw = 1.0f;
    static final float worldh = 1.0f;
    public static float width;
    public static float height;
    public static Context context;
    public final static int GAME_THREAD_DELAY = 3000;
    public static int drawPerTurnForPlayers = 4;
}
