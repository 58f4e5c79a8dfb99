/*
 * Feeds video cards into a horizontal RecyclerView. Each holder gets the whole VideoDetails list.
 * Unlike the ad adapters, binding passes no position to the holder. Card clicks go to this
 * adapter, which resolves the position through the supplied RecyclerView and passes it to the
 * OnItemSelectListener.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.viewholder.AutoPartsVideoHorizontalWidgetViewHolderBeta;

import java.util.List;

public class AutoPartsVideosHorizontalWidgetAdapter extends RecyclerView.Adapter<AutoPartsVideoHorizontalWidgetViewHolderBeta> implements View.OnClickListener {

    public List adResults;
    public Context context;
    public RecyclerView recyclerView;
    public OnItemSelectListener onItemSelectListener;

    public AutoPartsVideosHorizontalWidgetAdapter(Context context, List<VideoDetails> adResults, OnItemSelectListener onItemSelectListener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adResults = adResults;
        this.context = context;
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public AutoPartsVideoHorizontalWidgetViewHolderBeta onCreateViewHolder(ViewGroup viewGroup, int i) {

        // A null parent means the RecyclerView does not apply the layout_* attributes on the
        // card's root.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_videos_item_auto_parts_beta, null);
        // The item view's clicks are routed to this adapter's onClick.
        view.setOnClickListener(this);
        return new AutoPartsVideoHorizontalWidgetViewHolderBeta(context, view, adResults);
    }

    @Override
    public void onBindViewHolder(AutoPartsVideoHorizontalWidgetViewHolderBeta autoPartsVideoHorizontalWidgetViewHolderBeta, int i) {
        // No position is handed over here, so the holder is not told which video this row shows.
        autoPartsVideoHorizontalWidgetViewHolderBeta.updateUi();
    }

    @Override
    public int getItemCount() {
        return adResults.size();
    }

    @Override
    public void onClick(View view) {
        // The index is looked up in the RecyclerView given to the constructor, so it must be the
        // one displaying these cards.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(view));
    }
}
