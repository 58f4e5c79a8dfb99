/*
 * Feeds a RecyclerView of inspection slots, passing each row's view holder the slot, the context
 * and the position. One click listener is shared by every row. Selection is held in each slot's
 * isSelected flag: setSelected clears every flag before setting one, and clearSelection clears
 * them all, each then redrawing the whole list.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.inspection.InspectionSlot

/**
 * The slots argument must actually be an ArrayList because init casts it. The adapter keeps that
 * same list object, so a change made on either side shows on the other.
 */
class InspectionSlotsAdapter(
    context: Context,
    private var clickListener: View.OnClickListener,
    slots: List<InspectionSlot>
) : RecyclerView.Adapter<InspectionSlotViewHolder>() {

    var slotsList: ArrayList<InspectionSlot> = arrayListOf()
        private set
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext = context

    init {
        slotsList = slots as ArrayList<InspectionSlot>
    }


    /**
     * Returns null for a negative or too-large position instead of throwing.
     */
    fun getItem(pos: Int): InspectionSlot? {
        return if (pos >= 0 && pos < slotsList!!.size) slotsList!![pos] else null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionSlotViewHolder {
        val view: View = mInflater.inflate(R.layout.layout_inspection_slot_time_variant_a, parent, false)
        return InspectionSlotViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: InspectionSlotViewHolder, position: Int) {
        val obj = slotsList[position]
        holder.updateUI(obj, mContext, position)
    }

    override fun getItemCount(): Int {
        return slotsList!!.size
    }


    fun setSelected(position: Int) {

        // A position at or past the end, or a slot with slotAvailable false, leaves every flag
        // unchanged and skips the redraw.
        if (slotsList.size > position && slotsList[position].slotAvailable) {
            for (i in slotsList) {
                i.isSelected = false
            }
            slotsList[position].isSelected = true
            notifyDataSetChanged()

        }
    }

    fun clearSelection() {
        for (i in slotsList) {
            i.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Empties the shared list in place, so the list the caller passed in is emptied too.
     */
    fun resetSlotsList() {
        slotsList.clear ()
    }
}
