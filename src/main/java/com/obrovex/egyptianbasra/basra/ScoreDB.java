/*
 * Opens the on-device SQLite database of finished games and creates its single game table on first
 * use. Each row holds both final scores, the target score and each side's win count, all as
 * integers.
 */
package com.obrovex.egyptianbasra.basra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ScoreDB extends SQLiteOpenHelper
{
    private static final String DB_NAME = "scoreBasra";
    private static final int DB_VERSION = 1;
    public static final String TABLE_GAME = "game";
    public static final String COL_PLAYER_FINAL_SCORE = "pfinal";
    public static final String COL_ENEMY_FINAL_SCORE = "efinal";
    public static final String COL_TARGET_SCORE = "tscore";
    public static final String COL_PLAYER_NO_WIN = "playerwin";
    public static final String COL_ENEMY_NO_WIN = "enemywin";

    public ScoreDB(Context context)
    {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The key column name is "_id" joined to the table name, giving _idgame; readers use only the
     * five columns named by the constants above.
     */
    private static final String STRING_CREATE1 =
            "CREATE TABLE " + TABLE_GAME + " ("
                    + "_id" + TABLE_GAME + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_PLAYER_FINAL_SCORE + " INTEGER, " + COL_ENEMY_FINAL_SCORE + " INTEGER, "
                    + COL_TARGET_SCORE + " INTEGER, "
                    + COL_PLAYER_NO_WIN + " INTEGER, "
                    + COL_ENEMY_NO_WIN + " INTEGER "
                    + ");";

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(STRING_CREATE1);
    }

    /**
     * Does nothing on a version change; with DB_VERSION at 1 the table keeps its first schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

}
