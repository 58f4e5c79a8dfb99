/*
 * Lazy-list item that shows the seller's comments under a localized heading.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.newcars.widgets.OverViewLayout

@Composable
fun LazyItemScope.SellerCommentsItem(
    useBikeState: State<UsedBikeDetailState>,
) {
    val sellerCommentsTitle = stringResource(R.string.lbl_seller_comments_detailpage)
    val useBikeState = bikeDetailState(useBikeState)
    OverViewLayout(
        heading = sellerCommentsTitle,
        description = useBikeState.response?.sellerComments.orEmpty(),
    )

}
