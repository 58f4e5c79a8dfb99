/*
 * Feeds a horizontal RecyclerView of ads, using a row layout chosen by the caller. Binding passes
 * each AdResult to the holder with the shared image loader and options, plus flags for the first
 * and last positions so the holder can adjust the edges. Row taps are resolved to adapter
 * positions through the RecyclerView and passed to the OnItemSelectListener.
 */
package com.melvazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.dto.AdResult;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.CarBikeAdsHorizontalWidgetViewHolder;

import java.util.List;

public class CarBikeAdsHorizontalWidgetAdapter extends RecyclerView.Adapter<CarBikeAdsHorizontalWidgetViewHolder> implements View.OnClickListener{


    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;
    public RecyclerView recyclerView;
    public List adResults;
    /**
     * Inflated for every row, so the same holder type must fit whatever layout is passed in.
     */
    public final int layoutId;
    public OnItemSelectListener onItemSelectListener;

    public CarBikeAdsHorizontalWidgetAdapter(List<? extends AdResult> adResults, OnItemSelectListener onItemSelectListener, RecyclerView recyclerView, int layoutId)
    {
        mImageLoader=ImageLoader.getInstance();
        mImageOptions=ImageUtils.getDisplayImageOptionsObj();
        this.recyclerView=recyclerView;
        this.layoutId=layoutId;
        this.adResults=adResults;
        this.onItemSelectListener=onItemSelectListener;
    }


    @Override
    public CarBikeAdsHorizontalWidgetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, null);
        CarBikeAdsHorizontalWidgetViewHolder holder=new CarBikeAdsHorizontalWidgetViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CarBikeAdsHorizontalWidgetViewHolder carBikeAdsHorizontalWidgetViewHolder, int i) {
        // With 5 ads, only position 4 gets true as the last-item flag.
        carBikeAdsHorizontalWidgetViewHolder.updateUi((AdResult) adResults.get(i),
                mImageLoader,
                mImageOptions,
                i==getItemCount()-1); //i==getItemCount()-1 means last element

        // Only position 0 passes true here.
        carBikeAdsHorizontalWidgetViewHolder.showOrHideStartMargin(i==0);
    }

    @Override
    public int getItemCount() {
        return adResults.size();
    }

    @Override
    public void onClick(View v) {
        // getChildAdapterPosition gives the row's position in this adapter's data, and that is
        // what the listener receives.
        onItemSelectListener.onItemClicked(recyclerView.getChildAdapterPosition(v));
    }
}
