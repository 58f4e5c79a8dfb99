/*
 * Content lambda shaped as (PaddingValues, Composer, Int) that wraps MyAdsScreenBody in AppTheme
 * and picks dark or light from isSystemInDarkTheme. The view model, context, five sheet states and
 * three list states are captured once at construction. On each call they are forwarded together
 * with that call's padding.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.melvazo.core.theme.AppTheme
import kotlin.jvm.functions.Function3

private class MyAdsScreenViewContent(
    private val vm: MyAdsViewModel,
    private val sifmStatsSheetState: SheetState,
    private val offersSheetState: SheetState,
    private val attachAuctionSheetBottomSheetState: SheetState,
    private val context: Context,
    private val removeAdBottomSheetState: SheetState,
    private val adOptionsBottomSheetState: SheetState,
    private val activeAdsListState: LazyListState,
    private val pendingAdsListState: LazyListState,
    private val removedAdsListState: LazyListState,
) : Function3<PaddingValues, Composer?, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer?, i: Int) {
        // MyAdsScreenBody takes these values positionally, and several of them share the type
        // SheetState or LazyListState. Reordering two of the same type would still compile but
        // would bind the wrong sheet or list. The padding received on each call is the only value
        // not fixed at construction, and it goes between adOptionsBottomSheetState and
        // activeAdsListState.
        AppTheme(isSystemInDarkTheme(), content = MyAdsScreenBody(
            vm,
            sifmStatsSheetState,
            offersSheetState,
            attachAuctionSheetBottomSheetState,
            context,
            removeAdBottomSheetState,
            adOptionsBottomSheetState,
            paddingValues,
            activeAdsListState,
            pendingAdsListState,
            removedAdsListState
        )
        )
    }
}
