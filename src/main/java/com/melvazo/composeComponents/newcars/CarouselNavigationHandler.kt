/*
 * Opens the picture carousel for the new-car screen. CarouselNavigationHandler is a function
 * object that takes an optional start position. It reads the current picture list from the shared
 * UI state and passes it to navigateToCarouselActivity. That function packs the pictures, model
 * name and position into intent extras and starts the carousel activity.
 */
package com.melvazo.composeComponents.newcars

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.State
import com.melvazo.activities.search.CarCarouselActivity
import com.melvazo.composeComponents.newcars.activities.NewCarsActivity
import com.melvazo.dto.Picture
import com.melvazo.dto.newcar.DisplayPic

internal class CarouselNavigationHandler(
    private val uiNewCarState: State<UiCarState>,
    private val context: NewCarsActivity
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        val imageCount = uiNewCarState.value.response?.pictures?.size
        // Only a non-empty picture list opens the carousel, so a tap with zero pictures does
        // nothing.
        if (imageCount!! > 0) {
            val imageList = uiNewCarState.value.response?.pictures
            navigateToCarouselActivity(context, uiNewCarState, position, imageList!!)
        }
    }
}

/**
 * Opens the car carousel on the model's pictures (copied into Picture, the type the carousel
 * reads), titled with the model name, starting at position when one is given.
 */
internal fun navigateToCarouselActivity(
    context: NewCarsActivity,
    uiNewCarState: State<UiCarState>,
    position: Int?,
    imageList: List<DisplayPic>
) {
    val pictures = imageList.map { Picture(it.thumbnail, it.pictureMedium, it.pictureOriginal) }
    val bundle = Bundle()
    // With a null position no start key is written at all.
    position?.let { bundle.putInt("sliderStartPoition", it) }
    bundle.putString("PICTURE_TITLE_PREFIX", uiNewCarState.value.response?.modelName)
    bundle.putSerializable("pictures", pictures.toTypedArray())
    val intent = Intent(context, CarCarouselActivity::class.java)
    intent.putExtras(bundle)
    // If a carousel activity is already in the task, CLEAR_TOP removes the activities above it
    // instead of stacking another copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    context.startActivity(intent)
}
