/*
 * Callback through which list items trigger the host screen's main product action.
 */
package com.melvazo.activities.car.newProductLandingPage

interface RecyclerButtonClickListener {
    fun recyclerButtonClicked()
}
