/*
 * Turns ScoreItem records into list rows, one per item, each showing five integers: two final
 * scores, the target score and two win counts. getView reuses the recycled row the list hands in,
 * or inflates R.layout.list_headers when there is none. It then looks up the five TextViews and
 * writes the item's fields into them.
 */
package com.obrovex.egyptianbasra.basra;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obrovex.egyptianbasra.R;

public class ContainerAdapter extends ArrayAdapter<ScoreItem> {

    /**
     * Used only for its LayoutInflater; the Context passed to the constructor goes to ArrayAdapter
     * instead.
     */
    Activity activity;

    public ContainerAdapter(Context context, int resource,
                            Activity activity) {
        super(context, resource);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            // Passing false for attachToRoot lets the parent supply layout params without adding
            // the row, since the list adds it itself.
            view = activity.getLayoutInflater().inflate(
                    R.layout.list_headers, parent, false);
        }
        // The item at this position in the adapter's own list, filled through the ArrayAdapter add
        // methods.
        ScoreItem item = getItem(position);



        TextView m_tplayerMajScore = (TextView) view
                .findViewById(R.id.player_mscore);
        TextView m_tenemyMajScore = (TextView) view
                .findViewById(R.id.enemy_mscore);
        TextView m_tTargetScore = (TextView) view
                .findViewById(R.id.target_score);
        TextView m_dPlayerNoWin = (TextView) view.findViewById(R.id.player_win);
        TextView m_dEnemyNoWin = (TextView) view.findViewById(R.id.enemy_win);


        //player_mscore,enemy_mscore,player_win,enemy_win
        m_tplayerMajScore.setText(String.format("%d",item.finalPlayerScore));
        m_tenemyMajScore.setText(String.format("%d",item.finalEnemyScore));
        m_tTargetScore.setText(String.format("%d",item.targetScore));
        m_dPlayerNoWin.setText(String.format("%d",item.playerNoWin));
        m_dEnemyNoWin.setText(String.format("%d",item.enemyNoWin));
        return view;
    }
}
