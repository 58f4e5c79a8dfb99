/*
 * Does the same as the non-beta ad card adapter, but with the beta card layout and the beta view
 * holder. Each holder keeps the full result list and binds by position. Card clicks are turned
 * into positions through the supplied RecyclerView and reported to the OnItemSelectListener.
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
import com.melvazo.viewholder.AutoPartsAdsHorizontalWidgetViewHolderBeta;

import java.util.List;

public class AutoPartsAdsHorizontalWidgetAdapterBeta extends RecyclerView.Adapter<AutoPartsAdsHorizontalWidgetViewHolderBeta> implements View.OnClickListener {

    public List adResults;
    public Context context;
    public RecyclerView recyclerView;
    public OnItemSelectListener onItemSelectListener;

    public AutoPartsAdsHorizontalWidgetAdapterBeta(Context context, List<? extends AdResult> adResults, OnItemSelectListener onItemSelectListener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adResults = adResults;
        this.context = context;
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public AutoPartsAdsHorizontalWidgetViewHolderBeta onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The null parent means the card root's layout_* attributes are not applied by the
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_homescreen_buy_now_card_item_beta, null);
        AutoPartsAdsHorizontalWidgetViewHolderBeta autoPartsAdsHorizontalWidgetViewHolder = new AutoPartsAdsHorizontalWidgetViewHolderBeta(context, view, adResults);
        view.setOnClickListener(this);
        return autoPartsAdsHorizontalWidgetViewHolder;
    }

    @Override
    public void onBindViewHolder(AutoPartsAdsHorizontalWidgetViewHolderBeta autoPartsAdsHorizontalWidgetViewHolder, int i) {
        // The holder picks its ad from the list it already holds, using this position.
        autoPartsAdsHorizontalWidgetViewHolder.updateUi(i);
    }

    @Override
    public int getItemCount() {
        return adResults.size();
    }

    @Override
    public void onClick(View view) {
        // The position is resolved against the RecyclerView supplied at construction, so that must
        // be the list showing these cards.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view));
    }
}
