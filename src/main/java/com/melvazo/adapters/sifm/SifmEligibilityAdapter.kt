/*
 * Shows plain strings as numbered RecyclerView rows. updateData replaces the whole list and
 * redraws every row.
 */
package com.melvazo.adapters.sifm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.RvRowSifmEligibilityPointBinding

/**
 * Numbered list of short points (eligibility criteria, required documents, learn-more points).
 */
class SifmEligibilityAdapter(val context: Context?) :
    RecyclerView.Adapter<SifmEligibilityAdapter.PointViewHolder>() {

    private val points = ArrayList<String>()

    /**
     * Clearing comes first, so a null or empty list leaves no rows. The items are copied into the
     * adapter's own list.
     */
    fun updateData(newPoints: List<String>?) {
        points.clear()
        if (newPoints != null) points.addAll(newPoints)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        return PointViewHolder(
            RvRowSifmEligibilityPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        // Numbers are one-based and follow the row position, so position 0 reads "1" and the
        // numbering always matches list order.
        holder.binding.tvPointNumber.text = (position + 1).toString()
        holder.binding.tvPointTitle.text = points[position]
    }

    override fun getItemCount(): Int = points.size

    class PointViewHolder(val binding: RvRowSifmEligibilityPointBinding) :
        RecyclerView.ViewHolder(binding.root)
}
