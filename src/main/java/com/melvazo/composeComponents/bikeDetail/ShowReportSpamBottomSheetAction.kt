/*
 * A no-argument callback that sets the view model's report-spam bottom-sheet flag to true, usable
 * directly as an onClick.
 */
package com.melvazo.composeComponents.bikeDetail

import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class ShowReportSpamBottomSheetAction(private val usedBikesViewModel: UsedBikesViewModel):Function0<Unit>{
    override fun invoke() {
        usedBikesViewModel.showReportSpamBottomSheet.value = true
    }
}
