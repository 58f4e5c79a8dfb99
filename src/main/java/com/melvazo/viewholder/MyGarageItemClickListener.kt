/*
 * Callbacks a garage row fires for its three tap targets, each passing its ride.
 */
package com.melvazo.viewholder

import com.melvazo.dto.CoolRideDTO

interface MyGarageItemClickListener {
    fun onViewServiceClick(ride: CoolRideDTO)
    fun onAddAnotherClick(ride: CoolRideDTO)
    fun onOptionsClick(ride: CoolRideDTO)
}
