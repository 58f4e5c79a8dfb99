/*
 * Builds the autostore landing screen as one vertically scrolling column. Most sections come from
 * the HomeViewModel's landing state, and the category grid comes from the cached browse-more
 * response. Each state-driven section is skipped when its data is null, while the category grid
 * and garage banner are always placed. Clicks mostly go through NavigationMediator, passing a path
 * or slug plus a fixed label naming the section that was clicked. Because the state is read
 * through a delegate, click lambdas that read uiLandingState get its value at click time, not at
 * composition time.
 */
package com.melvazo.composeActivities.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.composeComponents.checkUrlType
import com.melvazo.composeComponents.autostore.AutoScrollingCarousel
import com.melvazo.composeComponents.autostore.AutoStoreTopSelling
import com.melvazo.composeComponents.autostore.MyGarageBannerComposable
import com.melvazo.composeComponents.autostore.SavedBundleBannerComposable
import com.melvazo.composeComponents.autostore.ShopByCategory
import com.melvazo.composeComponents.newcars.widgets.VideoLayoutAccessories
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util

/**
 * The screen is recomposed whenever uiLandingState emits. Section order here is the on-screen
 * order.
 */
@Composable
fun AutoStoreScreen(
    model: HomeViewModel = hiltViewModel()
) {
    // Captured by every click lambda below, and also used for currency and price formatting while
    // composing.
    val context = LocalContext.current
    // collectAsState with no initial value needs a StateFlow, so a current state exists from the
    // first frame. Each read of this delegated local calls getValue on the State.
    val uiLandingState by model.uiLandingState.collectAsState()

    // The bottom padding is applied outside the scroll, so it does not scroll with the content.
    // navigationBarsPadding keeps the last section clear of the system navigation bar.
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .verticalScroll(rememberScrollState())
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty list places no carousel and no spacing.
        uiLandingState.promotionalBannerList?.let {
            if (it.isNotEmpty()) {
                // The redirect URL is split on the base URL, and the piece after the first
                // occurrence is kept. For example, base + "/parts/x" splits into ["", "/parts/x"],
                // which gives "/parts/x". A URL without the base gives one piece, so getOrNull(1)
                // is null and the path is "". A URL equal to the base splits into ["", ""];
                // dropLastWhile strips both, which also gives "".
                AutoScrollingCarousel(
                    items = it,
                    onBannerClicked = { index ->
                        var bannerUrlPath = ""
                        try {
                            // Keep only the part of the redirect URL that follows the base URL
                            bannerUrlPath =
                                uiLandingState.promotionalBannerList?.get(
                                    index
                                )?.bannerRedirectUrl?.split(Config.getBaseURL())
                                    ?.dropLastWhile { s -> s.isEmpty() }?.getOrNull(1)
                                    ?: ""
                        } catch (_: Exception) {
                        } finally {
                            // Because this sits in finally, navigation always happens, even after
                            // an exception, and then uses the empty path.
                            NavigationMediator.navigateToUsedParts(
                                context,
                                bannerUrlPath,
                                "home_autostore_banner"
                            )
                        }
                    }
                )

            }
        }
        // Read on every recomposition; byCategories may be null, and it is passed to
        // ShopByCategory as is.
        val byCategory =
            BrowseMoreResponseLocalCacheHelper.getBrowseMore().accessories?.byCategories
        // The click index is mapped back into byCategory for both the url and the title. The label
        // joins checkUrlType(url), the widget constant and the title with underscores, then passes
        // the result through formatForFirebaseEvents.
        ShopByCategory(
            title = stringResource(R.string.shop_by_category),
            list = byCategory,
            onItemClicked = { index ->
                NavigationMediator.navigateToUsedParts(
                    context,
                    byCategory?.get(index)?.url,
                    StringUtils.formatForFirebaseEvents(
                        byCategory?.get(index)?.url?.let { url -> checkUrlType(url) } + "_" + EventParamValues.HomeBrowseByWidget + "_" + byCategory?.get(
                            index
                        )?.title
                    )
                )
            }
        )

        // Only a null campaigns object hides the banner; the click handler does nothing when
        // specialCampaign is missing.
        if (uiLandingState.campaigns != null) {
            // heading comes from campaigns.special, while icon and body come from specialCampaign,
            // so any of them can be null when shown.
            SavedBundleBannerComposable(
                heading = uiLandingState.campaigns?.special,
                drawable = uiLandingState.campaigns?.specialCampaign?.icon,
                body = uiLandingState.campaigns?.specialCampaign?.title,
                onClick = {
                    uiLandingState.campaigns?.specialCampaign?.let { campaign ->
                        NavigationMediator.navigateToUsedParts(
                            context,
                            campaign.filter_url,
                            EventParamValues.AutostoreLanding.toString()
                        )
                    }
                }
            )
        }

        // Always shown. The click first records the "view_garage" event and then picks exactly one
        // branch. A logged-in user goes to the garage. Otherwise, if the view model's activity is
        // an ActivityBaseWithTopBar, a login dialog is shown on it. Otherwise a plain dialog asks
        // the user to log in.
        MyGarageBannerComposable(
            heading = stringResource(R.string.landing_my_garage_title),
            painter = painterResource(R.drawable.my_garage_image),
            body = stringResource(R.string.landing_my_garage_description),
            onClick = {
                trackEventForHomeOnClick(
                    event = "view_garage",
                    itemCategory = "garage",
                    source = EventParamValues.AutostoreLanding.toString()
                )
                if (UserAuthentication.isUserLoggedIn()) {
                    NavigationMediator.navigateToMyGarageScreen(context)
                } else if (model.getActivity() != null && model.getActivity() is ActivityBaseWithTopBar) {
                    // getActivity() is called again here, so the cast relies on it returning the
                    // same object that passed the is-check.
                    LoginDialogForActivity(
                        model.getActivity() as ActivityBaseWithTopBar,
                        "From - AutostoreLanding"
                    ).show()
                } else {
                    CustomDialogBox.showDialogBoxWithTitle(
                        context,
                        context.getString(R.string.login_to_continue),
                        context.getString(R.string.login_required)
                    )
                }
            }

        )

        // Any non-null list shows this row, even an empty one; the buy-now row below also requires
        // a non-empty list. A null price or original price formats as 0. A price string that is
        // not a whole number, such as "12.5", makes toLong throw during composition. The first
        // picture's medium image is used, or null when there are no pictures.
        uiLandingState.autoStoreAds?.let { ads ->
            val productList: List<HorizontalListViewDataItem> = ads.map { productDetails ->
                HorizontalListViewDataItem(
                    title = productDetails.title ?: "",
                    price = "${Util.getCurrency(context)} ${
                        Util.getPriceInLacsOrProperlyFormatted(
                            (productDetails.price ?: "0").toLong(),
                            context
                        )
                    }",
                    actualPrice = "${Util.getCurrency(context)} ${
                        Util.getPriceInLacsOrProperlyFormatted(
                            (productDetails.originalPrice ?: "0").toLong(),
                            context
                        )
                    }",
                    image = productDetails.pictures?.getOrNull(0)?.medium,
                    discount = productDetails.discountLabel,
                    slug = productDetails.urlSlug,
                    shippingCost = productDetails.shippingCost,
                    isDiscounted = productDetails.containsOldPrice(),
                    source = EventParamValues.HomeMelvaZoAutoShopCarLanding.toString()
                )
            }

            // Each optional section adds its own leading spacer, so hidden sections leave no gap.
            Spacer(modifier = Modifier.height(32.dp))
            // The ArrayList is a copy of productList. The click index is looked up in productList,
            // which has the same order, to get the slug. The detail intent is started directly
            // from context.
            AutoStoreTopSelling(
                widgetHeading = stringResource(R.string.top_selling_products_beta),
                autoStoreTopSelling = ArrayList(productList),
                onItemClicked = { index ->
                    val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                        context,
                        productList[index].slug,
                        "home_top_selling_products"
                    )
                    context.startActivity(intent)
                },
                onViewAllClicked = {
                    NavigationMediator.navigateToUsedParts(
                        context,
                        "/accessories-spare-parts/search/-/buynow_1",
                        "home_top_selling_products_viewall"
                    )
                },
            )
        }

        // Unlike autoStoreAds, a non-null but empty list hides this row.
        if (uiLandingState.buyNowList != null && uiLandingState.buyNowList!!.isNotEmpty()) {
            // The mapping matches the top-selling row, except for the source label written into
            // each item.
            val buyNowList = uiLandingState.buyNowList!!.map { productDetails ->
                HorizontalListViewDataItem(
                    title = productDetails.title ?: "",
                    price = "${Util.getCurrency(context)} ${
                        Util.getPriceInLacsOrProperlyFormatted(
                            (productDetails.price ?: "0").toLong(),
                            context
                        )
                    }",
                    actualPrice = "${Util.getCurrency(context)} ${
                        Util.getPriceInLacsOrProperlyFormatted(
                            (productDetails.originalPrice ?: "0").toLong(),
                            context
                        )
                    }",
                    image = productDetails.pictures?.getOrNull(0)?.medium,
                    discount = productDetails.discountLabel,
                    slug = productDetails.urlSlug,
                    shippingCost = productDetails.shippingCost,
                    isDiscounted = productDetails.containsOldPrice(),
                    source = EventParamValues.AutostoreHomeTopSelling.toString()
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
            // The view-all path is the same buy-now search used by the top-selling row; only the
            // labels passed to NavigationMediator differ.
            AutoStoreTopSelling(
                widgetHeading = stringResource(R.string.melvazo_autostore),
                autoStoreTopSelling = ArrayList(buyNowList),
                onItemClicked = { index ->

                    val intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(
                        context,
                        buyNowList[index].slug,
                        "parts_home_melvazo_autostore"
                    )
                    context.startActivity(intent)
                },
                onViewAllClicked = {

                    NavigationMediator.navigateToUsedParts(
                        context,
                        "/accessories-spare-parts/search/-/buynow_1",
                        "parts_home_melvazo_autostore_viewall"
                    )
                },
            )
        }

        // Only null hides the videos; an empty list still places the heading and its spacer.
        if (uiLandingState.latestAutoStoreVideos != null) {
            Spacer(modifier = Modifier.height(32.dp))
            VideoLayoutAccessories(
                heading = stringResource(R.string.learn_more_with_melvazo_beta),
                videos = uiLandingState.latestAutoStoreVideos!!
            )
        }
        // The trailing spacer is always added, after whichever section comes last.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
