/*
 * Lazy-list item that draws the shipping and return policy for the loaded response, followed by a
 * 4dp spacer.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.autostoreAdDetail.ShippingAndReturnPolicy

class AutoStoreDetailShippingItem(
    private val accesssoriesState: State<AutoStoreDetailStates>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The !! throws if this item composes before a response has loaded.
        ShippingAndReturnPolicy(accesssoriesState.value.response!!)
        Spacer(modifier = Modifier.height(4.dp))
    }
}
