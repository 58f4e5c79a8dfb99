/*
 * Callbacks that receive the CoolRideDTO chosen for editing or deleting.
 */
package com.melvazo.BottomSheets

import com.melvazo.dto.CoolRideDTO

interface EditCoolRideClickOptions {
    fun onEditClick(ride: CoolRideDTO)
    fun onDeleteClick(ride: CoolRideDTO)
}
