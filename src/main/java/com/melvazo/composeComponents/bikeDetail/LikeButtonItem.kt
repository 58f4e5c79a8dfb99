/*
 * Lazy-list item that passes the view model and listing state straight to initLikeButton, which
 * does all the work.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

@Composable
fun LazyItemScope.LikeButtonItem(
    usedBikesViewModel: UsedBikesViewModel,
    useBikeState: State<UsedBikeDetailState>
) {
    initLikeButton(usedBikesViewModel, useBikeState)
}
