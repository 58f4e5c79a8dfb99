/*
 * Feeds ad cards into a horizontal RecyclerView. Each holder receives the whole result list and
 * binds a card by position through updateUi. The adapter itself is the click listener of every
 * card view. It turns the clicked view into a position using the RecyclerView passed to the
 * constructor, and reports that position to the OnItemSelectListener.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.AdResult;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.viewholder.AutoPartsAdsHorizontalWidgetViewHolder;

import java.util.List;

public class AutoPartsAdsHorizontalWidgetAdapter extends RecyclerView.Adapter<AutoPartsAdsHorizontalWidgetViewHolder> implements View.OnClickListener {

    public List adResults;
    public Context context;
    public RecyclerView recyclerView;
    public OnItemSelectListener onItemSelectListener;

    public AutoPartsAdsHorizontalWidgetAdapter(Context context, List<? extends AdResult> adResults,OnItemSelectListener onItemSelectListener,RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
        this.adResults = adResults;
        this.context = context;
        this.onItemSelectListener=onItemSelectListener;
    }

    @Override
    public AutoPartsAdsHorizontalWidgetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with a null parent, so the layout_* attributes on the card's root are not
        // applied by the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_homescreen_buy_now_card_item, null);

        AutoPartsAdsHorizontalWidgetViewHolder autoPartsAdsHorizontalWidgetViewHolder = new AutoPartsAdsHorizontalWidgetViewHolder(context, view, adResults);
        view.setOnClickListener(this);
        return autoPartsAdsHorizontalWidgetViewHolder;
    }

    @Override
    public void onBindViewHolder(AutoPartsAdsHorizontalWidgetViewHolder autoPartsAdsHorizontalWidgetViewHolder, int i) {
        // Only the position is passed; the holder reads the card's data from the list it was given
        // at creation.
        autoPartsAdsHorizontalWidgetViewHolder.updateUi(i);
    }

    @Override
    public int getItemCount() {
        return adResults.size();
    }

    @Override
    public void onClick(View view) {
        // The position comes from the RecyclerView given to the constructor, which must be the one
        // hosting this adapter. A view that is not its child yields -1.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view));
    }
}
