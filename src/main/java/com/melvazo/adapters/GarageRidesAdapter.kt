/*
 * Lists saved rides and tracks a selection flag for each ride. onBindViewHolder makes sure each
 * bound ride has an entry in selectedRides, then passes the ride and the whole map to the holder.
 * clearRides empties the rides and the flags together.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.CoolRideDTO
import com.melvazo.viewholder.MyGarageItemClickListener
import com.melvazo.viewholder.MyGarageListViewHolder

class GarageRidesAdapter(
    context: Context,
    clickListener: MyGarageItemClickListener
) : RecyclerView.Adapter<MyGarageListViewHolder>(){

    var rides : ArrayList<CoolRideDTO> = ArrayList()
    var listener : MyGarageItemClickListener = clickListener
    /**
     * Keyed by rideId. Entries default to false and setCoolRides keeps them, so a ride id that
     * reappears keeps its flag.
     */
    private var selectedRides : LinkedHashMap<Int, Boolean> = LinkedHashMap()
    var mContext: Context = context

    init {
        mContext = context
        listener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGarageListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_my_garage_item, parent, false)
        return MyGarageListViewHolder(view.rootView, mContext, listener)
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    override fun onBindViewHolder(holder: MyGarageListViewHolder, position: Int) {

        val ride = getItem(position)

        if (ride != null){

            if (!selectedRides.containsKey(ride.rideId))
                selectedRides[ride.rideId] = false

            holder.updateUI(ride, selections = selectedRides)

        }


    }
    fun setCoolRides(rides: List<CoolRideDTO>) {
        // The argument must really be an ArrayList or the cast throws. The same list object is
        // kept, so clearRides also empties the caller's list.
        this.rides = rides as ArrayList<CoolRideDTO>
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions, such as -1 or rides.size, return null, which onBindViewHolder skips.
     */
    fun getItem(pos: Int): CoolRideDTO? {
        return if (pos >= 0 && pos < rides.size) {
            rides[pos]
        } else {
            null
        }
    }
    fun clearRides(){
        rides.clear()
        selectedRides.clear()
        notifyDataSetChanged()
    }
}
