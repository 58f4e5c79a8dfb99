/*
 * Shows one recent search string in a search-screen row, finding the title view once and replacing
 * its text on each updateUi call.
 */
package com.melvazo.viewholder.search;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class RecentSearchForSearchScreenViewHolder {

    public TextView tvTitle;


    public RecentSearchForSearchScreenViewHolder(View view) {

        tvTitle = view.findViewById(R.id.tv_recent_search_title);
    }

    public void updateUi(String recentSearch) {
        tvTitle.setText(recentSearch);
    }
}
