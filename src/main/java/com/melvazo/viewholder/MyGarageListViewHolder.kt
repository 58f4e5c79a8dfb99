/*
 * Binds one ride card in a garage list with a title, a public tag and an expandable area holding
 * two action buttons. The expanded state sits in the adapter-owned selections map keyed by rideId,
 * so it survives recycling. The holder only reads and writes that map and switches views through
 * expandCard and collapseCard. The action buttons and the options icon forward the ride to the
 * MyGarageItemClickListener given at construction.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.analytics.trackViewRideGarageEvent
import com.melvazo.dto.CoolRideDTO
import www.linwg.org.lib.LCardView

class MyGarageListViewHolder(itemView: View, context: Context, listener: MyGarageItemClickListener): RecyclerView.ViewHolder(itemView) {
    var mContext: Context = context
    var clickListener: MyGarageItemClickListener = listener
    val view = itemView
    val btn_view_service: LinearLayout = itemView.findViewById(R.id.btn_view_service)
    val btn_add_another: LinearLayout = itemView.findViewById(R.id.btn_add_another)
    val tagCoolRide: ImageView = itemView.findViewById(R.id.tagCoolRide)
    val divider: View = itemView.findViewById(R.id.divider)
    fun updateUI(ride: CoolRideDTO, selections: LinkedHashMap<Int, Boolean>) {
        val vehicleName = view.findViewById<TextView>(R.id.vehicleName)
        vehicleName.text = ride.make + " " + ride.model + " - " + ride.modelYear
        // A ride missing from the map counts as collapsed, since only an explicit true expands it.
        if(selections[ride.rideId] == true) {
            expandCard()
        }else {
            collapseCard()
        }
        // Comparing with true keeps the tag hidden for any value other than true.
        if (ride.`public` == true) {
            tagCoolRide.visibility = View.VISIBLE
        } else {
            tagCoolRide.visibility = View.GONE
        }
        btn_view_service.setOnClickListener {
            clickListener.onViewServiceClick(ride)
        }
        btn_add_another.setOnClickListener {
            clickListener.onAddAnotherClick(ride)
        }
        view.findViewById<FrameLayout>(R.id.icOptions).setOnClickListener {
            clickListener.onOptionsClick(ride)
        }
        view.findViewById<LCardView>(R.id.rideCard).setOnClickListener {
            // The map is updated before the views change, so the next bind of this ride restores
            // the state the user left.
            if(selections[ride.rideId] == true) {
                selections[ride.rideId] = false
                collapseCard()
            } else {
                selections[ride.rideId] = true
                expandCard()
                // Tracking runs only when a card opens, after it is already expanded, and any
                // exception it throws is discarded.
                try {
                    trackViewRideGarageEvent(mContext, ride.make, ride.model, ride.versionId)
                }catch(e: Exception){}
            }
        }
    }
    /**
     * collapseCard and expandCard toggle the same three views in opposite directions.
     */
    fun collapseCard() {
        divider.visibility = View.GONE
        btn_view_service.visibility = View.GONE
        btn_add_another.visibility = View.GONE
    }
    fun expandCard() {
        divider.visibility = View.VISIBLE
        btn_view_service.visibility = View.VISIBLE
        btn_add_another.visibility = View.VISIBLE
    }

}
