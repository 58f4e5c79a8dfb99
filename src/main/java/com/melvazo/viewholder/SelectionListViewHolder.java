/*
 * Base holder for a selection list row: the constructor finds the label view, a dummy view and,
 * only when asked to, the section header view, and updateUI copies a record's header text, label
 * and arrow state into them. updateUI writes header text whenever the record says it is a section
 * header, so such records need a holder built with shouldShowSectionHeader true, or the header
 * view is null. A subclass such as SelectionListVersionSpecsViewHolder calls this updateUI first
 * and then fills its own views.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.interfaces.selection.ISelectionListRecord;

/**
 * Base viewholder for selections, shows make simple text and section
 * header
 */
public class SelectionListViewHolder {

    /**
     * Zero in the drawable slots of setCompoundDrawablesRelativeWithIntrinsicBounds means no
     * drawable, not a padding size.
     */
    public static final int NO_PADDING = 0;
    public TextView txtViewSectionHeader;
    public TextView simpleTextView;
    public View dummyView;

    public SelectionListViewHolder(View view, boolean shouldShowSectionHeader) {
        if (shouldShowSectionHeader) {
            this.setTxtViewSectionHeader((TextView) view.findViewById(R.id.section_header_make));
        }
        this.setSimpleTextView((TextView) view.findViewById(R.id.tv_simpleText_version_list_item));
        this.dummyView = view.findViewById(R.id.dummy_view);
    }

    /**
     * @param record               data model associate with this viewholder
     * @param showNavigationArrow  enable or disable the navigation arrow for this viewHolder
     */
    public void updateUI(ISelectionListRecord record, boolean showNavigationArrow) {
        if (record.isSectionHeader()) {
            getTxtViewSectionHeader().setText(record.getSectionHeaderText());
        }
        getSimpleTextView().setText(record.getLabel());
        // The label is also stored as the view's tag, so it can be read back from the view alone.
        this.getSimpleTextView().setTag(record.getLabel());
        showOrHideNavigationArrow(showNavigationArrow);
    }

    public void showOrHideNavigationArrow(boolean showNavigationArrow) {
        if (showNavigationArrow == false) {
            getSimpleTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING);
        } else {
            // The arrow goes in the end slot, which is the right side in left-to-right layouts and
            // the left side in right-to-left ones.
            getSimpleTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(NO_PADDING, NO_PADDING, R.drawable.ic_right_arrow_locale_png, NO_PADDING);
        }
    }

    public void setDummyViewVisible(int visibility) {
        if (dummyView != null) {
            // Any value other than VISIBLE, INVISIBLE included, becomes GONE; layouts without a
            // dummy view are skipped.
            dummyView.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    public TextView getSimpleTextView() {
        return simpleTextView;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public SelectionListViewHolder setSimpleTextView(TextView simpleTextView) {
        this.simpleTextView = simpleTextView;
        return this;
    }

    public TextView getTxtViewSectionHeader() {
        return txtViewSectionHeader;
    }

    public SelectionListViewHolder setTxtViewSectionHeader(TextView txtViewSectionHeader) {
        this.txtViewSectionHeader = txtViewSectionHeader;
        return this;
    }

}
