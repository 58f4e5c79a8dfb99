/*
 * Shows the new car models for one vehicle make, with a short row of latest videos and a share
 * action in the top bar. onCreate first reads the intent extras, then logs a list-view event, then
 * sets Compose content. That content checks connectivity once and draws CarListScreen. The screen
 * draws from the view model's loader, error, no-car and no-internet flags and from its car list.
 * When a list is present, the screen also rewrites the shared heading state, and sharing builds
 * its link from the make slug.
 */
package com.melvazo.activities.car

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity as BaseActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.composeComponents.carNewListing.CarList
import com.melvazo.composeComponents.general.CustomLoader
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.LatestVideosWidget
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.di.NavigationModule
import com.melvazo.helper.share
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.viewModels.NewCarListingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class NewCarListingActivity : Hilt_NewCarListingActivity() {

    /**
     * Holds the state flags and lists that CarListScreen reads; extractExtras pushes the make slug
     * into it.
     */
    val vm : NewCarListingViewModel by viewModels()
    /**
     * Stays null unless the intent carries the slug key; it is passed unchanged into the share
     * URL.
     */
    private var makeSlug: String? = null

    /**
     * Decides whether the back button finishes this screen or clears to a home screen.
     */
    private var fromDeeplink = false

    /**
     * Compose state, so the top bar recomposes when the heading is replaced once the car list
     * arrives.
     */
    var DEFAULT_HEADING = mutableStateOf("AutoBazaar")

    /**
     * The slug and source are set only when the slug key exists; the deep link flag is read in
     * every case and defaults to false.
     */
    override fun extractExtras() {
        super.extractExtras()
        intent.extras?.let {
            if (it.containsKey("VEHICLE_MAKE_SLUG")) {
                makeSlug = intent.getStringExtra("VEHICLE_MAKE_SLUG")
                vm.makeSlug = makeSlug
                // source is reassigned only in this branch; without the slug key it keeps its
                // earlier value.
                source = intent.getStringExtra(EventParamKeys.Source.toString())
            }
        }
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the params are built so the event carries the source read from the
        // intent.
        extractExtras()
        val params = EnumToStringValueHashMap()
        params[EventParamKeys.ItemCategory1] = "new_cars"
        params[EventParamKeys.SourceOfAction] = source
        trackEvent(Events.ViewItemList, params)

        setContent {
            val context = LocalContext.current

            // Keyed on Unit, so the check runs when this content first enters composition, not on
            // each recomposition.
            LaunchedEffect(key1 = Unit) {
                vm.checkConnectedToInternet(context)
            }

            // Not remembered, so each recomposition of this lambda constructs a new
            // NavigationModule.
            val navigationHelper = NavigationModule()

            AppTheme(darkTheme = darkTheme.value, navigator = navigationHelper) {
                CarListScreen()
            }
        }
    }

    /**
     * The state checks are independent ifs, so the loader and one error view can show at the same
     * time. The list is drawn only while noInternet is false.
     */
    @Composable
    fun CarListScreen() {
        val context = LocalContext.current
        val backgroundColor = AppTheme.colors.backgroundPrimary

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = DEFAULT_HEADING.value,
                    backEnabled = true,
                    backAction = {
                        if (fromDeeplink) {
                            // A deep-linked screen may have nothing behind it, so back clears to a
                            // home screen instead of finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                        } else {
                            finish()
                        }
                    },
                    actionItemIcon = R.drawable.foreward,
                    actionItemClick = {
                        share()
                    },

                    )
            },
            backgroundColor = backgroundColor,
            content = {
                if (vm.showLoader.value) {
                    CustomLoader()
                }

                if (vm.showError.value && !vm.noCar.value) {
                    // Hidden when noCar is set, so the more specific no-models message shows
                    // alone.
                    ErrorView(stringResource(id = R.string.something_went_wrong),
                        R.drawable.ic_error_outline,
                        false,null, buttonAction = {})
                }

                if (vm.noCar.value) {
                    ErrorView(stringResource(id = R.string.no_models_available),
                        R.drawable.icn_coming_soon,
                        false,null, buttonAction = {})
                }

                if (vm.noInternet.value) {
                    // Retry re-runs the same connectivity check that the launch effect made.
                    ErrorView(stringResource(id = R.string.internet_connection_error),
                        R.drawable.ic_error_outline,
                        true, stringResource(id = R.string.retry_text),
                        buttonAction = {
                            vm.checkConnectedToInternet(context)
                        }
                    )
                } else {
                    vm.getCarList()?.let {
                        // The heading joins the page title and the models label, for example a
                        // page title "X" gives "X" followed by that label. Writing an equal string
                        // again does not trigger further recomposition.
                        DEFAULT_HEADING.value = "${vm.pageTitle.value} ${stringResource(id = R.string.models)}"

                        LazyColumn  {
                            item  {
                                // With an empty list no CarList is drawn, but the video item below
                                // still is.
                                if (vm.getCarList()!!.isNotEmpty()) {
                                    CarList(
                                        list = vm.getCarList()!!,
                                        variantTitle = stringResource(R.string.lbl_local),
                                        variantSubtitle = stringResource(R.string.lbl_variants_ex_factory_price),
                                        context = context,
                                    )
                                }
                            }

                            item {
                                if (vm.videoList!!.isNotEmpty()) {
                                    var sublist = vm.videoList!!.toList()

                                    // Caps the widget at four videos: seven videos give the first
                                    // four, three give all three.
                                    if (vm.videoList!!.size > 4) {
                                        // subList returns a view, so toList copies those four into
                                        // a separate list.
                                        sublist = vm.videoList!!.subList(0, 4).toList()
                                    }
                                    Spacer(modifier = Modifier.height(8.dp))


                                    LatestVideosWidget(list = sublist, videoWidgetHeading = stringResource(R.string.lbl_latest_videos), eventSource = EventParamValues.NewCarLanding.toString(), trackEvent = {
                                        trackEventForHomeOnClick(
                                            Events.ViewVideo.toString(),
                                            EventParamValues.NewCarLanding.toString(),
                                            source = EventParamValues.NewCarLanding.toString()
                                        )
                                    })
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    fun share() {
        // Sharing is allowed once the list is non-null, even if it is empty.
        if (vm.getCarList() != null) {
            share("", "Shared via autobazaar.example", urlToShare)
        }
    }

    /**
     * Recomputed on each read from makeSlug, so a missing slug reaches the builder as null.
     */
    val urlToShare: String
        get() = BuildURLConfig.getNewCarModelsShareUrl(makeSlug)

}
