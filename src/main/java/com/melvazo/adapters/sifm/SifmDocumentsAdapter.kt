/*
 * Shows SectionPoint items as RecyclerView rows, each with a marker, a title and a description.
 * Callers replace the whole list through updateData, which redraws every row. The showNumbers flag
 * is fixed at construction and chooses numbered or bulleted markers for the adapter's whole life.
 */
package com.melvazo.adapters.sifm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.databinding.RvRowSifmDocumentsPointBinding
import com.melvazo.dto.sifm.SectionPoint

/**
 * List of required documents, each with a title and a description. The first section numbers its
 * items; other sections mark them with a bullet.
 */
class SifmDocumentsAdapter(val context: Context?, private val showNumbers: Boolean) :
    RecyclerView.Adapter<SifmDocumentsAdapter.DocumentViewHolder>() {

    /**
     * Owned by the adapter: updateData copies the caller's items in, so later changes to the
     * caller's list show only after the next updateData.
     */
    private val points = ArrayList<SectionPoint>()

    /**
     * A null list clears the adapter, so no rows are shown.
     */
    fun updateData(newPoints: List<SectionPoint>?) {
        points.clear()
        if (newPoints != null) points.addAll(newPoints)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            RvRowSifmDocumentsPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val point = points[position]
        // Markers count from one: position 0 shows "1" and position 2 shows "3". Without
        // showNumbers, every row shows the same bullet.
        holder.binding.tvPointNumber.text = if (showNumbers) (position + 1).toString() else "\u2022"
        holder.binding.tvPointTitle.text = point.title
        holder.binding.tvPointDescription.text = point.description
    }

    override fun getItemCount(): Int = points.size

    class DocumentViewHolder(val binding: RvRowSifmDocumentsPointBinding) :
        RecyclerView.ViewHolder(binding.root)
}
