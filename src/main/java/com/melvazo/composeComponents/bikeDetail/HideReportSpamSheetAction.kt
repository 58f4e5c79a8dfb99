/*
 * This no-argument callback only clears showReportSpamBottomSheet on the shared view model, which
 * dismisses the report-spam sheet without submitting anything.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

internal class HideReportSpamSheetAction(usedBikesViewModel: UsedBikesViewModel) : () -> Unit {
    private val usedBikesViewModel: UsedBikesViewModel

    init {
        this.usedBikesViewModel = usedBikesViewModel
    }

    override fun invoke() {
        usedBikesViewModel.showReportSpamBottomSheet.value = false
    }
}
