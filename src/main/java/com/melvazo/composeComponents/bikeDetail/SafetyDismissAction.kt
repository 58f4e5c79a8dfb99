/*
 * Dismiss handler for the safety bottom sheet, usable as a plain () -> Unit.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.utilities.SafetyPrecautionCooldown

class SafetyDismissAction(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Hides the sheet through the view model flag, then updates the safety message cooldown
        // using the given context.
        usedBikesViewModel.showSafetyBottomSheet.value = false
        SafetyPrecautionCooldown.updateSafetyMessageCooldown(context)
    }

}
