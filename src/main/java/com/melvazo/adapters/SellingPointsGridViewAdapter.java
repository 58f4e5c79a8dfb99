/*
 * Grid adapter for selling points whose check boxes edit a shared SelectedSellingPointsDTO keyed
 * by each point's tag. When a holder is created, a point already in the selection starts checked
 * and gets its stored text back. After that, checking a box adds the point's tag and text, and
 * unchecking removes the tag.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.melvazo.R;
import com.melvazo.adapters.base.PWBaseAdapter;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.sell.dto.SelectedSellingPointsDTO;
import com.melvazo.sell.dto.SellingPointsDTO;
import com.melvazo.viewholder.PwViewHolder;
import com.melvazo.viewholder.SellingPointsGridViewHolder;

import java.util.List;

public class SellingPointsGridViewAdapter extends PWBaseAdapter implements CompoundButton.OnCheckedChangeListener{

    public SelectedSellingPointsDTO selectedSellingPointsDTO;
    public SellingPointsGridViewAdapter(Context context, List<? extends PwItemBase> dataList, int layout, SelectedSellingPointsDTO sellingPointsDTO) {
        super(context, dataList, layout);
        this.selectedSellingPointsDTO = sellingPointsDTO;
    }

    @Override
    public PwViewHolder getViewHolder(View row) {
        boolean isChecked = false;

        // Uses the base adapter's current position to find the item this holder will show.
        SellingPointsDTO item = (SellingPointsDTO) getItem(getPosition());

        if(selectedSellingPointsDTO.contains(item.getTag())){
            isChecked = true;
            item.setSelectedText(selectedSellingPointsDTO.get(item.getTag()));
        }

        return new SellingPointsGridViewHolder(getContext(), row, this,getPosition(), isChecked);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Other compound buttons that report to this listener are ignored.
        if(buttonView.getId() == R.id.checkbx_features){

            if(isChecked) {
                // The point comes from the button's tag stored under
                // R.id.txt_view_ad_price_detailpage, so that tag must be set before the box
                // changes state.
                selectedSellingPointsDTO.put(getSellingPointSelected(buttonView).getTag(), getSellingPointSelected(buttonView).getSelectedText());
                trackEvent(getSellingPointSelected(buttonView).getTag());
            }
            else
                selectedSellingPointsDTO.remove(getSellingPointSelected(buttonView).getTag());
        }
    }

    public final void trackEvent(String tag) {
    }

    public SelectedSellingPointsDTO getSellingPoints() {
        // Returns the same object passed to the constructor, so the caller sees every change made
        // by check events.
        return selectedSellingPointsDTO;
    }

    public final SellingPointsDTO getSellingPointSelected(CompoundButton buttonView) {
        return (SellingPointsDTO) buttonView.getTag(R.id.txt_view_ad_price_detailpage);
    }
}
