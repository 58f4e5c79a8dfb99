package com.melvazo.ui;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class makes sure that the functions of ListViewBaseViewHolder can be used without any hassle
 */
public class PWRecyclerViewBaseViewHolder extends RecyclerView.ViewHolder {

    //ui
    public View itemView;
    public View getItemView() {
        return itemView;
    }

    /**
     * This itemView field shadows RecyclerView.ViewHolder.itemView, and both refer to the same
     * view passed here.
     */
    public PWRecyclerViewBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * The return type is inferred at the call site, so asking for the wrong view type fails there
     * with a ClassCastException.
     */
    public final <T extends View> T findView(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
