/*
 * Lazy-list item that shows the seller's details with 4dp spacing. Taps on the seller profile go
 * to AutoStoreDetailSellerProfileClick, which opens that profile through the view model.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeComponents.autostoreAdDetail.SellerDetail
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailSellerItem(
    private val accesssoriesState: State<AutoStoreDetailStates>,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // An extra top spacer is added only when the rich description is reported missing. The !!
        // requires a loaded response.
        if (ValueVerificationHelper.isValueMissing(accesssoriesState.value.response!!.richDescription)) {
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The cast throws unless the response is a UsedAccessorySearchResult.
        SellerDetail(
            accesssoriesState.value.response as UsedAccessorySearchResult,
            AutoStoreDetailSellerProfileClick(accessoriesViewModel)
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}
