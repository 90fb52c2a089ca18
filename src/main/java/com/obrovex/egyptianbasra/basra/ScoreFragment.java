/*
 * Lists the saved game records from ScoreDB in a ListView. The view is inflated in onCreateView,
 * the adapter is built and attached in onStart, and loading then reads every row of the game table
 * into ScoreItem objects and pushes them into the adapter. The background thread only posts the
 * work to mHandler, which belongs to the thread that built the fragment, so the query and the
 * adapter updates run there.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obrovex.egyptianbasra.R;

import java.util.ArrayList;

public class ScoreFragment extends Fragment
{

    Context context;
    Activity activity;
    public ListView view;
    ScoreDB scoredb;
    private Handler mHandler = new Handler();
    Cursor mCursor;
    SQLiteDatabase dbase;
    ContainerAdapter containerAdapter;
    ArrayList<ScoreItem> scoreHeaderList;

    public ScoreFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        view = (ListView) inflater
                .inflate(R.layout.list_container, container, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The application context is kept for the database helper, and the activity itself is
        // passed to the adapter.
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // A new adapter is built on every start and then filled by loading.
        containerAdapter = new ContainerAdapter(context, R.layout.list_headers, activity);
        view.setAdapter(containerAdapter);
        loading();
    }

    public void loading()
    {

        new Thread()
        {
            public void run()
            {

                // The catch covers only the post call, since the query itself runs later on the
                // handler's thread.
                try
                {
                    mHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            String[] headerColumns = {ScoreDB.COL_PLAYER_FINAL_SCORE,
                                    ScoreDB.COL_ENEMY_FINAL_SCORE, ScoreDB.COL_TARGET_SCORE, ScoreDB.COL_PLAYER_NO_WIN,
                                    ScoreDB.COL_ENEMY_NO_WIN};
                            scoreHeaderList = new ArrayList<ScoreItem>();
                            scoredb = new ScoreDB(context);
                            dbase = scoredb.getReadableDatabase();

                            // No selection or ordering is given, so every row comes back in no
                            // requested order.
                            mCursor = dbase.query(ScoreDB.TABLE_GAME, headerColumns,
                                    null, null, null, null, null);

                            int len = mCursor.getCount();

                            // With zero rows the adapter is left as built.
                            if (mCursor.getCount() > 0)
                            {
                                mCursor.moveToFirst();

                                int gameloop = 0;

                                while (gameloop < len)
                                {
                                    // Column indices follow headerColumns: player score, enemy
                                    // score, target, player wins, enemy wins.
                                    scoreHeaderList.add(new ScoreItem(mCursor.getInt(0),
                                            mCursor.getInt(1), mCursor.getInt(2),
                                            mCursor.getInt(3), mCursor.getInt(4)));
                                    mCursor.moveToNext();
                                    gameloop++;
                                }
                                // The adapter is cleared before the rows are added, so a reload
                                // does not add them twice.
                                containerAdapter.clear();
                                for (ScoreItem item : scoreHeaderList)
                                {
                                    containerAdapter.add(item);
                                }
                                containerAdapter.notifyDataSetChanged();
                            }
                            dbase.close();
                            mCursor.close();
                        }
                    });
                }
                catch (Exception e)
                {
                }
            }
        }.start();


    }
}
