/*
 * Shows one popular-model title in a search-screen row and stores the row's position as the view
 * tag, so code reading the tag can tell which row it is.
 */
package com.melvazo.viewholder.search;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

public class PopularModelsForSearchScreenViewHolder {
    public TextView tvTitle;


    public PopularModelsForSearchScreenViewHolder(View view) {

        tvTitle = (TextView) view.findViewById(R.id.tv_recent_search_title);
    }

    public void updateUi(String popularModelTitle, int position) {
        tvTitle.setText(popularModelTitle);
        tvTitle.setTag(position);
    }
}
