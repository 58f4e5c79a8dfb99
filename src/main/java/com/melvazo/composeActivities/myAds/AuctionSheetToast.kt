/*
 * Shows the message of a failed auction-sheet Resource as a short toast.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import android.widget.Toast

import com.melvazo.utils.Resource

fun showAuctionSheetError(
    context: Context,
    response: Resource<*>
) {
    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()

}
