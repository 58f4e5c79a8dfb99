/*
 * Shows a dialog with no title whose message is the auction-sheet-not-found string resource.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context

import com.melvazo.R
import com.melvazo.dialogs.CustomDialogBox

fun showAuctionSheetNotFound(context: Context) {
    CustomDialogBox.showDialogWithoutTitle(
        context, context.getString(R.string.auction_sheet_not_found_description_msg)
    )
}
