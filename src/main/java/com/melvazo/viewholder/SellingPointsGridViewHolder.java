/*
 * Binds one selling-point checkbox and passes its check changes on to an outer listener after
 * updating the bound SellingPointsDTO. The constructor sets the initial check state before
 * registering this holder as the checkbox listener, so that first setChecked does not fire
 * onCheckedChanged while the DTO and the outer listener are still null. updateUI must bind a DTO
 * before the user can toggle the box, since the callback reads it.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melvazo.R;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.sell.dto.SellingPointsDTO;

public class SellingPointsGridViewHolder extends PwViewHolder implements
		CompoundButton.OnCheckedChangeListener{

	public CheckBox mSellingPointChckBx;
	public SellingPointsDTO sellingPointsGridViewDTO;

	public final CompoundButton.OnCheckedChangeListener oncheckChangedListener;

	public SellingPointsGridViewHolder(Context context,
									   View view,
									   CompoundButton.OnCheckedChangeListener oncheckChangedListener,
									   int tag,
									   boolean isChecked) {
		super(context);
		initUI(view, tag, isChecked);
		setListener();
		this.oncheckChangedListener = oncheckChangedListener;
	}

	/**
	 * set listener
	 */
	public final void setListener() {
	  mSellingPointChckBx.setOnCheckedChangeListener(this);
	}

	public final void initUI(View view, int tagId, boolean isChecked) {
		mSellingPointChckBx = (CheckBox) view.findViewById(R.id.checkbx_features);
		// The key tag starts as the int tag id and is replaced by the DTO on the first check
		// change, so code reading this key must handle both types.
		mSellingPointChckBx.setTag(R.id.txt_view_ad_price_detailpage, tagId);
		mSellingPointChckBx.setChecked(isChecked);
	}

	@Override
	public void updateUI(PwItemBase pwItemBase) {
		sellingPointsGridViewDTO = (SellingPointsDTO) pwItemBase;
		mSellingPointChckBx.setText(sellingPointsGridViewDTO.getTag());
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if(isChecked)
			sellingPointsGridViewDTO.setAndGetRandomDescription();
		else
			sellingPointsGridViewDTO.setSelectedText(null);
		mSellingPointChckBx.setTag(R.id.txt_view_ad_price_detailpage, sellingPointsGridViewDTO);
		oncheckChangedListener.onCheckedChanged(compoundButton, isChecked);
	}
}
