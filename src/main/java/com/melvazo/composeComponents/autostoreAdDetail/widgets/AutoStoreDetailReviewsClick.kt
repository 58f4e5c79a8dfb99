/*
 * Click handler for review images. Given the tapped index and the list of review images, it opens
 * the carousel screen through navigateToCarouselActivityForReviews, along with the context and the
 * detail state.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.runtime.State
import java.util.ArrayList

class AutoStoreDetailReviewsClick(
    private val context: Context,
    private val accesssoriesState: State<AutoStoreDetailStates>
) : (Int, ArrayList<*>) -> Unit {
    override fun invoke(currentIndex: Int, reviewsImagesArg: ArrayList<*>) {
        navigateToCarouselActivityForReviews(
            context,
            accesssoriesState,
            currentIndex,
            reviewsImagesArg
        )
    }
}
