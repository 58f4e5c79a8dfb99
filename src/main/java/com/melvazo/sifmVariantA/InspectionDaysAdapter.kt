/*
 * Adapts a list of InspectionDay items to a RecyclerView, inflating one row per day and giving
 * every row the same click listener. Selection is kept in each day's isSelected flag. setSelected
 * and clearSelection rewrite these flags and then rebind all rows.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.inspection.InspectionDay

class InspectionDaysAdapter(
    context: Context,
    private var clickListener: View.OnClickListener,
    days: List<InspectionDay>
) :
    RecyclerView.Adapter<InspectionDaysViewHolder>() {

    private var daysList: ArrayList<InspectionDay> = ArrayList()
    private val mInflater : LayoutInflater = LayoutInflater.from(context)
    private val mContext : Context = context

    init {
        // The cast keeps the caller's list object and does not copy it, so flag changes also
        // appear in the caller's list. An argument that is not an ArrayList throws here.
        this.daysList = days as ArrayList<InspectionDay>
    }

    fun getItem(pos: Int): InspectionDay? {
        if (pos >= 0 && pos < daysList.size) {
            return daysList[pos]
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionDaysViewHolder {
        val view = mInflater.inflate(R.layout.layout_inspection_slot_day_variant_a, parent, false)
        return InspectionDaysViewHolder(view, clickListener)
    }
    override fun onBindViewHolder(holder: InspectionDaysViewHolder, position: Int) {
        val day: InspectionDay = daysList[position]
        holder.updateUI(day, position, mContext)
    }

    override fun getItemCount(): Int {
        return daysList.size
    }

    fun setSelected(position: Int) {
        for (day in this.daysList) {
            day.isSelected = false
        }
        // A position outside 0 until size throws here, unlike getItem, which returns null.
        this.daysList[position].isSelected = true
        notifyDataSetChanged()
    }

    fun clearSelection(){
        for (day in this.daysList) {
            day.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun scrollToSelection(){
    }
}
