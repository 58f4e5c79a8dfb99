/*
 * Handles the report tap by opening the report-ad screen for the ad in the current state. The
 * response is read at tap time, so whatever is loaded then is passed, and its type allows null.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.runtime.State
import com.melvazo.methods.NavigationMediator
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailReportClick(
    private val context: Context,
    private val accesssoriesState: State<AutoStoreDetailStates>,
) :
    () -> Unit {
    override fun invoke() {
        NavigationMediator.navigateToReportAdActivity(
            context,
            accesssoriesState.value.response
        )
    }
}
