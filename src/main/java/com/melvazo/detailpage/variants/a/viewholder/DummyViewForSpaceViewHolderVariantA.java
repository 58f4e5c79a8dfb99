/*
 * Wraps a row view without binding any data, text or listeners to it.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DummyViewForSpaceViewHolderVariantA extends RecyclerView.ViewHolder {

    public DummyViewForSpaceViewHolderVariantA(View itemView) {
        super(itemView);
    }

}
