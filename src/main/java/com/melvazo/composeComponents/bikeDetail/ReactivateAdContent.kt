/*
 * Wraps ReactivateAd as a lazy-list item body, passing it the context and the response read from
 * the shared state at compose time.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.autostoreAdDetail.ReactivateAd
import com.melvazo.dto.UsedBikeSearchRecord

class ReactivateAdContent(private val context: Context, val useBikeState: State<BikeDetailDataState>):  @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The response must be a non-null UsedBikeSearchRecord, or the cast throws.
        ReactivateAd(context, useBikeState.value.response as UsedBikeSearchRecord)
    }

}
