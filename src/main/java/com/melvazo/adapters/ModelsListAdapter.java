/*
 * Lists new-car models in a RecyclerView. Each ModelsListViewHolder gets its model together with
 * one shared image loader and one set of display options, so every row loads pictures the same
 * way.
 */
package com.melvazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melvazo.R;
import com.melvazo.dto.newcar.NewCarModelDTO;
import com.melvazo.utils.ImageUtils;
import com.melvazo.viewholder.ModelsListViewHolder;

import java.util.List;

public class ModelsListAdapter extends RecyclerView.Adapter<ModelsListViewHolder> {
    public List<NewCarModelDTO> lstModels;
    public ImageLoader mImageLoader;
    public DisplayImageOptions mImageOptions;

    public ModelsListAdapter(List<NewCarModelDTO> lst) {
        this.lstModels = lst;
        // The loader is Universal Image Loader's process-wide instance. It is fetched once here
        // and passed to every bind instead of being looked up per row.
        this.mImageLoader = ImageLoader.getInstance();
        this.mImageOptions = ImageUtils.getDisplayImageOptionsObj();
    }

    @Override
    public ModelsListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent drops the layout parameters declared on the row's root in
        // XML, so the RecyclerView's layout manager supplies default ones instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_new_car_model_unit, null);
        return new ModelsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModelsListViewHolder holder, int position) {
        holder.updateUI(lstModels.get(position), mImageLoader, mImageOptions);


    }

    @Override
    public int getItemCount() {
        return lstModels.size();
    }
}
