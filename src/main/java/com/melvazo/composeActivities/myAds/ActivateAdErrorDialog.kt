/*
 * Shows the error text carried by an activate-ad response in a dialog box with no title.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context

import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.search.ActivateAdResponseDTO

fun showActivateAdError(context: Context, resp: ActivateAdResponseDTO) {
    CustomDialogBox.showDialogWithoutTitle(context, resp.error)
}
