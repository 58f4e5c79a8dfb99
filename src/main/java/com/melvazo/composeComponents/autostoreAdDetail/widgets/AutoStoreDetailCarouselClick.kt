/*
 * Handles taps on the image carousel. When called with the tapped position, it reads the pictures
 * from the detail state and opens the carousel screen with them, along with the view model, source
 * and state.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.runtime.State
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailCarouselClick(
    private val accesssoriesState: State<AutoStoreDetailStates>,
    private val context: Context,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val source: String
) : (Int?) -> Unit {

    override fun invoke(selectPosition: Int?) {
        // The state is read when the tap happens rather than when the handler is built, so the
        // latest response is used. A response must already be loaded by then.
        val images = accesssoriesState.value.response!!.pictures
        navigateToCarouselActivity(
            context = context,
            accessoriesViewModel = accessoriesViewModel,
            source = source,
            accesssoriesState = accesssoriesState,
            selectPosition = selectPosition,
            images = images
        )
    }
}
