/*
 * Shows the given text in a short Toast on the calling thread.
 */
package com.melvazo.viewModels

import android.content.Context
import android.widget.Toast

suspend fun showReportSpamToast(context: Context, message: CharSequence) {

    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

}
