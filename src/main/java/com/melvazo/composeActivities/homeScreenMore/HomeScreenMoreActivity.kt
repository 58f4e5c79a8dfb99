/*
 * Shows the app's More menu as a Hilt-injected Fragment whose view is a ComposeView that renders
 * MoreScreen. MoreScreen reads login state, user name, cart value and bottom-sheet flags from
 * HomeScreenMoreViewModel. Each tap either changes local state (expanding a group, opening a
 * sheet) or calls navigateToActivity, which maps a NavDrawerSelectionKeys value to one
 * NavigationMediator call. Theme and language choices return through onSavedPref and
 * changeLanguage. Logout goes from the logoutPopup confirmation to initLogoutView, which clears
 * local user data and then refreshes the view model.
 */
package com.melvazo.composeActivities.homeScreenMore

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.activities.users.anonymous.SignInOptionsActivity
import com.melvazo.analytics.trackEventForMyBookingClicked
import com.melvazo.application.MelvaZoApplication
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.data.ChangeThemeSettingsDTO
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.homescreen.NavigationDrawerGroupItem
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper
import com.melvazo.helper.login.GoogleSignInHelper
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.factories.NetworkRequestFactory
import com.melvazo.dto.LogoutResponse
import com.melvazo.dto.PwGetRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.LocaleManager
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

/**
 * Despite its name this is a Fragment: the annotation names Fragment as the base, and Hilt
 * generates Hilt_HomeScreenMoreActivity, which injects dependencies before the fragment's
 * lifecycle callbacks run.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeScreenMoreActivity : Hilt_HomeScreenMoreActivity() {

    /**
     * Fragment-scoped view model. Its Compose state values (isUserLoggedIn, userName, cartValue
     * and the two sheet flags) are read during composition, so a change to any of them recomposes
     * the menu.
     */
    val vm: HomeScreenMoreViewModel by viewModels()

    /**
     * Stays null until the first onResume builds it, so removeInspectionLeadData's safe call does
     * nothing if logout somehow runs before then.
     */
    var sharedPreferencesHelper: SharedPreferencesHelper? = null

    /**
     * The whole UI is Compose, so the inflater and container are unused; the returned ComposeView
     * hosts MoreScreen for the fragment's lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater,    container: ViewGroup?,    savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { MoreScreen() }
        }
    }

    /**
     * Clears the stored feedback object by writing null under its key in the general preferences
     * file; logout calls it after the session is cleared.
     */
    fun removeInspectionLeadData() {
        sharedPreferencesHelper?.setObject("FEEDBACK_DTO", null)
    }

    /**
     * Runs on every resume, so a login, logout or cart change made in another screen shows up when
     * the user comes back to this menu.
     */
    override fun onResume() {
        vm.refreshActivity()
        super.onResume()
        // Rebuilt on each resume from the application context rather than the fragment's, so the
        // helper does not keep a reference to the host activity.
        sharedPreferencesHelper = SharedPreferencesHelper(
            MelvaZoApplication.getAppContext(),
            "GENERAL_SHARED_PREFERENCE"
        )
    }

    /**
     * Builds the menu lists and the screen layout on every recomposition. Entries that need login
     * are lambdas that check vm.isUserLoggedIn.value when they run, so one list serves both
     * states. The single expandedItem state means at most one drop-down group is open at a time,
     * because opening a group overwrites the index of the previous one.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    @Preview
    fun MoreScreen() {
        // 0 = nothing expanded, otherwise the index of the expanded group
        val expandedItem = remember { mutableStateOf(0) }

        // My Activity Menu
        val myActivityDropDownList = mutableListOf<@Composable () -> Unit>(
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.my_orders_title_case), null)) { navigateToActivity(NavDrawerSelectionKeys.MY_ORDERS) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.my_cart), null, vm.cartValue.value)) { navigateToActivity(NavDrawerSelectionKeys.MY_CART) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_my_booking_title), null)) { navigateToActivity(NavDrawerSelectionKeys.MY_BOOKINGS) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_my_garage), null)) { navigateToActivity(NavDrawerSelectionKeys.MY_GARAGE) } }
        )
        // Saved Ads and Saved Searches open the saved listing screen on their own tabs.
        val alertsDropDownList = listOf<@Composable () -> Unit>(
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_saved_ads), null), AlertsMyAdsAction(this@HomeScreenMoreActivity)) },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_saved_searches), null), AlertsSavedSearchAction(this@HomeScreenMoreActivity)) },
        )

        // Auto Services Submenu Under Products
        val autoServicesDropDownList = listOf<@Composable () -> Unit>(
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_auction_sheet_verification_for_more), null)) { navigateToActivity(NavDrawerSelectionKeys.AUCTION_SHEET_VERIFICATION) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.ic_ownership_transfer), null)) { navigateToActivity(NavDrawerSelectionKeys.CAR_OWNERSHIP_TRANSFER) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.car_registration_title_case), null)) { navigateToActivity(NavDrawerSelectionKeys.CAR_REGISTRATION) } },
            { NavigationExpandableItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_car_insurance), null)) { navigateToActivity(NavDrawerSelectionKeys.CAR_INSURANCE) } },
        )

        // Personal Section
        val personalChildItemList = mutableListOf<@Composable () -> Unit>(
            {
                // My Activity is group 1. Tapping it when expandedItem is 1 sets 0 and collapses
                // it; from any other value it sets 1, so if Alerts (2) was open it closes in the
                // same step.
                if (vm.isUserLoggedIn.value) NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.my_activity), R.drawable.ic_my_booking, vm.cartValue.value), myActivityDropDownList, expandedItem.value == 1) {
                    expandedItem.value = if (expandedItem.value == 1) 0 else 1
                }
            },
            { if (vm.isUserLoggedIn.value) NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.my_credits), R.drawable.ic_my_booking)) { navigateToActivity(NavDrawerSelectionKeys.MY_CREDITS) } },
            { if (vm.isUserLoggedIn.value) NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.alerts), R.drawable.more_favourite), alertsDropDownList, expandedItem.value == 2) {
                // Alerts is group 2 and follows the same toggle rule. Auto Services is group 3 and
                // gets the same expandedItem state through ToggleExpandedItemAction.
                expandedItem.value = if (expandedItem.value == 2) 0 else 2
                }
            },
            { if (vm.isUserLoggedIn.value) NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_notifications), R.drawable.ic_nav_notifications)) { navigateToActivity(NavDrawerSelectionKeys.NOTIFICATIONS) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_theme_selection), R.drawable.ic_nav_theme_icon)) { vm.showThemeBottomSheet.value = true } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.choose_language), R.drawable.ic_nav_language)) { vm.showLanguageBottomSheet.value = true } }
        )

        // Products Section
        val productChildItemList = listOf<@Composable () -> Unit>(
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.sell_my_car), R.drawable.ic_nav_used_cars)) { navigateToActivity(NavDrawerSelectionKeys.SELL_CAR) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.buy_used_car), R.drawable.ic_nav_used_cars)) { navigateToActivity(NavDrawerSelectionKeys.FIND_USED_CARS) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.buy_new_car), R.drawable.ic_nav_new_cars)) { navigateToActivity(NavDrawerSelectionKeys.FIND_NEW_CARS) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.order_car_inspection_title), R.drawable.more_car_inspection)) { navigateToActivity(NavDrawerSelectionKeys.MELVAZO_CAR_INSPECTION) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_car_mela), R.drawable.ic_nav_used_cars)) { navigateToActivity(NavDrawerSelectionKeys.CAR_MELA) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.auto_services), R.drawable.more_parts), autoServicesDropDownList, expandedItem.value == 3, ToggleExpandedItemAction(expandedItem)) }
        )

        // Explore Section
        val exploreChildItemList = listOf<@Composable () -> Unit>(
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_blog), R.drawable.ic_nav_blog)) { navigateToActivity(NavDrawerSelectionKeys.BLOG_HOME) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_video), R.drawable.ic_nav_videos)) { navigateToActivity(NavDrawerSelectionKeys.VIDEO) } },
            { NavigationDrawerChildItem(NavigationDrawerGroupItem(stringResource(id = R.string.lbl_cool_rides), R.drawable.more_cool_rides)) { navigateToActivity(NavDrawerSelectionKeys.COOL_RIDES) } }
        )

        val coroutineScope = rememberCoroutineScope()
        // The callback runs on any return, whatever the result code, and refreshes the view model
        // so the header and login-only entries match the new state. The launcher is passed to the
        // header's profile action.
        val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()
        ) { vm.refreshActivity() }

        // Passes true only when the app-wide default night mode is exactly MODE_NIGHT_YES;
        // MODE_NIGHT_NO, follow-system and unspecified modes all pass false. This matches
        // onSavedPref, which sets only YES or NO.
        AppTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // The sheet is shown while the view model flag is true. The flag itself is handed to
            // the sheet, and the chosen ChangeThemeSettingsDTO goes to onSavedPref.
            if (vm.showThemeBottomSheet.value) {
                ChangeThemeBottomSheet(coroutineScope, vm.showThemeBottomSheet) { onSavedPref(it) }
            }

            // Same pattern for language: the sheet gets the flag, and the selected position goes
            // to changeLanguage, which acts only if the locale actually changes.
            if (vm.showLanguageBottomSheet.value) {
                LanguageSelectionBottomSheet(coroutineScope, vm.showLanguageBottomSheet) { changeLanguage(it) }
            }

            // The full menu scrolls vertically as a single Column. The lists above are composed
            // lazily inside NavigationDrawerItem, not here.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = AppTheme.colors.backgroundPrimary)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The header's button opens the profile for a logged-in user, else sign-in.
                MoreScreenHeader(vm.isUserLoggedIn.value, vm.userName.value, LoginGatedProfileAction(this@HomeScreenMoreActivity, launcher))
                // Four of the six Personal entries render nothing for a logged-out user, so that
                // user sees only Theme and Language here.
                NavigationDrawerItem(title = stringResource(id = R.string.personal), list = personalChildItemList)
                Spacer(Modifier.height(4.dp))
                NavigationDrawerItem(title = stringResource(id = R.string.products), list = productChildItemList)
                Spacer(Modifier.height(4.dp))
                NavigationDrawerItem(title = stringResource(id = R.string.explore), list = exploreChildItemList)
                Spacer(Modifier.height(4.dp))
                // The logout row exists only for a logged-in user. Tapping it first shows the
                // confirmation dialog, never the logout itself.
                if(vm.isUserLoggedIn.value)
                {
                    Box(
                        modifier = Modifier
                            .background(AppTheme.colors.backgroundSecondary)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable { logoutPopup() }, //Signout click
                        contentAlignment = Alignment.TopStart
                    ) {
                        // testTagsAsResourceId exposes the "log_out" test tag as a view resource
                        // id, so UI automation outside Compose test APIs can find this text.
                        RegularText(
                            stringResource(R.string.lbl_logout),
                            modifier = Modifier
                                .semantics { testTagsAsResourceId = true }
                                .testTag("log_out")
                                .padding(vertical = 16.dp, horizontal = 0.dp),
                            color = AppTheme.colors.textSecondary
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                // Footer: a help line with a Contact Us link, the app title and the app label,
                // centred below a 32dp gap.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Row(
                        modifier = Modifier.padding(bottom = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Dt(stringResource(R.string.need_help), color = AppTheme.colors.textPrimary)
                        Dt(stringResource(R.string.contact_us), Modifier.padding(start = 6.dp).clickable { navigateToActivity(NavDrawerSelectionKeys.CONTACT_US) }, color = AppTheme.colors.mainLight)
                    }
                    Dt(stringResource(R.string.melvazo_title), Modifier.padding(bottom = 3.dp))
                    // appLabel is a getter, so it reads the package info again on each
                    // recomposition of this footer.
                    Dt(appLabel, Modifier.padding(bottom = 3.dp))
                    Spacer(Modifier.height(50.dp))
                }

            }
        }
    }

    /**
     * LocaleManager.switchLanguage reports whether the language changed. Only then is the home
     * screen intent started and the cached browse-more response cleared by writing null, so text
     * cached in the old language is not reused. Picking the current language does nothing.
     */
    fun changeLanguage(position: Int) {
        val isChangedLanguage = LocaleManager.switchLanguage(context, position)
        if (isChangedLanguage) {
            val intent = NavigationMediator.getHomeScreenIntentForLanguageChange(context)
            startActivity(intent)
            BrowseMoreResponseLocalCacheHelper.writeToFile(null)
        }
    }

    /**
     * Translates a selection key into one navigation call. The when is a statement with no else
     * branch, so an unmatched key does nothing. Branches that use requireContext() throw
     * IllegalStateException if the fragment is detached, while those that pass context hand a
     * possibly null value to NavigationMediator.
     */
    fun navigateToActivity(selectionKey: Int) {
        when (selectionKey) {
            NavDrawerSelectionKeys.MY_ADS -> NavigationMediator.navigateToMyAdsActivityFromNavDrawer(context, false)
            NavDrawerSelectionKeys.MY_CART -> NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(context, null, EventParamValues.MorePage.toString())
            NavDrawerSelectionKeys.SAVED_ADS -> NavigationMediator.navigateToSavedAdsActivity(
                context,
                "more_menu"
            )
            NavDrawerSelectionKeys.CHATS -> NavigationMediator.navigateToUserInboxActivity(
                context
            )
            NavDrawerSelectionKeys.MY_GARAGE -> NavigationMediator.navigateToMyGarageScreen(
                context
            )
            // The three sell branches differ only in the integer second argument; the source label
            // and screen name are the same.
            NavDrawerSelectionKeys.SELL_CAR -> NavigationMediator.openSellIntent(
                context, 1, "From - NavigationDrawer", ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.SELL_BIKE -> NavigationMediator.openSellIntent(
                context, 2, "From - NavigationDrawer", ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.SELL_ACCESSORY -> NavigationMediator.openSellIntent(
                context, 3, "From - NavigationDrawer", ScreenNames.NavigationDrawer.toString()
            )
            NavDrawerSelectionKeys.FIND_USED_CARS -> NavigationMediator.proceedToBuyCar(context)
            NavDrawerSelectionKeys.MELVAZO_CERTIFIED_CARS -> NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getCertifiedCarsSearchUrl(),
                EventParamValues.CertifiedCarsProductPageViewCertifiedCarsBtnTop.toString()
            )
            NavDrawerSelectionKeys.FEATURED_CARS -> NavigationMediator.navigateToUsedCars(context, BuildURLConfig.getFeatureAdsUrl("used-cars", Util.getCityInfoObjectFromSession()), "more_menu")
            NavDrawerSelectionKeys.MELVAZO_CAR_INSPECTION -> NavigationMediator.navigateToCarSureProductPageAndTrackEvent(context, "From - Navigation Drawer", ScreenNames.NavigationDrawer.toString())
            NavDrawerSelectionKeys.AUCTION_SHEET_VERIFICATION -> NavigationMediator.navigateToAuctionSheetVerificationScreen(context, ScreenNames.NavigationDrawer.toString())
            NavDrawerSelectionKeys.FIND_NEW_CARS -> NavigationMediator.navigateToNewCarLanding(context)
            NavDrawerSelectionKeys.CAR_COMPARISONS -> NavigationMediator.navigateToCarComparison(requireContext())
            NavDrawerSelectionKeys.REVIEWS -> NavigationMediator.navigateToCarReviewLandingPage(context)
            // Here the intent is built and started locally; if context is null the safe call skips
            // starting it.
            NavDrawerSelectionKeys.PRICES -> context?.startActivity(NavigationMediator.getCarPricesIntent(context))
            NavDrawerSelectionKeys.ON_ROAD_PRICE -> NavigationMediator.navigateToGetOnPriceForm(context)
            NavDrawerSelectionKeys.FIND_USED_BIKES -> NavigationMediator.proceedToBuyBike(context)
            NavDrawerSelectionKeys.FIND_NEW_BIKES -> NavigationMediator.navigateToNewBikeActivity(requireContext())
            NavDrawerSelectionKeys.NEW_BIKE_PRICES -> context?.startActivity(NavigationMediator.getBikePricesIntent(context))
            NavDrawerSelectionKeys.FIND_AUTO_PARTS -> NavigationMediator.proceedToBuyParts(context)
            NavDrawerSelectionKeys.CAR_FINANCE -> NavigationMediator.navigateToCarFinanceInitCriteria(context)
            NavDrawerSelectionKeys.CAR_INSURANCE -> NavigationMediator.navigateToCarInsuranceLandingScreen(context, EventParamValues.Home.toString())
            NavDrawerSelectionKeys.COOL_RIDES -> NavigationMediator.navigateToCoolRides(
                context,
                null
            )
            // Stores the post-login action in Session before opening sign-in, so the value is
            // already set when the sign-in screen starts.
            NavDrawerSelectionKeys.LOGGED_IN -> {
                Session.put("PostLoginAction", "POST_LOGIN_HOME_SCREEN")
                NavigationMediator.navigateToSignInActivity(context)
            }
            NavDrawerSelectionKeys.MELVAZO_SELL_IT_FOR_ME -> NavigationMediator.navigateToSellItForMeProduct(
                context,
                "From - NavigationMenu"
            )
            NavDrawerSelectionKeys.VIDEO -> NavigationMediator.navigatetoVideLandingPage(
                context,
                EventParamValues.SideMenu.toString()
            )
            NavDrawerSelectionKeys.CONTACT_US -> NavigationMediator.navigateToContactUsScreen(
                context
            )
            NavDrawerSelectionKeys.BLOG_HOME -> NavigationMediator.navigateToBlogListingScreen(
                context
            )
            NavDrawerSelectionKeys.MY_ORDERS -> NavigationMediator.navigateToMyOrdersActivity(requireContext())
            NavDrawerSelectionKeys.DISPLAY_THEME -> NavigationMediator.navigateToDisplayScreen(context, EventParamValues.Home.toString())
            NavDrawerSelectionKeys.CAR_REGISTRATION -> NavigationMediator.navigateToCarRegistration(context)
            NavDrawerSelectionKeys.CAR_OWNERSHIP_TRANSFER -> NavigationMediator.navigateToCarOwnerShipTransfer(context)
            NavDrawerSelectionKeys.CAR_PARTNER_WORKSHOP_TRANSFER -> NavigationMediator.navigateToPartnerWorkShop(context)
            NavDrawerSelectionKeys.NOTIFICATIONS -> NavigationMediator.navigateToNotificationSettings(context)
            // Checks the network first and login second. Offline users always get the no-internet
            // dialog, even when logged out, and only a logged-in user with a network reaches My
            // Bookings and the click-tracking event.
            NavDrawerSelectionKeys.MY_BOOKINGS -> {
                val isNetwork = NetworkUtils.isNetworkAvailable()
                if (isNetwork) {
                    if (UserAuthentication.isUserLoggedIn()) {
                        NavigationMediator.navigateToMyBookings(context)
                        trackEventForMyBookingClicked(requireContext(),"MenuButton")
                    }else{
                       // The positive (login) button opens sign-in and then dismisses the dialog.
                       // Cancel has no handler here.
                       CustomDialogBox.showDialogWithoutTitle(
                            context, requireContext().getString(R.string.my_booking_desc_for_logout_user),requireContext().getString(R.string.login_txt),requireContext().getString(R.string.cancel)
                        ){dialog, _ ->
                            NavigationMediator.navigateToSignInActivity(context)
                            dialog.dismiss()
                        }
                    }
                } else {
                    // Shown whenever NetworkUtils reports no network; the message is a fixed
                    // English string, not a string resource.
                    CustomDialogBox.showDialogWithoutTitle(
                        context,
                        "No Internet Available"
                    )

                }
            }
            NavDrawerSelectionKeys.MY_CREDITS -> NavigationMediator.navigateToMyCredits(context)
            NavDrawerSelectionKeys.CAR_MELA -> NavigationMediator.navigateToCarMelaLanding(
                context
            )
        }
    }

    /**
     * Applies the chosen theme app-wide through AppCompatDelegate and then recreates the host
     * activity so the new mode takes effect.
     */
    fun onSavedPref(preferences: ChangeThemeSettingsDTO) {
        val isLightTheme = preferences.lightTheme
        val isDarkTheme = preferences.darkTheme
        // Light wins if both flags are true. If neither is true, the night mode stays as it was,
        // but the activity is still recreated below.
        if (isLightTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else if (isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Recreation rebuilds this fragment as well, so MoreScreen composes again and AppTheme
        // reads the updated default night mode. If the fragment is detached, activity is null and
        // nothing is recreated.
        activity?.recreate()
    }

    /**
     * Text shown at the bottom of the footer: the installed package's versionName when it can be
     * read.
     */
    val appLabel: String
        get() {
            // Fallback value, kept when there is no context or package manager, or when the
            // package lookup fails.
            var appVersion = "MelvaZo\n11.4.2"
            val packageManager = context?.packageManager
            if (packageManager != null) {
                try {
                    val packageInfo = context?.let {
                        // Flag 0 requests only the basic package info, which includes versionName.
                        packageManager.getPackageInfo(
                            it.packageName,
                            0
                        )
                    }
                    appVersion = packageInfo?.versionName.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    DebugHelper.printException(e)
                }

            }

            return appVersion
        }



    /**
     * Asks for confirmation in a styled AlertDialog. Only the positive button starts logout; the
     * negative button has a null listener, so it just closes the dialog.
     */
    fun logoutPopup() {
        AlertDialog.Builder(
            context,
            R.style.MyDialogStyle
        )
            .setTitle(resources.getString(R.string.logout_popup_message))
            .setPositiveButton(R.string.are_you_sure) { _, _ ->
                initLogoutView()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Does nothing unless a user is logged in, so a repeated tap after logout has no effect. The
     * steps run in order: notifications, Google sign-out, cart, server logout request, local
     * session, stored feedback data, home-screen update flag, optional sign-in restart, and
     * finally the cart count and view model refresh.
     */
    fun initLogoutView() {
        if (UserAuthentication.isUserLoggedIn()) {
            // Cancels every notification this app has posted, so none stay visible after the user
            // is logged out.
            val notifyManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notifyManager.cancelAll()
            // The Google sign-out runs only when the session holds a non-missing
            // LOGGED_IN_VIA_GOOGLE value and the host activity is not finishing.
            if (!ValueVerificationHelper.isValueMissing(Session.get("LOGGED_IN_VIA_GOOGLE"))) {
                if (!requireActivity().isFinishing) {
                    // Requires the host activity to be an ActivityBaseWithTopBar; any other host
                    // would throw ClassCastException here.
                    val activityBaseWithTopBar = requireActivity() as ActivityBaseWithTopBar
                    val mGoogleSignInHelper =
                        GoogleSignInHelper(activityBaseWithTopBar, "From - UserSettings")
                    mGoogleSignInHelper.initGoogleSignIn()
                    mGoogleSignInHelper.signOutWithGoogle()
                }
            }
            // The cart is cleared before the session, so nothing from this user's cart stays
            // behind.
            CartHelperNew.clearCart()
            // The server expires the token too, as the settings screen's logout does (request code 43).
            NetworkRequestFactory.getRequestObject().performGetRequest(LogoutResponse::class.java,
                PwGetRequestObject().setRequestCode(NetworkRequestKey.LOGOUT_REQUEST_CODE).setUrl(BuildURLConfig.getLogoutURL()).setNetworkRequestListener(object : PwRequestListener {
                    // Both callbacks are empty, so the local logout below goes ahead whatever the
                    // server answers. The request is issued while the session still holds the
                    // current user.
                    override fun onSuccess(responseDTO: ResponseDTO?) {}
                    override fun onFailure(responseDTO: ResponseDTO?) {}
                }))
            // The session is cleared only after the logout request is issued.
            Session.logoutCurrentUser()
            // Removes the stored feedback object; this is skipped if the preferences helper has
            // not been created yet.
            removeInspectionLeadData()
            Util.setFlagToUpdateHomeScreen()
            // Only for the dealer build flavor: NEW_TASK together with CLEAR_TASK starts sign-in
            // options as the root of a fresh task and removes every activity in the current one.
            if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                val intent = Intent(context, SignInOptionsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            (activity as HomeScreenActivity?)!!.setCartCount()
            // After the host's cart badge is reset, the view model is refreshed so this menu drops
            // its login-only entries and the logout row. The line before it requires the host to
            // be a HomeScreenActivity and throws if the fragment is not attached to one.
            vm.refreshActivity()
        }
    }

}
