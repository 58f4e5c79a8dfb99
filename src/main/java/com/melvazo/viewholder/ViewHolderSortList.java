package com.melvazo.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.models.SortListChildItem;
import com.melvazo.utils.Util;

/**
 * View holder for sort list item
 */
public class ViewHolderSortList
{
	public RadioButton mrbSelection;
	public TextView mTvTitle;
	public RelativeLayout layoutItem;

	/**
	 * Constructor
	 *
	 * @param view
	 * @param isRTL true if rtl ui
	 */
	public ViewHolderSortList(View view, boolean isRTL) {
		initView(view, isRTL);
	}

	/**
	 * Refs initialization
	 *
	 * @param view
	 * @param isRTL true if rtl ui
	 */
	public final void initView(View view,  boolean isRTL){

		if(view != null){
			mTvTitle = (TextView)view.findViewById(R.id.tv_title_listDialogItem);
			mrbSelection = (RadioButton)view.findViewById(R.id.rb_listDialogItem);

			// Only on API 18 and up with an RTL UI is the root cast to RelativeLayout and forced
			// LTR; otherwise layoutItem stays null.
			if(Util.apiLevelIs18() && isRTL){
				layoutItem = (RelativeLayout)view;
				layoutItem.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
				mTvTitle.setTextDirection(View.TEXT_DIRECTION_LTR);
			}
		}
	}

	/**
	 * Data population
	 *
	 * @param item data item
	 */
	public void updateData(SortListChildItem item) {

		// A null item leaves the previous row's selection and title in place.
		if(item != null){
			mrbSelection.setChecked(item.isSelected());
			mTvTitle.setText(item.getItemTitle());
		}
	}
}
