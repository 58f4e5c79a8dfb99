/*
 * Displays bike models in a RecyclerView and reports taps by position. Each created holder gets
 * this adapter as its click listener. onClick asks the RecyclerView for the tapped row's position
 * and forwards it to the OnItemSelectListener. Binding hands each BikeActiveModelDTO, together
 * with the shared image loader and options, to the holder's updateUI, which does the drawing.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.newbike.BikeActiveModelDTO;
import com.melvazo.interfaces.OnItemSelectListener;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.BikeModelsListViewHolder;

import java.util.List;

public class BikeModelListAdapter extends RecyclerView.Adapter<BikeModelsListViewHolder> implements View.OnClickListener {

    public List lstModels;
    public Context context;
    public ImageLoader mImageLoader;
    public OnItemSelectListener onItemSelectListener;
    public DisplayImageOptions mImageOptions;
    public RecyclerView recyclerView;

    /**
     * The RecyclerView passed here must be the one this adapter is set on, because onClick
     * resolves positions through it.
     */
    public BikeModelListAdapter(List<BikeActiveModelDTO> lstModels, OnItemSelectListener onItemSelectListener,RecyclerView recyclerView) {
        this.mImageLoader = ImageLoader.getInstance();
        this.mImageOptions = ImageUtils.getDisplayImageOptionsObj();
        this.lstModels = lstModels;
        this.onItemSelectListener=onItemSelectListener;
        this.recyclerView=recyclerView;
    }

    @Override
    public BikeModelsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_select_new_car_model_unit, null);
        BikeModelsListViewHolder holder=new BikeModelsListViewHolder(view);
        holder.itemView.setOnClickListener(this);
        // Context is captured from an inflated view, and onBindViewHolder relies on it; a holder
        // is always created before it is bound, so the field is set by then.
        context=view.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(BikeModelsListViewHolder bikeModelsListViewHolder, int i) {
        bikeModelsListViewHolder.updateUI(context,i, (BikeActiveModelDTO) lstModels.get(i), mImageLoader, mImageOptions);
    }

    @Override
    public int getItemCount() {
        return lstModels.size();
    }

    @Override
    public void onClick(View v) {
        // For example, tapping the third row passes 2 to the listener.
        onItemSelectListener.onItemClicked(recyclerView.getChildPosition(v));
    }
}
