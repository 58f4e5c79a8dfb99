// Stand-in for MoEngage SDK's com.moengage.firebase.listener.NonMoEngagePushListener (not served):
// receives Firebase pushes that MoEngage did not send.
package com.moengage.firebase.listener

import com.google.firebase.messaging.RemoteMessage

interface NonMoEngagePushListener {
    fun onPushReceived(remoteMessage: RemoteMessage)
}
