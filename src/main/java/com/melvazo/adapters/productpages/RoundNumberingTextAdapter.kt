/*
 * Lists plain strings in a RecyclerView. Each holder gets the whole items list when it is created
 * and only a position on bind, so RoundNumberingTextViewHolder picks its own text.
 */
package com.melvazo.adapters.productpages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.viewholder.productpages.RoundNumberingTextViewHolder

class RoundNumberingTextAdapter(val items: List<String>) :
    RecyclerView.Adapter<RoundNumberingTextViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundNumberingTextViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_round_numbering_text, null)
        // Every holder shares the same list reference, so the position given on bind indexes the
        // same data that getItemCount counts.
        return RoundNumberingTextViewHolder(view, items)
    }

    override fun onBindViewHolder(holder: RoundNumberingTextViewHolder, position: Int) {
        holder.updateUi(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
