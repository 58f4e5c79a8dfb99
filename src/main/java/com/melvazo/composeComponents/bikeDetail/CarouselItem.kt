/*
 * Composes the image carousel item for the bike detail list from the current bike response. It
 * casts the response to a search record and passes it to the image slider together with its
 * featured flag and pictures. A remembered click lambda forwards the tapped image index to the
 * navigation callback. The slider therefore receives the same lambda across recompositions until
 * the callback instance changes.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvazo.composeComponents.newcars.widgets.ImageSliderDetailLayoutWidget
import com.melvazo.dto.UsedBikeSearchRecord

class CarouselItem(
    private val navigateToCarouselActivity: (Int) -> Unit,
    private val useBikeState: State<BaseRequestState<UsedBike>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -919746244,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.bikeDetail.UsedBikesDetail.<anonymous>.<anonymous>.<anonymous> (UsedBikesDetail.kt:316)")
            }
            // This is a non-null cast, so the response must already be a UsedBikeSearchRecord when
            // this item composes, or composition throws here. The reads below are null-safe and do
            // not need that guarantee.
            val record = useBikeState.value.response as UsedBikeSearchRecord
            val isFeatured = useBikeState.value.response?.isFeatured
            val pictures = useBikeState.value.response?.pictures
            // Keep the click wrapper stable until the navigation callback changes
            composer.startReplaceableGroup(496501312)
            val changedInstance = composer.changedInstance(navigateToCarouselActivity)
            var onImageClick: Any? = composer.rememberedValue()
            // A new lambda is stored only when the callback instance differs from the last
            // composition or nothing has been remembered in this group yet. Otherwise the stored
            // lambda is reused unchanged.
            if (changedInstance || onImageClick == Composer.Empty) {
                onImageClick = { index: Int -> navigateToCarouselActivity(index) }
                composer.updateRememberedValue(onImageClick)
            }
            @Suppress("UNCHECKED_CAST")
            val navigateToCarouselFullView = onImageClick as (Int) -> Unit
            composer.endReplaceableGroup()
            // The slider receives null and an empty lambda for its fourth and fifth arguments.
            // Only the image click goes to navigation.
            ImageSliderDetailLayoutWidget(
                record,
                isFeatured,
                pictures,
                null,
                {},
                navigateToCarouselFullView,
                composer,
                28168
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
