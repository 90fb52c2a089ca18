/*
 * Records one finished game's totals in SQLite. The constructor zeroes the fields and creates the
 * ScoreDB helper. Each addNewGame call copies its five arguments into the public fields and
 * inserts them as one new row of the game table.
 */
package com.obrovex.egyptianbasra.basra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ScoreStatistics {

	public Context context;
	public ScoreStatistics(Context cntxt){
		context = cntxt;
		playerMajScore = 0;
		playerNoWin = 0;
		targetScore = 0;
		enemyMajScore = 0;
		enemyNoWin = 0;
		scoredb = new ScoreDB(cntxt);
	}
	ScoreDB scoredb;
	public Cursor mCursor;
	SQLiteDatabase mDB;
	public int recordId;
	public int gameId;
	public int playerMajScore;
	public int playerNoWin;
	public int targetScore;
	public int enemyMajScore;
	public int enemyNoWin;
	
	public void addNewGame(int player,int enemy,int target,int pwin,int ewin ){
		playerMajScore = player;
		enemyMajScore = enemy;
		targetScore = target;
		playerNoWin = pwin;
		enemyNoWin = ewin;
		mDB = scoredb.getWritableDatabase();
		// The argument 5 is only the initial capacity, matching the five columns written below.
		ContentValues records = new ContentValues(5);
		records.put(ScoreDB.COL_PLAYER_FINAL_SCORE,  playerMajScore);
		records.put(ScoreDB.COL_ENEMY_FINAL_SCORE,  enemyMajScore);
		records.put(ScoreDB.COL_TARGET_SCORE,  targetScore);
		records.put(ScoreDB.COL_PLAYER_NO_WIN,  playerNoWin);
		records.put(ScoreDB.COL_ENEMY_NO_WIN,  enemyNoWin);
		mDB.insert(ScoreDB.TABLE_GAME,null,records);
		// The database is opened and closed within each call, so no handle stays open between
		// games.
		mDB.close();
	}
	



}
