/*
 * Binds one RideLog to an expandable service-log card in a RecyclerView row. The row's views are
 * looked up once when the holder is built. updateUI sets the expand state from the log's
 * isSelected flag. It then fills each detail text with the log's value, or "N/A" when that value
 * is null or blank, and wires the delete and toggle clicks. The selected flag is stored on the
 * RideLog itself, so the expand state belongs to the data item rather than to the recycled holder.
 * expandCard and collapseCard always change the content visibility and the arrow icon together.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.RideLog
import com.melvazo.interfaces.bottomsheets.ServiceLogBottomSheetInterface

class ServiceLogViewHolder(itemView: View,context: Context,private val deleteListener: ServiceLogBottomSheetInterface) : RecyclerView.ViewHolder(itemView) {
    private val view: View
    private var mContext: Context = context
    /**
     * Placeholder shown for any detail field whose value is null or blank.
     */
    private val NA = "N/A"

    init {
        this.view = itemView
    }
    private val tvLoggedOnContent: TextView = itemView.findViewById(R.id.tvLoggedOnContent)
    private val tvMileageContent: TextView = itemView.findViewById(R.id.tvMileageContent)
    private val tvCostContent: TextView = itemView.findViewById(R.id.tvCostContent)
    private val tvNextServiceContent: TextView = itemView.findViewById(R.id.tvNextServiceContent)
    private val tvServiceNotesContent: TextView = itemView.findViewById(R.id.tvServiceNotesContent)

    private val contentContainer: ConstraintLayout = itemView.findViewById(R.id.contentContainer)
    private val ivCardToggle: ImageView = itemView.findViewById(R.id.ivCardToggle)

    fun updateUI(log: RideLog) {
        // Applied on every bind because a recycled holder still has the visibility set for the
        // previous item.
        if (log.isSelected) {
            expandCard()
        } else {
            collapseCard()
        }
        // Ride types are joined with commas, so [Oil, Brakes] becomes "Oil, Brakes"; an empty list
        // gives an empty title.
        val title = if(log.rideType.isNotEmpty()) log.rideType.joinToString(", ") else ""
        view.findViewById<TextView>(R.id.cardTitle).text = title


        if (log.serviceDate.isNullOrBlank()){
            tvLoggedOnContent.text = NA
        }else{
            tvLoggedOnContent.text = log.serviceDate
        }
        if (log.currentMileage.isNullOrBlank()){
            tvMileageContent.text = NA
        }else{
            tvMileageContent.text = log.currentMileage
        }
        if(log.cost.isNullOrBlank()){
            tvCostContent.text = NA
        }else{
            tvCostContent.text = log.cost
        }
        if(log.dueDate.isNullOrBlank()){
            tvNextServiceContent.text = NA
        }else{
            tvNextServiceContent.text = log.dueDate
        }
        if(log.note.isNullOrBlank()){
            tvServiceNotesContent.text = NA
        }else{
            tvServiceNotesContent.text = log.note
        }


        view.findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
                // Hands the log's id, converted to Int, to the listener; the holder itself does
                // nothing else on delete.
                deleteListener.deleteServiceLog(log.id!!.toInt())
        }

        // Toggles the expanded state of the card
        view.findViewById<CardView>(R.id.serviceCard).setOnClickListener {
            // Flips the flag on the RideLog so the new state is still there when this item is
            // bound again.
            if(log.isSelected){
                log.setSelected(false)
                collapseCard()
            }else {
                log.setSelected(true)
                expandCard()
            }
        }
    }

    private fun expandCard() {
        contentContainer.visibility = View.VISIBLE
        ivCardToggle.setImageDrawable(mContext.getDrawable(R.drawable.ic_arrow_up_extra_tips))
    }

    private fun collapseCard() {
        // GONE rather than INVISIBLE, so the collapsed card keeps no space for its hidden content.
        contentContainer.visibility = View.GONE
        ivCardToggle.setImageDrawable(mContext.getDrawable(R.drawable.ic_down_arrow_svg))
    }
}
