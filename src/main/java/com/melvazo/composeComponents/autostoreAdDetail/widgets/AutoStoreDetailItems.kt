/*
 * Connects the rows of the auto-store ad detail list to their section widgets, and holds plain
 * helpers for the like button, the bottom bar and the picture carousel. Each autoStoreDetailItemN
 * composable runs inside a LazyItemScope. It builds the widget object for one section from the
 * view model, the detail state and any context, source or visibility flag it needs, then runs that
 * object with the item scope. The init helpers read the loaded response from the State and write
 * view-model flags or the cart MutableState. The two navigate functions copy pictures into a
 * Bundle and start CarCarouselActivity.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.activities.search.CarCarouselActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.dto.Picture
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

/*
 * The list items and actions of the auto-store ad detail list (AutoStoreDetailLazyListContent):
 * each item draws the widget class of that section, and the helpers do for a state the same as
 * the like/bottom-bar/carousel functions inside AutoStoreDetail.
 */

@Composable
internal fun LazyItemScope.autoStoreDetailItem1(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    accesssoriesState: State<AutoStoreDetailStates>
) {
    // Each item builds its widget object anew on every recomposition. It then runs the object with
    // this LazyItemScope available, either through with { invoke() } or by passing this to invoke.
    with(AutoStoreDetailLikeButtonItem(accessoriesViewModel, accesssoriesState)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem2(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    viewCartState: MutableState<Boolean>,
    accesssoriesState: State<AutoStoreDetailStates>
) {
    AutoStoreDetailBottomBar(accessoriesViewModel, viewCartState, accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem3(
    accesssoriesState: State<AutoStoreDetailStates>,
    context: Context,
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    source: String
) {
    AutoStoreDetailImageSlider(accesssoriesState, context, accessoriesViewModel, source).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem4(darkMode: Boolean, accesssoriesState: State<AutoStoreDetailStates>) {
    LimitedSaleBannerContent(darkMode, accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem5(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    accesssoriesState: State<AutoStoreDetailStates>
) {
    AutostoreTitleContent(accessoriesViewModel, accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem6(context: Context, accesssoriesState: State<AutoStoreDetailStates>) {
    ReactivateAdContent(context, accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem7(ownerActions: Int, accesssoriesState: State<AutoStoreDetailStates>) {
    AdStatusContent(ownerActions, accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem9() {
    // The spacer row takes no state; it only needs the item scope.
    AutoStoreDetailComposables.itemSpacer(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem10(accesssoriesState: State<AutoStoreDetailStates>) {
    with(AutoStoreDetailSellerCommentsItem(accesssoriesState)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem11(
    accesssoriesState: State<AutoStoreDetailStates>,
    accessoriesViewModel: AutoStoreAdDetailViewModel
) {
    with(AutoStoreDetailSellerItem(accesssoriesState, accessoriesViewModel)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem12(accesssoriesState: State<AutoStoreDetailStates>) {
    with(AutoStoreDetailShippingItem(accesssoriesState)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem13(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    accesssoriesState: State<AutoStoreDetailStates>,
    context: Context
) {
    with(AutoStoreDetailReviewsItem(accessoriesViewModel, accesssoriesState, context)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem14(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    fromTheSameStoreVisible: MutableState<Boolean>,
    context: Context
) {
    with(FromSameStoreItem(accessoriesViewModel, fromTheSameStoreVisible, context)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem15(
    frequentlyBoughtTogetherVisible: MutableState<Boolean>,
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    context: Context
) {
    with(FrequentlyBoughtItem(frequentlyBoughtTogetherVisible, accessoriesViewModel, context)) { invoke() }
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem16(accesssoriesState: State<AutoStoreDetailStates>) {
    AutoStoreDetailMRecAdItem(accesssoriesState).invoke(this)
}

@Composable
internal fun LazyItemScope.autoStoreDetailItem17(
    accesssoriesState: State<AutoStoreDetailStates>,
    context: Context,
    source: String
) {
    AutoStoreDetailServiceCards(accesssoriesState, context, source).invoke(this)
}

/** The "activate my ad" button of an ad over its free limit. */
internal fun autoStoreDetailActivateClick(accessoriesViewModel: AutoStoreAdDetailViewModel) {
    // A new action object is built for each call, so it holds no state from one click to the next.
    TryActivateLimitExceededAdAction(accessoriesViewModel).invoke()
}

/**
 * Own ads hide the save icon; any other loaded ad shows it and takes its saved state from the
 * response. A null response changes nothing.
 */
internal fun initLikeButton(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    accesssoriesState: State<AutoStoreDetailStates>
) {
    val response = accesssoriesState.value.response ?: return
    // Example: another seller's ad with isSaveAd true sets showSaveIcon true and isLiked true. For
    // the user's own ad, isLiked is left as it was.
    if (response.isLoggedInUserAd) {
        accessoriesViewModel.showSaveIcon.value = false
    } else {
        accessoriesViewModel.showSaveIcon.value = true
        accessoriesViewModel.isLiked.value = response.isSaveAd
    }
}

/**
 * Shows the bottom buttons for a loaded ad that is not the user's own; for a buy-now ad the
 * buy-now bar is chosen and viewCartState tells whether the ad is already in the cart.
 */
internal fun initBottomBar(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    viewCartState: MutableState<Boolean>,
    accesssoriesState: State<AutoStoreDetailStates>
) {
    // Nothing is reset here. For the user's own ad, or for an ad that is not buy-now,
    // showBottomButtons and bottomButtonType keep whatever they held before.
    val response = accesssoriesState.value.response ?: return
    if (!response.isLoggedInUserAd) {
        accessoriesViewModel.showBottomButtons.value = true
        if (response.isBuyNowAd) {
            accessoriesViewModel.bottomButtonType.value = true
            // The cart is read once per call. A later change to the cart shows only after this
            // runs again or viewCartState is written elsewhere.
            viewCartState.value = CartServiceNew.alreadyExistsInCart(response.adId)
        }
    }
}

/**
 * Opens the full-ad picture carousel at selectPosition (the carousel's default when null), with
 * the ad, the source and whether the contact layout shows.
 */
internal fun navigateToCarouselActivity(
    context: Context,
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    source: String,
    accesssoriesState: State<AutoStoreDetailStates>,
    selectPosition: Int?,
    images: Array<Picture>
) {
    // Each picture is rebuilt from its thumbnail, medium and original links into a new list, which
    // is then sent as an array.
    val pictures: ArrayList<Picture> = ArrayList()
    for (picture in images) {
        pictures.add(Picture(picture.thumbnail, picture.medium, picture.original))
    }

    val intent = Intent(context, CarCarouselActivity::class.java)
    val bundle = Bundle()
    // The start key is written only when a position is given, so a null selectPosition leaves the
    // start to the carousel.
    selectPosition?.let { bundle.putInt("sliderStartPoition", it) }
    // The title may be null before the ad loads; Bundle.putString stores the null as is.
    bundle.putString("PICTURE_TITLE_PREFIX", accesssoriesState.value.response?.title)
    bundle.putSerializable("pictures", pictures.toTypedArray())
    // The detail object and the contact-layout flag come from the view model at the moment of the
    // call, not from the State.
    bundle.putSerializable("carousal_ad_detail_object", accessoriesViewModel.getDetailObject())
    bundle.putBoolean("SHOW_VARIANT_B", true)
    bundle.putString(EventParamKeys.Source.toString(), source)
    bundle.putBoolean("SHOULD_SHOW_CONTACT_LAYOUT", accessoriesViewModel.shouldShowContactLayout())

    intent.putExtras(bundle)
    // NEW_TASK lets this start from a non-activity context. CLEAR_TOP reuses an existing
    // CarCarouselActivity in the task and finishes the activities above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * Opens the carousel over a review's image links, starting at currentIndex.
 */
internal fun navigateToCarouselActivityForReviews(
    context: Context,
    accesssoriesState: State<AutoStoreDetailStates>,
    currentIndex: Int,
    reviewsImages: ArrayList<*>
) {
    val pictures: ArrayList<Picture> = ArrayList()
    // Every entry is cast to String, so the list must hold only image link strings. Each Picture
    // is built from the link alone.
    for (pictureLink in reviewsImages) {
        pictures.add(Picture(pictureLink as String))
    }

    val intent = Intent(context, CarCarouselActivity::class.java)
    val bundle = Bundle()
    // Unlike the ad carousel, the start position is always written. No detail object, source or
    // contact-layout flag is sent.
    bundle.putInt("sliderStartPoition", currentIndex)
    bundle.putString("PICTURE_TITLE_PREFIX", accesssoriesState.value.response?.title)
    bundle.putSerializable("pictures", pictures.toTypedArray())

    intent.putExtras(bundle)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
