package com.melvazo.composeActivities.savedListing

import android.app.Dialog
import android.content.Context
import com.melvazo.R
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.utils.Resource
import com.melvazo.utils.Util

/**
 * Shows an untitled dialog with the resource's message. If the message is null, it falls back to
 * the please_check_internet string when Util.isNetworkError reports a network error, and to the
 * other_error string otherwise.
 */
fun removeSavedAdsResponseDialog(
    response: Resource<*>, context: Context
): Unit {
    return if (Util.isNetworkError(response.message)) {
        CustomDialogBox.showDialogWithoutTitle(
            context,
            response.message ?: context.getString(R.string.please_check_internet)
        )
    } else {
        CustomDialogBox.showDialogWithoutTitle(
            context,
            response.message ?: context.getString(R.string.other_error)
        )
    }
}
