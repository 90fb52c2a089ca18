/*
 * Holds one row of the game table: both final scores, the target score and both win counts; the
 * no-argument constructor sets all to zero.
 */
package com.obrovex.egyptianbasra.basra;

public class ScoreItem
{
    public int finalPlayerScore;
    public int finalEnemyScore;
    public int targetScore;
    public int playerNoWin;
    public int enemyNoWin;

    public ScoreItem()
    {
        finalPlayerScore = 0;
        finalEnemyScore = 0;
        targetScore = 0;
        playerNoWin = 0;
        enemyNoWin = 0;
    }

    public ScoreItem(int finalplayerscore, int finalenemyscore,
                     int targetscore, int playerNoWin, int enemyNoWin)
    {
        finalPlayerScore = finalplayerscore;
        finalEnemyScore = finalenemyscore;
        targetScore = targetscore;
        this.playerNoWin = playerNoWin;
        this.enemyNoWin = enemyNoWin;
    }
}
