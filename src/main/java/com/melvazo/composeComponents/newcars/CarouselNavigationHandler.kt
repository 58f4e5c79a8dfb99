package com.melvazo.composeComponents.newcars

import androidx.compose.runtime.State
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity

internal class CarouselNavigationHandler(
    private val uiNewCarState: State<UiCarState>,
    private val context: NewCarsActivity
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        val imageCount = uiNewCarState.value.response?.pictures?.size
        // Throws if the response or its pictures are null; with an empty picture list, nothing
        // happens.
        if (imageCount!! > 0) {
            val imageList = uiNewCarState.value.response?.pictures
            // position may be null and is passed on unchanged.
            navigateToCarouselActivity(context, uiNewCarState, position, imageList!!)
        }
    }
}
