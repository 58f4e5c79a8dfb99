/*
 * Binds a RecyclerView list of labelled vehicle attributes, one row per map entry, each shown by
 * AdDetailAttrsViewHolderVariantA from a single item layout. The map's key is the row label and
 * its value's feature text is the row value.
 */
package com.melvazo.detailpage.variants.a.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.detailpage.variants.a.viewholder.AdDetailAttrsViewHolderVariantA;
import com.melvazo.dto.AutomotiveDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdDetailAttrsAdapterVariantA extends RecyclerView.Adapter<AdDetailAttrsViewHolderVariantA> {

    public Map detailAttrs;
    public LayoutInflater layoutInflater;
    /**
     * Snapshot of the map's keys taken in the constructor. Row order is the map's iteration order,
     * and keys added to the map later never become rows.
     */
    public List keys;

    public AdDetailAttrsAdapterVariantA(Context context, Map<String, AutomotiveDetails> detailAttrs) {
        this.detailAttrs = detailAttrs;
        keys = new ArrayList<>(detailAttrs.keySet());
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AdDetailAttrsViewHolderVariantA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.layout_ad_detail_attr_view_item_variant_a, parent, false);
        return new AdDetailAttrsViewHolderVariantA(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdDetailAttrsViewHolderVariantA holder, int position) {
        // The position indexes the key snapshot, and the value is looked up live in the map. The
        // last argument is the index of the last row, e.g. 4 for five attributes.
        String key = (String) keys.get(position);
        AutomotiveDetails automotiveDetails = (AutomotiveDetails) detailAttrs.get(key);
        holder.updateUI(key, automotiveDetails, position, detailAttrs.size() - 1);
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
