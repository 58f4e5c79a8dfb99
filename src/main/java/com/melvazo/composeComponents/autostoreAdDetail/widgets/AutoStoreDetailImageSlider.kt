/*
 * Shows the ad's image slider as a lazy-list item. ImageSliderLayout is composed only when the
 * current response has a picture list, so nothing is drawn while the response or its pictures are
 * null. The slider gets a carousel click handler built from the same state, context, view model
 * and source, so a tap on an image opens the carousel at that position.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.autostoreAdDetail.ImageSliderLayout
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailImageSlider(
    private val accesssoriesState: State<AutoStoreDetailStates>,
    private val context: Context,
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val source: String
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        accesssoriesState.value.response?.pictures?.let {
            // A video id is passed only when the response reports a video link. If there is no
            // link, or the id is null, an empty string is sent instead.
            val videoId = if (accesssoriesState.value.response?.containsVideoLink() == true) {
                accesssoriesState.value.response?.videoId ?: ""
            } else ""

            // The non-null assertion on response for isShowingSoldAd holds because this block runs
            // only when response was non-null and had pictures.
            ImageSliderLayout(
                response = it,
                videoId = videoId,
                showImageCarsolActivity = AutoStoreDetailCarouselClick(
                    accesssoriesState = accesssoriesState,
                    context = context,
                    accessoriesViewModel = accessoriesViewModel,
                    source = source
                ),
                isShowingSoldAd = accesssoriesState.value.response!!.isShowingSoldAd
            )
        }
    }
}
