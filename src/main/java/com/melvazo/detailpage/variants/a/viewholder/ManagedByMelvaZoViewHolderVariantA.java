/*
 * Wraps a row view and binds nothing; all content comes from the view passed in.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ManagedByMelvaZoViewHolderVariantA extends RecyclerView.ViewHolder{

    public ManagedByMelvaZoViewHolderVariantA(@NonNull View itemView) {
        super(itemView);

    }
}
