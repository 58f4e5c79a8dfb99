/*
 * Renders the detail screen for an ad held by AutoStoreAdDetailViewModel, along with a floating
 * cart button and a help row. AutoStoreDetail collects the view model's UI state and uses the
 * loaded response and the cart to decide which bottom bar to show. It then draws a Scaffold whose
 * content switches between the item list and error views. Much of the screen is driven by
 * MutableState flags on the view model, such as the loader, the bottom sheets, the save icon and
 * the error flags, which both this code and the callbacks it passes down read and write. One-shot
 * dialog, toast and snackbar events are shown and then reset on the view model, so a recomposition
 * does not repeat them.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.search.CarCarouselActivity
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeActivities.galleryView.views.PhoneNumberBottomSheet
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.bikeDetail.widgets.BuyNowButtons
import com.melvazo.composeComponents.bikeDetail.widgets.ContactButtonsAdDetail
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.RemoveAdBottomSheet
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.SafetyTipsBottomSheet
import com.melvazo.composeComponents.general.CustomTopBarDetailPage
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.SmallText
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.Picture
import com.melvazo.methods.NavigationMediator
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel
import kotlinx.coroutines.launch

/**
 * Screen entry point. Callers supply navigation and side effects (share, back, save, toast, cart
 * count, login dialog) as lambdas, while all ad data comes from accessoriesViewModel. fromDeeplink
 * changes back handling, urlSlug is passed back to getAdDetail on every retry, and source goes to
 * analytics and child widgets, with null turned into an empty string wherever a String is
 * required.
 */
@SuppressLint(
    "UnusedMaterialScaffoldPaddingParameter",
    "StateFlowValueCalledInComposition",
    "UnrememberedMutableState"
)
@RequiresApi(Build.VERSION_CODES.N)
@Composable
fun AutoStoreDetail(
    accessoriesViewModel: AutoStoreAdDetailViewModel,
    onShareClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSaveAdsClick: () -> Unit,
    fromDeeplink: Boolean,
    source: String?,
    showToast: () -> Unit,
    updateCartCount: () -> Unit,
    urlSlug: String?,
    darkMode: Boolean,
    showLoginDialog: (fromBuyNow: Boolean, fromReviewsSection: Boolean, adId: String) -> Unit,
) {


    // Scope handed to the bottom sheets so they can run their own suspend work.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // True when the current ad is already in the cart. It makes the bottom bar show the view cart
    // layout instead of the buy now layout, and it is recomputed from CartServiceNew during bottom
    // bar setup and after each buy now action.
    val viewCartState = remember { mutableStateOf(false) }

    // Visibility flags owned by this screen and passed to the list content, so they keep their
    // values across recompositions.
    val fromTheSameStoreVisible = remember { mutableStateOf(false) }
    val frequentlyBoughtTogetherVisible = remember { mutableStateOf(false) }

    // Create a SnackbarHostState
    val snackbarHostState = remember { SnackbarHostState() }
    // Separate scope used only to launch showSnackbar, which suspends until the snackbar is
    // dismissed.
    val snackbarScope = rememberCoroutineScope()

    // The State holder itself is passed to the list content, while the delegated value below is
    // read here; both see the same latest value.
    val accesssoriesStateHolder = accessoriesViewModel.uiUsedBikesState.collectAsState()
    val accesssoriesState by accesssoriesStateHolder

    // Sets the top bar save icon. It is hidden for the logged in user's own ad; otherwise it is
    // shown, with isLiked seeded from the ad's isSaveAd (false when that is missing). With a null
    // response neither branch matches, and the flags keep their previous values.
    fun initLikeButton() {
        //Check if it belongs to login user or not
        //If it belongs to logged in user --> hide the save icon
        //No sharing icon on Accessories Detail Page
        when {
            accesssoriesState.response != null && accesssoriesState.response!!.isLoggedInUserAd -> {
                accessoriesViewModel.showSaveIcon.value = false
            }

            accesssoriesState.response != null -> {
                accessoriesViewModel.showSaveIcon.value = true
                accessoriesViewModel.isLiked.value =
                    accesssoriesState.response?.isSaveAd ?: false

            }
        }
    }

    // Turns the bottom bar on only for a loaded ad that is not the user's own. For buy now ads it
    // also selects the buy now layout and checks whether the ad is already in the cart. It only
    // ever sets the two view model flags to true, so it never hides a bar that was shown before.
    fun initBottomBar() {
        if (accesssoriesState.response != null && !accesssoriesState.response!!.isLoggedInUserAd) {
            accessoriesViewModel.showBottomButtons.value = true
            if (accesssoriesState.response!!.isBuyNowAd) {
                //Set the type of bottom button --> buynow or contact button
                accessoriesViewModel.bottomButtonType.value = true
                viewCartState.value =
                    CartServiceNew.alreadyExistsInCart(accesssoriesState.response!!.adId)
            }
        }
    }

    // Opens CarCarouselActivity on the ad's pictures at sliderStartPoition. It also passes the
    // detail object, the source and whether the contact layout should show.
    fun navigateToCarouselActivity(
        sliderStartPoition: Int?,
        allPictures: Array<Picture>,
    ) {

        // Copies each picture into a new Picture holding its thumbnail, medium and original sizes;
        // the list is then stored in the bundle as a serializable array.
        val pictures: ArrayList<Picture> = ArrayList()
        for (picture in allPictures) {
            pictures.add(
                Picture(
                    picture.thumbnail,
                    picture.medium,
                    picture.original
                )
            )
        }

        val intent = Intent(context, CarCarouselActivity::class.java)
        val bundle = Bundle()

        // When no start position is given, the key is left out of the bundle.
        sliderStartPoition?.let {
            bundle.putInt("sliderStartPoition", sliderStartPoition)
        }

        bundle.putString(
            "PICTURE_TITLE_PREFIX",
            accesssoriesState.response?.title
        )
        bundle.putSerializable("pictures", pictures.toTypedArray())
        bundle.putSerializable(
            "carousal_ad_detail_object",
            accessoriesViewModel.getDetailObject()
        )
        bundle.putBoolean("SHOW_VARIANT_B", true)
        bundle.putString(EventParamKeys.Source.toString(), source)
        bundle.putBoolean("SHOULD_SHOW_CONTACT_LAYOUT", accessoriesViewModel.shouldShowContactLayout())


        intent.putExtras(bundle)
        // CLEAR_TOP removes activities above an existing carousel instance in the task, and
        // NEW_TASK lets the launch work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Same carousel launch for review photos, which arrive as plain URL strings. Unlike
    // navigateToCarouselActivity, it omits the detail object, the variant flag, the source and the
    // contact layout flag.
    fun navigateToCarouselActivityForReviews(
        sliderStartPoition: Int?,
        allPictures: ArrayList<String>,
    ) {

        val pictures: ArrayList<Picture> = ArrayList()
        // Each link goes through the single-argument Picture constructor.
        for (pictureLink in allPictures) {
            pictures.add(
                Picture(
                    pictureLink
                )
            )
        }

        val intent = Intent(context, CarCarouselActivity::class.java)
        val bundle = Bundle()

        sliderStartPoition?.let {
            bundle.putInt("sliderStartPoition", sliderStartPoition)
        }

        bundle.putString(
            "PICTURE_TITLE_PREFIX",
            accesssoriesState.response?.title
        )

        bundle.putSerializable("pictures", pictures.toTypedArray())

        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    //Init this view cart button
    LaunchedEffect(accessoriesViewModel.itemCount.value, accesssoriesState.response) {
        // Keyed on the item count and the response, so the bottom bar is set up once the ad loads
        // and re-checked whenever the cart count changes. For example, a count going from 0 to 1
        // runs alreadyExistsInCart again.
        initBottomBar()
    }

    Scaffold(
        modifier = Modifier
            .navigationBarsPadding(),
        topBar = {
            CustomTopBarDetailPage(
                title = "",
                backEnabled = true,
                backAction = {
                    if (fromDeeplink) {
                        // Before leaving, the app's launch intent is started, since the screen was
                        // opened from a deep link. If the package has no launch intent this step
                        // is skipped, and onBackPressed still runs either way.
                        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                    onBackPressed()
                },
                actionItemIcon = if (accesssoriesState.response != null) R.drawable.foreward else null,
                actionItemClick = { onShareClick() },
                shouldShowSavedIcon = accessoriesViewModel.showSaveIcon.value,
                actionItemFavClick = {
                    accessoriesViewModel.isLiked.value = !accessoriesViewModel.isLiked.value
                    onSaveAdsClick()
                },
                valueforLike = accessoriesViewModel.isLiked.value
            )
        },
        bottomBar = {
            if (accessoriesViewModel.showBottomButtons.value) {
                // When the bar is on, buy now ads show "browse more" if sold, else the view cart
                // layout if the ad is already in the cart, else the buy now buttons. Other ads
                // show contact buttons unless sold.
                if (accessoriesViewModel.bottomButtonType.value) {
                    // The !! relies on showBottomButtons being set to true, in the shown code,
                    // only by initBottomBar after a non-null response.
                    if (accesssoriesState.response!!.isShowingSoldAd) {
                        Row(
                            modifier = Modifier
                                .background(AppTheme.colors.backgroundSecondary)
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Finishes the hosting activity; if the context is not an Activity,
                            // the click does nothing.
                            SecondaryButton(
                                buttonText = stringResource(id = R.string.browse_more),
                                modifier = Modifier.background(AppTheme.colors.backgroundPrimary),
                                isEnabled = true,
                                onClickListener = {
                                    (context as? Activity)?.finish()
                                }
                            )
                        }
                    } else if (viewCartState.value) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Floating cart button placed above the bar, with the current item
                                // count as a badge.
                                ViewCartButton(
                                    accessoriesViewModel.itemCount.value,
                                    {
                                        NavigationMediator.navigateToPlaceYourOrderActivity(context, EventParamValues.AdDetail.toString())
                                    }
                                )
                            }

                            Row(
                                modifier = Modifier
                                    .background(AppTheme.colors.backgroundSecondary)
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                PrimaryButton(
                                    buttonText = stringResource(id = R.string.view_cart),
                                    modifier = Modifier.background(AppTheme.colors.backgroundPrimary),
                                    isEnabled = true,
                                    onClickListener = {
                                        NavigationMediator.navigateToPlaceYourOrderActivity(context, EventParamValues.AdDetail.toString())
                                    }
                                )
                            }
                        }
                    } else {
                        // Show Buy Now Layout
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                ViewCartButton(
                                    accessoriesViewModel.itemCount.value,
                                    {
                                        NavigationMediator.navigateToPlaceYourOrderActivity(context, EventParamValues.AdDetail.toString())
                                    }
                                )
                            }

                            BuyNowButtons(
                                accessoriesViewModel,
                                context,
                                source,
                                { showToast() },
                                {
                                    updateCartCount()
                                    // After a buy now action the cart is read again, so an ad that
                                    // was just added switches this bar to the view cart layout.
                                    viewCartState.value =
                                        CartServiceNew.alreadyExistsInCart(accesssoriesState.response!!.adId)
                                },
                                { fromBuyNow, fromReviewsSection, adId ->
                                    showLoginDialog(fromBuyNow, fromReviewsSection, adId)
                                }
                            )
                        }
                    }
                } else {
                    // A null response gives null, which is not equal to false, so no contact
                    // buttons appear until the ad loads.
                    if (accesssoriesState.response?.isShowingSoldAd == false) {
                        //Show contact buttons for accessories products only
                        ContactButtonsAdDetail(accessoriesViewModel)
                    }
                }
            }
        },

        snackbarHost = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 0.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        },

        backgroundColor = AppTheme.colors.backgroundPrimary,

        content = { padding ->
            //Show Loader
            if (accessoriesViewModel.showLoader.value)
                ProgressDialog()

            if (accessoriesViewModel.showSafetyBottomSheet.value) {
                // Its callback opens the phone number sheet, so the safety tips are shown before
                // the seller's number.
                SafetyTipsBottomSheet(
                    scope,
                    accessoriesViewModel.showSafetyBottomSheet,
                    {
                        accessoriesViewModel.showCallSellerBottomSheet.value = true
                    }
                )
            }

            if (accessoriesViewModel.showCallSellerBottomSheet.value) {
                // The !! assumes this sheet is only opened after the ad has loaded.
                PhoneNumberBottomSheet(
                    accesssoriesState.response!!.phone,
                    {
                        accessoriesViewModel.showCallSellerBottomSheet.value = false
                        // The sheet flag is cleared first so the sheet closes. ACTION_DIAL then
                        // opens the dialer with the number filled in; it does not place the call.
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + accesssoriesState.response!!.phone))
                        )
                    },
                    {
                        accessoriesViewModel.showCallSellerBottomSheet.value = false
                    }
                )
            }

            if (accessoriesViewModel.showCloseAdBottomSheet.value) {
                // The sheet receives the same flag that its dismiss callback clears, so it can
                // close itself or be closed from here.
                RemoveAdBottomSheet(
                    scope,
                    accessoriesViewModel.showCloseAdBottomSheet,
                    {
                        accessoriesViewModel.showCloseAdBottomSheet.value = false
                    }
                )
            }

            val currentDialogEvent =
                accessoriesViewModel.dialogEvent.collectAsState().value
            currentDialogEvent?.let { event ->
                CustomDialogBox.showDialogWithoutTitle(context, event)
                accessoriesViewModel.resetDialogEvent()     // reset access to the event
            }

            val currentToastEvent =
                accessoriesViewModel.toastEvent.collectAsState().value
            currentToastEvent?.let { event ->
                CustomDialogBox.showToast(context, event.message, event.duration)
                accessoriesViewModel.resetToastEvent()     // reset access to the event
            }

            val currentSnackbarEvent =
                accessoriesViewModel.snackbarEvent.collectAsState().value
            currentSnackbarEvent?.let { event ->
                snackbarScope.launch {
                    // showSnackbar suspends, so it runs in a coroutine. The reset below runs right
                    // away, without waiting for the snackbar to finish.
                    snackbarHostState.showSnackbar(event.message)
                }
                accessoriesViewModel.resetSnackbarEvent()     // reset access to the event
            }

            if (accessoriesViewModel.showErrorScreen.value) {
                // Drawn independently of the branches below, so it can appear together with the
                // list or with another error view.
                ErrorView(
                    message = stringResource(id = R.string.something_went_wrong),
                    icon = R.drawable.ic_information,
                    showButton = true,
                    buttonText = stringResource(id = R.string.retry_text),
                    buttonAction = { accessoriesViewModel.getAdDetail(urlSlug) }
                )
            }

            if (accesssoriesState.response != null) {
                // Sent once when the response first shows, not on every recomposition.
                LaunchedEffect(Unit) {
                // If this branch leaves composition and later comes back, the effect starts again
                // and the event is sent again.
                accessoriesViewModel.trackDetailOpenEvent(
                    accesssoriesState.response,
                    source ?: ""
                )
                }

                // No bottom space for the logged in user's own ad
                val contentPadding =
                    if (accesssoriesState.response?.isLoggedInUserAd == true) PaddingValues(0.dp)
                    else PaddingValues(bottom = 120.dp)

                // Display the list of items
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = contentPadding,
                    content = AutoStoreDetailLazyListContent(
                        accessoriesViewModel, accesssoriesStateHolder, viewCartState, context, source ?: "",
                        darkMode, fromTheSameStoreVisible, frequentlyBoughtTogetherVisible
                    )
                )
            } else if (accessoriesViewModel.noInternet.value) {
                // Checked only when no response is loaded; the no-internet view takes precedence
                // over the general showError view.
                ErrorView(
                    message = stringResource(id = R.string.internet_connection_error),
                    icon = R.drawable.ic_error_outline,
                    showButton = true,
                    buttonText = stringResource(id = R.string.retry_text),
                    buttonAction = { accessoriesViewModel.getAdDetail(urlSlug) }
                )
            } else if (accessoriesViewModel.showError.value) {
                // Shown last, only when there is no response and no connection error.
                ErrorView(
                    message = stringResource(id = R.string.other_error),
                    icon = R.drawable.ic_information,
                    showButton = true,
                    buttonText = stringResource(id = R.string.retry_text),
                    buttonAction = { accessoriesViewModel.getAdDetail(urlSlug) }
                )
            }
        }
    )
}

@Composable
fun ViewCartButton(
    cartCount: Int,
    onClick: () -> Unit = {},
) {
    // The outer box pads the 48 dp circle by 16 dp and aligns it to the bottom end.
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Clicks show no ripple because indication is null, and the remembered interaction source
        // keeps one instance across recompositions. The gradient's end offset is infinite, which
        // Compose resolves to the box's height, so the blend runs from top to bottom of the
        // circle.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
                .size(48.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF233D7A),
                            Color(0xFF1877F2),
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is centred on its own, regardless of the box's TopStart default alignment.
            Image(
                painter = painterResource(id = R.drawable.shopping_cart),
                contentDescription = "Add to cart",
                modifier = Modifier
                    .size(24.dp)
                    .padding(0.dp)
                    .align(Alignment.Center)
            )

            // The red badge appears only for a positive count. For 0 the bare icon is drawn; for 3
            // the badge reads "3".
            if (cartCount > 0) {
                Box(
                    modifier = Modifier
                        .padding(6.dp)
                        .align(Alignment.TopEnd)
                        .size(16.dp)
                        .background(
                            AppTheme.colors.errorPrimary,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    SmallText(
                        text = cartCount.toString(),
                        color = AppTheme.colors.mainWhite,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }

    }

}


/**
 * Help line whose question and link are string resource ids. The question text gets a trailing
 * space, and only the link text is clickable, calling function.
 */
@Composable
fun AdHelp(question: Int, link: Int, function: () -> Unit) {
    Row(
        modifier = Modifier.padding(bottom = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Dt(
            text = stringResource(id = question) + " ",
            color = AppTheme.colors.textPrimary
        )
        // clickable is applied before padding, so the 6 dp start gap is also part of the tap
        // target.
        Dt(
            text = stringResource(id = link),
            modifier = Modifier
                .clickable { function() }
                .padding(start = 6.dp),
            color = AppTheme.colors.mainLight
        )
    }
}
