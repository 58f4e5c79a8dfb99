package com.melvazo.composeActivities.myAds

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvazo.composeActivities.myAds.views.MyAdsListingCard

/**
 * Returns a LazyListScope builder that emits one card per removed ad, then a 100 dp spacer. Each
 * callback is built per item, so card actions act on that row's dto; the reactivate action takes
 * no dto.
 */
fun MyAdsListContent(
    vm: MyAdsViewModel,
    context: Context
): LazyListScope.() -> Unit = {
    items(
        items = vm.removedAdsList
    ) { dto ->
        MyAdsListingCard(
            myAdInfoList = dto,
            onClickCard = MyAdsCardAction1(vm, context, dto),
            onClickInstantAyeTarget = MyAdsCardAction2(dto, vm),
            onClickReactivate = MyAdsCardAction3(vm, context),
            onClickUpdateStatus = MyAdsCardAction4(vm, context, dto),
            onClickRefresh = MyAdsCardAction5(vm, dto),
            onClickMarkAsSold = MyAdsCardAction6(vm, context, dto),
            onClickDeleteAd = MyAdsCardAction7(vm, context, dto),
            onClickFeatureAd = MyAdsCardAction8(vm, dto),
            onClickEditAd = MyAdsCardAction9(vm, dto)
        )
    }

    item { Spacer(modifier = Modifier.height(100.dp)) }
}
