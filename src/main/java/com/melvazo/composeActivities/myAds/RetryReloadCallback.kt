/*
 * Retry action that makes the same reloadData call as ReloadDataCallback.
 */
package com.melvazo.composeActivities.myAds

class RetryReloadCallback(private val vm: MyAdsViewModel) : () -> Unit {
    override fun invoke() {
        vm.reloadData()
    }
}
