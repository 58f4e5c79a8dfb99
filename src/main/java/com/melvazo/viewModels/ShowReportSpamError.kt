/*
 * Shows a short Toast, preferring the Resource message, then the response's error, then the
 * other_error string.
 */
package com.melvazo.viewModels

import android.content.Context
import android.widget.Toast
import com.melvazo.R
import com.melvazo.dto.DefaultResponse
import com.melvazo.utils.Resource

suspend fun showReportSpamError(context: Context, resource: Resource<*>, resp: DefaultResponse) {

    // Resource message, else the response error, else a generic error text
    val message = when {
        (resource.message != null) -> resource.message
        (resp.error != null) -> resp.error
        else -> context.getString(R.string.other_error)
    }

    // Toast needs a Looper thread, and suspend alone does not switch threads.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
