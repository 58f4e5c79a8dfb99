/*
 * Safety-sheet dismiss action that hides the safety bottom sheet in the view model, then updates
 * the safety message cooldown using the given context.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context

import com.melvazo.core.utilities.SafetyPrecautionCooldown
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailSafetyDismiss(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        accessoriesViewModel.showSafetyBottomSheet.value = false
        SafetyPrecautionCooldown.updateSafetyMessageCooldown(context)
    }
}
