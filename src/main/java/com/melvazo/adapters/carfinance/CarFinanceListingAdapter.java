/*
 * Shows listing items through the shared base adapter, which receives the context, items and
 * layout. Only the view holder type is specific to this adapter.
 */
package com.melvazo.adapters.carfinance;

import android.content.Context;
import android.view.View;

import com.melvazo.adapters.base.PWBaseAdapter;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.viewholder.PwViewHolder;
import com.melvazo.viewholder.carfinance.CarFinanceListingViewHolder;

import java.util.List;

public class CarFinanceListingAdapter extends PWBaseAdapter {

    public CarFinanceListingAdapter(Context context, List<? extends PwItemBase> items, int layoutResourceId) {
        super(context, items, layoutResourceId);
    }

    @Override
    public PwViewHolder getViewHolder(View view) {
        // Each new row gets a listing holder built with the adapter's context.
        return new CarFinanceListingViewHolder(getContext(), view);
    }
}
