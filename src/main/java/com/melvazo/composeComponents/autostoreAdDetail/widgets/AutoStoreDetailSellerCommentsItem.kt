/*
 * Lazy-list item that shows the seller's comments from the loaded response, with 4dp spacers above
 * and below.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.autostoreAdDetail.SellerComments

class AutoStoreDetailSellerCommentsItem(
    private val accesssoriesState: State<AutoStoreDetailStates>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(4.dp))
        // Needs a loaded response, because the !! throws if response is still null when this item
        // composes.
        SellerComments(accesssoriesState.value.response!!.sellerComments)
        Spacer(modifier = Modifier.height(4.dp))
    }
}
