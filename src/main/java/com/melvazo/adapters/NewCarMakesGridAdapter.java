/*
 * Shows make entries two per row. The row count is half the list size rounded up, and each row's
 * view takes the pair at indexes i*2 and i*2+1. A view holder cached in the view's tag receives
 * both entries, along with the listener handed over at creation.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.dto.newcar.MakeAndLogoDTO;
import com.melvazo.listeners.OnItemSelectListenerNewCarMake;
import com.melvazo.viewholder.newcar.NewCarMakesGridViewHolder;

import java.util.List;

public class NewCarMakesGridAdapter extends BaseAdapter {

    public List<MakeAndLogoDTO> mListData;
    public OnItemSelectListenerNewCarMake mListener;
    public Context context;

    public NewCarMakesGridAdapter(Context context, List<MakeAndLogoDTO> data,OnItemSelectListenerNewCarMake listener) {
        this.context=context;
        mListData=data;
        mListener=listener;
    }

    @Override
    public int getCount() {
        // Rounds up, so 5 makes give 2 + 1 = 3 rows and an empty list gives 0.
        if(mListData.size() % 2 == 0)
            return mListData.size() / 2;
        else
            return (mListData.size() / 2) + 1;
    }

    @Override
    public Object getItem(int i) {
        int pos = i * 2;
        // Returns a subList view of one or two makes; Math.min keeps the end within bounds on an
        // odd-sized last row.
        return mListData.subList(pos, Math.min(pos + 2, mListData.size()));
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View v = view;
        NewCarMakesGridViewHolder holder;

        if (v == null) {

            final LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.layout_new_car_make_grid_item, null);
            holder = new NewCarMakesGridViewHolder(v,mListener);
            v.setTag(holder);
        } else {
            holder = (NewCarMakesGridViewHolder) v.getTag();
        }

        // Each row shows two makes side by side
        int pos = i * 2;
        MakeAndLogoDTO obj1 = mListData.get(pos);
        // Stays null when the row holds only the last make of an odd count, e.g. row 2 of 5 makes.
        MakeAndLogoDTO obj2 = null;
        if (pos + 1 < mListData.size()) {
            obj2 = mListData.get(pos + 1);
        }
        holder.updateUI(obj1, obj2);


        return v;
    }
}
