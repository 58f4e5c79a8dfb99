/*
 * Lazy-list item that draws the like button. As an operator extension on LazyItemScope it runs
 * inside a list item block and passes its view model and state to initLikeButton.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailLikeButtonItem(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val accesssoriesState: State<AutoStoreDetailStates>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        initLikeButton(accessoriesViewModel, accesssoriesState)
    }
}
