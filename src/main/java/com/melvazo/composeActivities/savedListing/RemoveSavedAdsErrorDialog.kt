package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.melvazo.R
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.DefaultResponse

/**
 * Shows an untitled dialog with the response's error text. If the response or its error is null,
 * the generic other_error string is shown instead.
 */
fun removeSavedAdsErrorDialog(context: Context, response: DefaultResponse?) = CustomDialogBox.showDialogWithoutTitle(
    context,
    response?.error ?: context.getString(R.string.other_error)
)
