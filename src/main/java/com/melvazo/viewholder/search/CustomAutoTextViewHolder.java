package com.melvazo.viewholder.search;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

/**
 * This class is used to cache the view of an auto text list item
 **/
public class CustomAutoTextViewHolder {

    public TextView tvAutoTextTitle;

    /********************************************************************************
     * Constructor for CustomAutoTextViewHolder to initialize views.
     ********************************************************************************/
    public CustomAutoTextViewHolder(View convertView) {
        // Looks the title up once when the holder is built, so each reuse of the list item only
        // needs to set its text.
        this.tvAutoTextTitle = (TextView) convertView.findViewById(R.id.text1);
    }

    /********************************************************************************
     * Shows the given auto text in the list item.
     ********************************************************************************/
    public void updateUI(String autoText) {
        // Setting the text on every bind replaces whatever a recycled row showed before.
        tvAutoTextTitle.setText(autoText);
    }
}
