/*
 * Shows the app's home landing screen as a Hilt-injected fragment whose UI is entirely Compose,
 * with four category tabs (used cars, new cars, bikes, auto store) that drive a pager of category
 * screens. The tab index is held in a remembered state seeded from the activity-scoped
 * HomeViewModel, which a deeplink argument can set before the pager is created. The pills, the
 * pager and the search bar all read and write that index, so the placeholder, the city chip and
 * the analytics follow the visible page. Picking a city in the selection sheet writes it to the
 * view model and the Session, and the feedback sheet reports each show and close to the host
 * through HomeActivityListener. The host activity must implement that listener, or attaching
 * fails.
 */
package com.melvazo.composeActivities.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.melvazo.R
import com.melvazo.analytics.trackAutostoreLandingEvent
import com.melvazo.analytics.trackBikeLandingEvent
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.analytics.trackEventForSubmitFeedbackBooking
import com.melvazo.analytics.trackNewCarLandingEvent
import com.melvazo.analytics.trackSearchScreenEvent
import com.melvazo.analytics.trackUsedCarLandingEvent
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.composeComponents.BottomSheets
import com.melvazo.composeComponents.LandingSearchBar
import com.melvazo.composeComponents.bottomsheets.ModalBottomSheet
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.formFields.PWPill
import com.melvazo.core.theme.AppTheme
import com.melvazo.di.NavigationModule
import com.melvazo.helper.SerializeAndDeserialize
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.services.selection.city.CityDataServiceForFilters
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Assigned by newInstance and assigned again in onAttach from the host context, so the
     * attached activity is the listener that is finally used.
     */
    lateinit var homeScreenActivity: HomeActivityListener
    /**
     * newInstance sets this, but onCreate always replaces it with the activity-scoped instance
     * before any view is built.
     */
    lateinit var viewModel: HomeViewModel
    val rating by mutableIntStateOf(0)
    val feedbackText by mutableStateOf("")
    /**
     * Base URL that the feedback submit handler passes to BuildURLConfig.submitFeedback along with
     * the chosen stars and text.
     */
    val feedbackActionUrl by mutableStateOf("")

    companion object {
        // Listener and view model are stored in plain fields rather than fragment arguments, so
        // nothing here survives recreation; onAttach and onCreate set both again on every attach.
        @JvmStatic
        fun newInstance(vm: HomeViewModel, listener: HomeActivityListener): HomeActivity {
            val fragment = HomeActivity()
            fragment.homeScreenActivity = listener
            fragment.viewModel = vm
            return fragment
        }
    }

    /**
     * Callback to the hosting activity, invoked when the feedback sheet appears, is swiped away or
     * is closed with its cross.
     */
    interface HomeActivityListener {
        fun onHomeAction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes attach throw, so this fragment can
        // only live inside such an activity.
        if (context is HomeActivityListener) {
            homeScreenActivity = context
        } else {
            throw RuntimeException("$context must implement HomeActivityListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the fragment and anything else that asks the same activity
        // get one shared HomeViewModel, including the tab and city state it holds.
        viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Silences the lint check for mutable state created outside remember in this method.
     */
    @SuppressLint("UnrememberedMutableState")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The deeplink key chooses the starting tab by pager index: used cars 0, new cars 1, bikes
        // 2, auto store 3. It also logs a landing with source "deeplink". A missing or unknown key
        // leaves selectedTab as it was.
        if (arguments != null) {
            when (requireArguments().getString("HOME_SCREEN_KEY", "")) {
                "NEW_CARS_HOME_SCREEN" -> {
                    trackNewCarLandingEvent(requireActivity(),"deeplink")
                    viewModel.selectedTab.intValue = 1
                }
                "USED_CARS_HOME_SCREEN" -> {
                    trackUsedCarLandingEvent(requireActivity(),"deeplink")
                    viewModel.selectedTab.intValue = 0
                }
                "USED_BIKES_HOME_SCREEN" -> {
                    trackBikeLandingEvent(requireActivity(),"deeplink")
                    viewModel.selectedTab.intValue = 2
                }
                "USED_PARTS_HOME_SCREEN" -> {
                    trackAutostoreLandingEvent(requireActivity(),"deeplink")
                    viewModel.selectedTab.intValue = 3
                }
            }
        }
        // Falls back to the all-cities label when the session has no city object or its name is
        // null.
        viewModel.searchCity.value = Util.getCityInfoObjectFromSession()?.name ?: requireContext().getString(R.string.all_cities)
        viewModel.setActivity(requireActivity())
        // The fragment's whole view is this ComposeView, so every UI change goes through
        // homeScreenView and the state it reads.
        return ComposeView(requireContext()).apply {
            setContent {
                homeScreenView()
            }
        }
    }

    @Composable
    fun homeScreenView() {
        val context = LocalContext.current
        // This local index, not viewModel.selectedTab, is what the pills, pager and search bar
        // update afterwards; the view model value only seeds it.
        val selectedTabIndex = remember { mutableIntStateOf(viewModel.selectedTab.intValue) }
        val bottomSheetState =
            rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
        val module = NavigationModule()
        val tabs = listOf(
            stringResource(R.string.lbl_used_cars),
            stringResource(R.string.lbl_new_cars),
            stringResource(R.string.lbl_bikes),
            stringResource(R.string.lbl_auto_store)
        )
        // Exactly four pages, matching the tabs list order, starting on the tab chosen from
        // arguments or kept in the view model.
        val pagerState = rememberPagerState(initialPage = viewModel.selectedTab.intValue) { 4 }
        val coroutineScope = rememberCoroutineScope()
        val owner = LocalLifecycleOwner.current

        // This check runs whenever the sheet's visibility changes. Whenever the feedback sheet is
        // hidden, it clears the view model flag and notifies the host, so dismissing by swipe is
        // handled the same way as onDismiss.
        LaunchedEffect(bottomSheetState.isVisible) {
            if (!bottomSheetState.isVisible) {
                viewModel.showBottomSheet.value = false
                homeScreenActivity.onHomeAction()
            }
        }

        // Keyed on Unit, so the observer is registered once while this composable stays in the
        // tree and removed when it leaves, leaving no observer behind on the owner's lifecycle.
        DisposableEffect(Unit) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Refreshes the shown city on each resume, so a city changed while the screen
                    // was away appears on return.
                    viewModel.updateSearchCity()
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    // A null activity gives null, not false, so the reset only runs while attached
                    // to an activity that is not finishing.
                    if(activity?.isFinishing == false) {
                        viewModel.resetBrowseMore()
                    }
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }

        // Only MODE_NIGHT_YES selects the dark palette; every other default night mode, including
        // follow-system, passes false.
        AppTheme(darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES, navigator = module) {
            // The sheet stays composed while the flag is true; the operation listener clears the
            // flag after any result.
            if (viewModel.showCitySelectionBottomSheet.value) {
                SelectionBottomSheet(
                    213,
                    CityDataServiceForFilters(LocalContext.current, "Car"), getOperationPerformedListener(),
                    showingVersionSpecs = false,
                    showSearch = false
                )
            }
            Box(
                modifier = Modifier.background(AppTheme.colors.backgroundPrimary),
                contentAlignment = Alignment.TopStart
            ) {
                Column {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.mainHeader)
                    ) {
                        // The header logo is drawn only when the view model asks for it; the pills
                        // and search bar render either way.
                        if (viewModel.showLogo) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    modifier = Modifier
                                        .width(118.dp)
                                        .height(24.dp),
                                    painter = painterResource(R.drawable.melvazo_header_logo),
                                    contentDescription = null
                                )
                            }
                        }

                        // Scrolls sideways so all four pills stay reachable when they do not fit
                        // the screen width.
                        Row(
                            modifier = Modifier
                                .horizontalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                        ) {
                            // Both branches select a tab the same way: they set the local index,
                            // then jump the pager without animation.
                            tabs.forEachIndexed { index, title ->
                                // The auto store pill carries an animated icon
                                if (index == 3) {
                                    PWPill(
                                        title = title,
                                        isSelected = selectedTabIndex.intValue == index,
                                        modifier = Modifier.padding(end = 8.dp),
                                        lottieAnimation = "home_pills_animation.json",
                                        onSelection = {
                                            selectedTabIndex.intValue = index
                                            coroutineScope.launch {
                                                // scrollToPage suspends, so it runs in the
                                                // composition's coroutine scope, which is cancelled
                                                // when the screen leaves composition.
                                                pagerState.scrollToPage(index)
                                            }
                                        }
                                    )
                                } else {
                                    PWPill(
                                        title = title,
                                        isSelected = selectedTabIndex.intValue == index,
                                        modifier = Modifier.padding(end = 8.dp),
                                        onSelection = {
                                            selectedTabIndex.intValue = index
                                            coroutineScope.launch {
                                                pagerState.scrollToPage(index)
                                            }
                                        }
                                    )
                                }
                            }
                        }

                        // Recomputed on each recomposition, so the hint follows the selected tab;
                        // for example, index 2 gives the used-bikes text.
                        val placeholderText = getPlaceholderText(selectedTabIndex.intValue)

                        // Only used cars (0) and bikes (2) pass the current city to the bar; new
                        // cars and auto store pass null.
                        LandingSearchBar(placeHolder = placeholderText,
                            selectedCity = if (selectedTabIndex.intValue == 0 || selectedTabIndex.intValue == 2) viewModel.searchCity.value else null,
                            onSearchClick = {
                                var selectedScreen: SearchTypes = SearchTypes.UsedCar
                                when (selectedTabIndex.intValue) {
                                    // Any index outside 0 to 3 keeps the UsedCar default and logs
                                    // no search event.
                                    0 -> {
                                        selectedScreen = SearchTypes.UsedCar
                                        trackSearchScreenEvent(EventParamValues.UsedCarLanding.toString())
                                    }
                                    1 -> {
                                        selectedScreen = SearchTypes.NewCar
                                        trackSearchScreenEvent(EventParamValues.newCarLanding.toString())
                                    }
                                    2 -> {
                                        selectedScreen = SearchTypes.Bike
                                        trackSearchScreenEvent(EventParamValues.BikeLanding.toString())
                                    }
                                    3 -> {
                                        selectedScreen = SearchTypes.Autostore
                                        trackSearchScreenEvent(EventParamValues.AutostoreLanding.toString())
                                    }
                                }
                                viewModel.navigateToSearchScreen(context, selectedScreen)
                            },
                            onCityClick = {
                                when (selectedTabIndex.intValue) {
                                    // Every tab logs the same ViewItemList event with "cities" and
                                    // differs only in the landing value; the sheet opens
                                    // afterwards whatever the index.
                                    0 -> trackEventForHomeOnClick(
                                        Events.ViewItemList.toString(),
                                        "cities",
                                        EventParamValues.UsedCarLanding.toString()
                                    )
                                    1 -> trackEventForHomeOnClick(
                                        Events.ViewItemList.toString(),
                                        "cities",
                                        EventParamValues.newCarLanding.toString()
                                    )
                                    2 -> trackEventForHomeOnClick(
                                        Events.ViewItemList.toString(),
                                        "cities",
                                        EventParamValues.BikeLanding.toString()
                                    )
                                    3 -> trackEventForHomeOnClick(
                                        Events.ViewItemList.toString(),
                                        "cities",
                                        EventParamValues.AutostoreLanding.toString()
                                    )
                                }
                                viewModel.showCitySelectionBottomSheet.value = true
                            })
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Swiping is off, so pages change only through the pills or the used-cars
                    // callback below. With four pages and beyondViewportPageCount 4, every page
                    // stays composed and keeps its state. Each page's content writes
                    // pagerState.currentPage back into the local index, which keeps pill selection
                    // in sync when the pager is moved in code.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        beyondViewportPageCount = 4,
                        userScrollEnabled = false
                    ) { page ->
                        selectedTabIndex.intValue = pagerState.currentPage
                        when (page) {
                            // The used-cars page can send the user to auto store (page 3). The
                            // write-back above then sets the index to 3, so the pill, placeholder
                            // and landing event follow.
                            0 -> UsedCarsScreen(viewModel) {
                                coroutineScope.launch {
                                    pagerState.scrollToPage(3)
                                }
                            }
                            1 -> NewCarsScreen(viewModel)
                            2 -> BikesScreen(viewModel)
                            3 -> AutoStoreScreen(viewModel)
                        }
                    }
                }
                // Showing the sheet also notifies the host. This happens once each time the flag
                // turns true.
                if (viewModel.showBottomSheet.value) {
                    LaunchedEffect(Unit) {
                        homeScreenActivity.onHomeAction()
                    }
                    // The rating and feedback states are remembered while the sheet is shown,
                    // seeded from the fragment's read-only values 0 and "".
                    ModalBottomSheet(
                        rating = remember { mutableIntStateOf(rating) },
                        feedbackText = remember { mutableStateOf(feedbackText) },
                        bottomSheetSate = bottomSheetState,
                        feedBack = BottomSheets.FeedBack,
                        onButtonPressed = { stars, feedback ->
                            val url = BuildURLConfig.submitFeedback(feedbackActionUrl, stars, feedback)
                            viewModel.submitFeedback(url, context)
                            trackEventForSubmitFeedbackBooking(context, "car_inspection")
                        },
                        null,
                        painterImage = painterResource(R.drawable.eligibitly_cred),
                        onCrossBottomSheet = {
                            viewModel.showBottomSheet.value = false
                            homeScreenActivity.onHomeAction()
                        }
                    )
                }
            }
        }
        // The landing event for the selected tab fires once each time the selected tab changes.
        // A tab opened by a deeplink was already logged in onCreateView, so its first landing is
        // not logged again here.
        val skipDeeplinkLanding = remember {
            // Remembered, so the set is checked only on first composition. The keys match the
            // deeplink branches in onCreateView, and the flag is true only when one of them opened
            // the screen.
            mutableStateOf(
                arguments?.getString("HOME_SCREEN_KEY", "") in setOf(
                    "NEW_CARS_HOME_SCREEN",
                    "USED_CARS_HOME_SCREEN",
                    "USED_BIKES_HOME_SCREEN",
                    "USED_PARTS_HOME_SCREEN"
                )
            )
        }
        // Runs on first composition and again each time the index changes. For example, a new-cars
        // deeplink sets index 1 and logs "deeplink" in onCreateView. The first run here finds the
        // flag true, clears it and returns. Tapping Bikes then sets index 2 and logs a bike
        // landing with "menu_button". Without a deeplink, the first run logs the starting tab as
        // "menu_button".
        LaunchedEffect(selectedTabIndex.intValue) {
            if (skipDeeplinkLanding.value) {
                skipDeeplinkLanding.value = false
                return@LaunchedEffect
            }
            when (selectedTabIndex.intValue) {
                0 -> { trackUsedCarLandingEvent(context, "menu_button") }
                1 ->  trackNewCarLandingEvent(context, "menu_button")
                2 ->  trackBikeLandingEvent(context, "menu_button")
                3 ->  trackAutostoreLandingEvent(context, "menu_button")
            }
        }
    }

    /**
     * Result handler for the city selection sheet. It expects an Intent, so any other payload
     * makes the cast throw.
     */
    fun getOperationPerformedListener(): IOperationPerformedListener {
        return IOperationPerformedListener { data ->
            val result = data as Intent
            // A missing RESULT_CODE reads as 0, which equals Activity.RESULT_CANCELED, so only an
            // explicit OK changes the city.
            when (result.getIntExtra("RESULT_CODE", 0)) {
                Activity.RESULT_OK -> {
                    // When extraction returns null, nothing is updated, but the sheet still closes
                    // below.
                    val selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(result)
                    selectedFilterInfo?.let {
                        viewModel.searchCity.value = it.name
                        // The city is sent to the user's account only when logged in; the view
                        // model value and the session copy are updated in either case.
                        if (UserAuthentication.isUserLoggedIn()) {
                            viewModel.updateUserCity(it.name)
                        }
                        // Saves the serialized selection under this Session key, where the session
                        // city lookup used by onCreateView can later find it.
                        Session.put(
                            "LOCATION_HASH_KEY",
                            SerializeAndDeserialize.serializeSelectedFilterInfo(it)
                        )
                    }
                }
            }
            // Runs for every outcome, OK or not, so the sheet is always dismissed after a result
            // arrives.
            viewModel.showCitySelectionBottomSheet.value = false
        }
    }

    /**
     * Maps a tab index to its search hint; any index outside 0 to 3 falls back to the used-cars
     * hint, the same as tab 0.
     */
    fun getPlaceholderText(selectedTabIndex: Int): String {
        return when (selectedTabIndex) {
            0 -> requireContext().getString(R.string.start_searching_used_cars)
            1 -> requireContext().getString(R.string.start_searching_new_cars)
            2 -> requireContext().getString(R.string.start_searching_used_bikes)
            3 -> requireContext().getString(R.string.start_searching_used_auto_parts)
            else -> requireContext().getString(R.string.start_searching_used_cars)
        }
    }
}
