/*
 * Invoked as a no-argument callback, this hides the allow-notification bottom sheet, sets
 * checkPermission on the view model, then opens notification settings through
 * pushPreferencesHelper. When that helper is null, only the first two steps happen.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.helper.PushPreferencesHelper

internal class AllowNotificationAction(usedBikesViewModel: UsedBikesViewModel) : () -> Unit {
    private val usedBikesViewModel: UsedBikesViewModel

    init {
        this.usedBikesViewModel = usedBikesViewModel
    }

    override fun invoke() {
        usedBikesViewModel.showAllowNotificationBottomSheet.value = false
        usedBikesViewModel.checkPermission = true
        val pushPreferencesHelper: PushPreferencesHelper? = usedBikesViewModel.pushPreferencesHelper
        if (pushPreferencesHelper != null) {
            pushPreferencesHelper.openNotificationSettings()
        }
    }
}
