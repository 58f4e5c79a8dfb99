/*
 * Shows one seller's listings in a Compose screen, loaded by a slug passed in the launching
 * intent. onCreate reads the slug, asks the view model for results once, and then draws a screen
 * that follows the view model's flags and results list. The screen shows a shimmer, an offline
 * screen, an error view or a loader, with the header and cards list beneath them. Scrolling to the
 * end, pulling to refresh and both retry buttons all call back into the view model with the same
 * slug.
 */
package com.melvazo.listings.sellerProfileListing

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.components.AdListingShimmer
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.theme.AppTheme
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.listings.common.views.SearchListingAutoStoreCard
import com.melvazo.listings.common.views.SearchListingVehicleCard
import com.melvazo.listings.sellerProfileListing.views.SellerProfileHeader
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names the base class, and Hilt generates Hilt_SellerProfileActivity to extend it,
 * so this activity inherits the base's extractExtras, getDarkTheme and handleBackNavigation.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SellerProfileActivity : Hilt_SellerProfileActivity() {

    private val viewModel: SellerProfileViewModel by viewModels()
    /**
     * Stays null until extractExtras runs, and every load request below passes it on.
     */
    private var urlSlug: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to run before setContent, because the first LaunchedEffect reads urlSlug as
        // soon as composition starts.
        extractExtras()

        setContent {
            val context = LocalContext.current

            // LaunchedEffect(Unit) runs once when the content first composes, not on each
            // recomposition. A recreated activity composes again and requests results again.
            LaunchedEffect(Unit) {
                // A null or empty slug skips the first request. The later calls in the screen pass
                // urlSlug unchecked.
                if (!urlSlug.isNullOrEmpty()) {
                    viewModel.getResults(context, urlSlug!!)
                }
            }

            AppTheme(darkTheme = getDarkTheme().value) {
                SellerProfileScreen(viewModel)
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        urlSlug = intent.getStringExtra("url_slug")
    }

    @Composable
    fun SellerProfileScreen(model: SellerProfileViewModel) {
        val context = LocalContext.current
        val pullToRefreshState = rememberPullToRefreshState()
        val scrollState = rememberLazyListState()

        Scaffold(modifier = Modifier
            .nestedScroll(pullToRefreshState.nestedScrollConnection)
            .navigationBarsPadding(),
            backgroundColor = AppTheme.colors.backgroundPrimary, topBar = {
                CustomTopBar(title = stringResource(id = R.string.seller_profile),
                    backEnabled = true,
                    { handleBackNavigation() },
                    actionItemIcon = null,
                    { }
                )
            }) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(AppTheme.colors.backgroundPrimary),
                contentAlignment = Alignment.TopStart
            ) {
                // While the shimmer shows, the whole else branch leaves composition, including the
                // paging effect, the error view and the loader.
                if (model.showShimmer.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Seven placeholder rows fill the screen in place of real cards.
                        repeat(7) {
                            AdListingShimmer()
                        }
                    }
                } else {
                    when {
                        // The offline screen takes priority over the list. Its retry button sends
                        // the same request as the first load.
                        model.showInternetError.value -> {
                            NoInternetScreen {
                                model.getResults(context, urlSlug)
                            }
                        }
                        else -> {
                            PullToRefreshContainer(
                                state = pullToRefreshState,
                                modifier = Modifier.align(Alignment.TopCenter),
                                containerColor = AppTheme.colors.mainWhite,
                                contentColor = AppTheme.colors.overlay
                            )
                            LazyColumn(
                                state = scrollState,
                            ) {
                                // With empty results, neither the header nor any card is added, so
                                // the list stays blank.
                                if (!model.results.isNullOrEmpty()) {

                                    item() {
                                        // The header uses only the first result's owner detail and
                                        // sits ahead of the result cards in the list.
                                        SellerProfileHeader(model.results[0].adOwnerDetail)
                                    }
                                    items(model.results) { ad ->
                                        val common = AdsSeenDataHolder.isDataLoaded()
                                        var alreadySeen = false
                                        var alreadyContacted = false
                                        var isNewAd: Boolean = false

                                        if (common) {
                                            alreadySeen =
                                                AdsSeenDataHolder.isAlreadySeen(ad.adId)
                                            alreadyContacted =
                                                AdsSeenDataHolder.isAlreadyContacted(ad.adId)
                                            // A recent ad is shown as new only if it is neither
                                            // seen nor contacted. For example, a recent ad the
                                            // user has already opened gets isNewAd false.
                                            isNewAd =
                                                Util.isNewAd(ad.createdAt) && !alreadySeen && !alreadyContacted
                                        }

                                        // Accessory results get the store card, which receives
                                        // none of the seen, contacted or new flags. Every other
                                        // result type gets the vehicle card.
                                        when (ad) {
                                            is UsedAccessorySearchResult -> {
                                                // Passing null for onSaveClick gives the store card
                                                // no save callback.
                                                SearchListingAutoStoreCard(
                                                    ad,
                                                    onCardClick = {
                                                        val intent =
                                                            NavigationMediator.getDetailActivityWithAdObject(
                                                                context,
                                                                it,
                                                                "FROM_SELLER_PROFILE"
                                                            )
                                                        context.startActivity(intent)
                                                    },
                                                    onSaveClick = null,
                                                )
                                            }

                                            else -> {
                                                // info is null here, and the offer and save
                                                // callbacks do nothing. Only a card click acts,
                                                // opening the detail screen tagged with the seller
                                                // profile source.
                                                SearchListingVehicleCard(
                                                    adResult = ad,
                                                    info = null,
                                                    onOfferBtnClick = {},
                                                    onSaveClick = {

                                                    },
                                                    onCardClick = {
                                                        val intent =
                                                            NavigationMediator.getDetailActivityWithAdObject(
                                                                context,
                                                                it,
                                                                "FROM_SELLER_PROFILE"
                                                            )
                                                        context.startActivity(intent)
                                                    },
                                                    isSeenAd = alreadySeen,
                                                    isContactedAd = alreadyContacted,
                                                    isNewAd = isNewAd
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Loads the next page once the last result becomes visible
                    LaunchedEffect(scrollState) {
                        // snapshotFlow emits each time the list layout changes, so the check runs
                        // on every scroll. The showLoader guard keeps it from firing again while a
                        // load is in progress. With empty results the target index is -1, which no
                        // visible item has, so no request is sent.
                        snapshotFlow { scrollState.layoutInfo }.collect { layoutInfo ->
                            if (layoutInfo.visibleItemsInfo.any { it.index == model.results.size - 1 } && !model.showLoader.value) {
                                model.getResults(context, urlSlug)
                            }
                        }
                    }

                    // A release past the pull threshold sets isRefreshing. The effect then enters
                    // composition and runs once. endRefresh clears the flag, so the effect leaves
                    // composition and is ready for the next pull.
                    if (pullToRefreshState.isRefreshing) {
                        LaunchedEffect(Unit) {
                            pullToRefreshState.endRefresh()
                            // The indicator is hidden right away, before the reload finishes. The
                            // loader dialog then shows progress if the view model raises
                            // showLoader.
                            viewModel.reload(context, urlSlug)
                        }
                    }

                    // The error view is drawn over the list in the same Box. Its message comes
                    // from the view model, and retry repeats the request with the same slug.
                    if (model.showOtherError.value) {
                        ErrorView(
                            message = model.getErrorMessage(context),
                            showButton = true,
                            buttonText = stringResource(id = R.string.retry_text)
                        ) {
                            model.getResults(context, urlSlug)
                        }
                    }

                    // Drawn last in the Box, so the progress dialog sits above the list and any
                    // error view.
                    if (model.showLoader.value) {
                        ProgressDialog()
                    }
                }
            }
        }
    }
}
