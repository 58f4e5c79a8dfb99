/*
 * RecyclerView holder for a selection list row: the constructor looks up the header, its separator
 * and the label once, and updateUI sets the label, the end arrow and the header on each bind. The
 * header view is always looked up here, and non-header records hide both the header and the
 * separator, so a reused holder never keeps an earlier row's header.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.interfaces.selection.ISelectionListRecord;

public class SelectionListViewHolderForRecyclerView extends RecyclerView.ViewHolder {

    public TextView txtViewSectionHeader;
    public View seperatorBelowHeader;
    public TextView simpleTextView;
    public static final int NO_PADDING = 0;


    public void updateUI(ISelectionListRecord record, boolean showNavigationArrow, boolean paddingRequired, int locality) {
        simpleTextView.setText(record.getLabel());
        showOrHideNavigationArrow(showNavigationArrow);
        if (record.isSectionHeader()) {
            txtViewSectionHeader.setVisibility(View.VISIBLE);
            seperatorBelowHeader.setVisibility(View.VISIBLE);
            txtViewSectionHeader.setText(record.getSectionHeaderText());
        } else {
            txtViewSectionHeader.setVisibility(View.GONE);
            seperatorBelowHeader.setVisibility(View.GONE);
        }
    }

    public SelectionListViewHolderForRecyclerView(View view) {
        super(view);
        txtViewSectionHeader = (TextView) view.findViewById(R.id.section_header_make);
        seperatorBelowHeader = view.findViewById(R.id.seperator);
        simpleTextView = (TextView) view.findViewById(R.id.tv_simpleText_version_list_item);
    }

    public void showOrHideNavigationArrow(boolean showNavigationArrow) {
        // Zero resource ids clear all four drawable slots; the other branch puts the arrow only in
        // the end slot.
        if (showNavigationArrow == false) {
            simpleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING);
        } else {
            simpleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(NO_PADDING, NO_PADDING, R.drawable.ic_right_arrow_locale_png, NO_PADDING);
        }
    }

}
