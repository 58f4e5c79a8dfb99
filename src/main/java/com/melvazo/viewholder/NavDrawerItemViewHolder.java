package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.NavDrawerItem;

/**
 * This class is a view holder for attributes of NavDrawerItem class. This view holder is helpful while showing
 * navigation drawer items in navigation drawer.
 * */

public class NavDrawerItemViewHolder {

    protected TextView txtTitle;
    protected TextView txtCount;

    public NavDrawerItemViewHolder(View view) {
        txtTitle = (TextView) view.findViewById(R.id.marketing_widget_title);
        txtCount = (TextView) view.findViewById(R.id.counter);
        // Storing the holder as the view tag lets a recycled row view hand back its holder.
        view.setTag(this);
    }

    /**
     * It is used to show the title and counter in drawer
     * */
    public void updateUI(NavDrawerItem navDrawerItem){
        txtTitle.setText(navDrawerItem.getTitle());
        // Both branches set visibility, so a row that was once hidden shows the counter again when
        // reused for an item that shows the counter.
        if (navDrawerItem.getCounterVisibility()) {
            txtCount.setText(navDrawerItem.getCount());
            txtCount.setVisibility(View.VISIBLE);
        } else {
            // hide the counter view
            txtCount.setVisibility(View.GONE);
        }
    }
}
