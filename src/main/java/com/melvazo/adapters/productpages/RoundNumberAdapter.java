/*
 * Backs a RecyclerView of numbered text rows built from a list of strings; each view holder is
 * given the whole list at creation and only a position on binding, so it picks out its own entry.
 */
package com.melvazo.adapters.productpages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.viewholder.productpages.RoundNumberingTextViewHolder;

import java.util.List;

public class RoundNumberAdapter extends RecyclerView.Adapter<RoundNumberingTextViewHolder> {
    public List list;

    public RoundNumberAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RoundNumberingTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout parameters of the row's root element are not
        // applied from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round_numbering_text,null);
        return new RoundNumberingTextViewHolder(view,list);
    }

    @Override
    public void onBindViewHolder(@NonNull RoundNumberingTextViewHolder holder, int position) {
        holder.updateUi(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
