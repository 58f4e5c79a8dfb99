/*
 * Works as a no-argument click handler that opens the order's tracking link through an ACTION_VIEW
 * intent.
 */
package com.melvazo.composeActivities.myOrders

import android.content.Intent
import android.net.Uri

class TrackingLinkClick(private val activity: MyOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        // A missing tracking link ends the call without doing anything.
        val url = activity.vm.orderDetail!!.order?.trackingLink ?: return
        val uri = Uri.parse(url)
        val hasHttp = url?.startsWith("http://")
        val hasHttps = url?.startsWith("https://")

        // Links without a scheme are opened as http
        val uriTemp = if (hasHttp == true || hasHttps == true) {
            uri
        } else {
            Uri.parse("http://$url")
        }

        val intentTemp = Intent(Intent.ACTION_VIEW, uriTemp)

        // If no installed app can handle the URI, the tap is ignored instead of raising
        // ActivityNotFoundException.
        if (intentTemp.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intentTemp)
        }
    }
}
