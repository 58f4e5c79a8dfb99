/*
 * Wraps the bottom bar as lazy-list item content. It holds the view model, the cart-visibility
 * flag and the detail state, and passes them unchanged to initBottomBar each time the item
 * composes.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailBottomBar(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val viewCartState: MutableState<Boolean>,
    private val accesssoriesState: State<AutoStoreDetailStates>,

    ) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The LazyItemScope receiver is not used, so the bar draws the same way wherever it sits
        // in the list.
        initBottomBar(accessoriesViewModel, viewCartState, accesssoriesState)
    }

}
