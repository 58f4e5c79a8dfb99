/*
 * Function object that calls the view model's getResetQuickFilterCallBack with the stored Context
 * each time it runs; AccessoryPillFilterResetRow uses it as a click handler.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel

class AccessoryFilterResetAction(private val vm: AccessorySearchViewModel, private val context: Context) : Function0<Unit> {
    override fun invoke() {
        vm.getResetQuickFilterCallBack(context)
    }
}
