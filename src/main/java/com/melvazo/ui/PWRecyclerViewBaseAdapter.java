/*
 * Abstract RecyclerView adapter base that keeps items in an untyped list, an inflater made from
 * the constructor's context, and an item click listener. Subclasses create and bind the view
 * holders, while the item count and getItem read the list. updateData and clearAdapter change the
 * list and then notify the RecyclerView so it redraws.
 */
package com.melvazo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PWRecyclerViewBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //data
    public List dataList = new ArrayList();
    public LayoutInflater mInflater;
    public Context ctx;

    //ui
    public PWRecyclerView.PWItemClickListener pwItemClickListener;

    public PWRecyclerViewBaseAdapter(Context context) {
        ctx = context;
        mInflater = LayoutInflater.from(context);
    }

    public PWRecyclerView.PWItemClickListener getPwItemClickListener() {
        return pwItemClickListener;
    }

    public void setPwItemClickListener(PWRecyclerView.PWItemClickListener pwItemClickListener) {
        this.pwItemClickListener = pwItemClickListener;
    }

    public List getDataList() {
        return dataList;
    }

    public void clearAdapter() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the elements into this adapter's own list instead of keeping the caller's list, so
     * later changes to the argument do not show until the next update.
     */
    public void updateData(List dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * For a list of size 3, getItem(3) returns null rather than throwing, while a negative index
     * still reaches get and throws.
     */
    public Object getItem(int i) {
        Object item = null;
        if (i < dataList.size()) {
            item = dataList.get(i);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    /**
     * Uses the inflater created from the constructor's context.
     */
    public View inflateView(@LayoutRes int layoutResId, ViewGroup root, boolean attachToRoot) {
        return getLayoutInflater().inflate(layoutResId, root, attachToRoot);
    }
}
