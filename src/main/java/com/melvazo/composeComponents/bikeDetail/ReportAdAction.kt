/*
 * A click callback that opens the report-ad screen through NavigationMediator. It reads the
 * response from state at click time, so it passes the latest value, which may be null.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.runtime.State
import com.melvazo.methods.NavigationMediator

class ReportAdAction(
    private val context: Context,
    private val useBikeState: State<UsedBikeUiState>
) : () -> Unit {

    override fun invoke() {
        NavigationMediator.navigateToReportAdActivity(
            context,
            useBikeValue(useBikeState).response
        )
    }
}
