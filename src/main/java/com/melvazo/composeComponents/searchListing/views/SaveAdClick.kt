/*
 * Save-button handler for the ad at a fixed list index. It ignores the AdResult it receives and
 * passes the index, the context and a login-dialog relay to vm.onSaveAdClick.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.dto.AdResult

internal class SaveAdClick(
    private val vm: AccessorySearchViewModel,
    private val index: Int,
    private val context: Context,
    private val showLoginDialog: () -> Unit
) : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        vm.onSaveAdClick(index, context, ShowLoginDialogRelay(showLoginDialog))
    }
}
