/*
 * Hosts the Compose accessory search screen and connects it to AccessorySearchViewModel. On start
 * it fixes the freehand search type, copies intent extras into the view model, runs the first
 * search, and may offer a one-tap Google sign-in prompt before composing the UI. Taps on results
 * open a detail page built from the view model's results, and selection sheets report back through
 * a listener keyed by request code. The sign-in path runs in order: cooldown check in shared
 * preferences, then sign-in request, then sign-up fallback, then the launcher result, then backend
 * token check, then storing the user details.
 */
package com.melvazo.composeActivities.searchListings

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.melvazo.R
import com.melvazo.activities.savedcars.GetSavedCarsListener
import com.melvazo.analytics.trackEventForLogin
import com.melvazo.checkout.cart.CartServiceNew
import com.melvazo.composeActivities.landingSearch.FreehandSearchViewModel
import com.melvazo.composeActivities.landingSearch.SearchTypes
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.composeComponents.searchListing.views.AccessorySearchScreen
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.LoginInWithGooglePWResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.filters.FilterBase
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.ProfileUpdateHelper
import com.melvazo.helper.login.GoogleSignInHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.listeners.AddCoolRideListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import dagger.hilt.android.AndroidEntryPoint

/**
 * Besides hosting the screen, this activity receives ride-add results and saved-car paging
 * callbacks through the two listener interfaces it implements.
 */
@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class AccessorySearchActivity : Hilt_AccessorySearchActivity(),
    AddCoolRideListener, GetSavedCarsListener {
    /**
     * This view model is shared with the screen composable, and nearly every callback in this
     * class writes to it.
     */
    val vm: AccessorySearchViewModel by viewModels()
    private val freehandSearchViewModel : FreehandSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        freehandSearchViewModel.setSearchType(SearchTypes.Autostore)
        // extractExtras fills filtersDTO and urlSlug before vm.onCreate and performSearchRequest
        // run, so the first request sees either the incoming filters or a freshly created filter
        // object.
        extractExtras()
        vm.onCreate(this)
        vm.performSearchRequest(this)
        // This only prompts when the stored cooldown has passed, and oneTapSignIn then skips users
        // who are already logged in.
        showOneTapSignIn()

        setContent {
            AppTheme(
                darkTheme = darkTheme.value
            ) {
                // The finish lambda goes through the overridden finish below, so the home-screen
                // redirect rules apply when the screen closes itself.
                AccessorySearchScreen(freehandSearchViewModel = freehandSearchViewModel,
                    vm = vm,
                    context = this@AccessorySearchActivity,
                    finish = {
                        finish()
                    }, operationPerformedListener = { requestCode ->
                        getOperationPerformedListener(requestCode)
                    },
                    showLoginDialog = {
                        showLoginDialog(
                            true,
                            false,
                            source = "From - Search"
                        )
                    })
            }
        }

    }

    /**
     * Out-of-range positions return at once; with 5 results, positions 5 and -1 both do nothing.
     * Any exception while building or launching the intent is swallowed, so a bad row never
     * crashes the list.
     */
    fun onItemClick(rawPosition: Int) {
        if (rawPosition >= vm.results.size || rawPosition < 0) return
        try {
            val intent = getIntentToOpenDetailPage(rawPosition)
            intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.SearchListing.toString())
            // Whatever the detail page returns is handed on as PAGE_SCROLLED along with its result
            // code and data.
            launchActivityForResultWithLauncher(intent){ result->
                onOperationsPerformedResult(ActivityRequestKeys.PAGE_SCROLLED, result.resultCode, result.data)
            }
        } catch (e: Exception) {
        }
    }

    fun getIntentToOpenDetailPage(rawPosition: Int): Intent {
        var intent: Intent
        DebugHelper.printData("optimization select row  start : " + Util.getTime())
        // The cast throws for any row that is not an AdResult, and onItemClick catches that.
        val adResult = vm.results[rawPosition] as AdResult
        intent = NavigationMediator.getDetailIntent(this, adResult.urlSlug)
        intent.putExtra("url_slug", adResult.urlSlug)
        intent.putExtra("ad_detail_object", adResult)
        intent.putExtra(
            "SHOW_USER_AD_OPTIONS",
            false
        )
        // This flag is true when either of the two SearchActivitiesUtil checks on the ad passes.
        intent.putExtra(
            "LOAD_DATA_FROM_WEB",
            SearchActivitiesUtil.showingPWCertifiedAd(adResult) || SearchActivitiesUtil.showingMelvaZoInspectiondAd(
                adResult
            )
        )
        return intent
    }

    override fun onResume() {
        super.onResume()
        // The cart count is re-read on every resume, so the badge reflects changes made on other
        // screens.
        vm.numberOfItemsInCart.intValue = CartServiceNew.getCartCount()
    }

    /**
     * The source label defaults to "listing" only when extras exist but lack the key. The intent's
     * filters are taken only if the view model has none yet, which keeps filters a retained view
     * model already holds. Any exception falls back to a fresh filter object.
     */
    override fun extractExtras() {
        super.extractExtras()
        try {
            if (intent != null && intent.extras != null) {
                vm.sourceLbl = intent.extras!!.getString(
                    EventParamKeys.Source.toString(), "listing"
                )
            }
            if(vm.filtersDTO == null) vm.filtersDTO = intent.getSerializableExtra("FILTERS_DTO") as FilterBase?
            if (vm.filtersDTO != null) {
                // A non-missing prettyUrl wins over urlSlug as the view model's slug.
                if (!ValueVerificationHelper.isValueMissing(vm.filtersDTO!!.prettyUrl)) vm.urlSlug =
                    vm.filtersDTO!!.prettyUrl
                else vm.urlSlug = vm.filtersDTO!!.urlSlug
            } else {
                vm.filtersDTO = vm.createAndGetFiltersObject()
            }
        } catch (e: Exception) {
            vm.filtersDTO = vm.createAndGetFiltersObject()
        }
    }

    /**
     * The result counts as OK only when the Intent's RESULT_CODE extra equals RESULT_OK; a missing
     * extra reads as 0 and takes the else branch. On OK, each listed code hides the sheet and
     * dispatches to its handler, except 218, which sets the category first. Otherwise only 207
     * still runs its handler, and the rest just hide the sheet. Unlisted codes do nothing.
     */
    private fun getOperationPerformedListener(requestCode: Int): IOperationPerformedListener {
        return IOperationPerformedListener { obj: Any ->
            if((obj as Intent).getIntExtra("RESULT_CODE", 0) == RESULT_OK) {
                when(requestCode) {
                    302 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onAutoPartsBrandsSelection(obj, this)
                    }
                    207 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onVersionSelectionActions(obj, this)
                    }
                    205 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onMakeModelSelectionActions(obj, this)
                    }
                    218 -> {
                        vm.setCategory(
                            SearchActivitiesUtil.extractAdInformationForSearch(obj),
                            this
                        )
                        vm.hideSelectionBottomSheet()
                    }
                    234 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onYearSelectionActions(obj, this)
                    }
                    316 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onSavedVehicleSelection(obj, this)
                    }
                }
            } else{
                when(requestCode) {
                    207 -> {
                        vm.hideSelectionBottomSheet()
                        vm.onVersionSelectionActions(obj, this)
                    }
                    205, 218, 234, 302, 316 -> vm.hideSelectionBottomSheet()
                }
            }
        }
    }

    /**
     * The activity goes home first when it was opened from a deep link, or when non-null filters
     * say they came from a push. In every case super.finish runs afterwards.
     */
    override fun finish() {
        if (!fromDeepLink) {
            if (vm.filtersDTO != null && vm.filtersDTO!!.isComingFromPush) {
                NavigationMediator.navigateToHomeScreenActivity(this)
            }
        } else {
            NavigationMediator.navigateToHomeScreenActivity(this)
        }
        super.finish()
    }

    override fun onAdCoolRideFailure(error: String) {
        vm.showToast(error)
    }

    /**
     * On success the new vehicle is selected, and the `!!` throws if VERSIONID is null. The
     * vehicle then becomes the only saved entry the code adds. On failure the result text is shown
     * as a toast.
     */
    override fun onAddCoolRideSuccess(result: String, isSuccess: Boolean) {
        if (isSuccess) {
            vm.showToast(baseContext.getString(R.string.ride_added_successfully))

            vm.selectVehicle(vm.MAKE?.id, vm.MODEL?.id , vm.YEAR , vm.VERSIONID!!,this)

            val savedVehicle = SelectedFilterInfo().apply {
                // The id is one past the current list size, so with 3 vehicles it becomes "4".
                id = (vm.vehicleList.size + 1).toString()
                // A null model name leaves that part of the label empty.
                name = "${vm.YEAR} ${vm.MAKE?.name.orEmpty()} ${vm.MODEL?.name.orEmpty()} ${vm.VERSIONNAME}"
            }

            if(vm.accessoryFilters.savedVehicleList.size == 0 ){
                vm.accessoryFilters.savedVehicleList.add(savedVehicle)
            }
            else {
                // When the list is not empty it is cleared and the new vehicle goes in at index 0;
                // when empty, it is simply appended.
                vm.accessoryFilters.clearSavedVehicleList()
                vm.accessoryFilters.savedVehicleList.add(0,savedVehicle)
            }
            vm.savedVehicleAdded = true
        }
        else {
            vm.showToast(result)
        }
    }

    /**
     * These are kept as fields so the launcher callback can read the credential from the same
     * client that began the sign-in.
     */
    private var oneTapClient: SignInClient? = null
    private var signInRequest: BeginSignInRequest? = null
    private var signUpRequest: BeginSignInRequest? = null
    private fun showOneTapSignIn() {
        //cool down time system in milli seconds
        val spObj = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this)

        //cooldown time before showing again
        val timeStampOfLastOneTapGoogleSignInPrompt : Long = spObj.getLong("TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 0)
        // Both reads fall back to defaults. With no stored timestamp (0) the check below always
        // passes, and the cooldown defaults to two real hours whatever the build type.
        var oneTapGoogleSignInPromptCoolDownTime = spObj.getLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 2*1000*60*60)

        // This unit only scales the debug log value below and plays no part in the decision.
        val hourInMilliSec: Long = if(Config.isProductionBuild()) 1000*60*60 else 1000*60

        DebugHelper.printData("onetap: time to show : ${(System.currentTimeMillis() - (timeStampOfLastOneTapGoogleSignInPrompt + oneTapGoogleSignInPromptCoolDownTime))/hourInMilliSec}")
        // Example: last prompt at 1,000 ms with a 7,200,000 ms cooldown means the prompt shows
        // only once the clock passes 7,201,000.
        if(System.currentTimeMillis()  > timeStampOfLastOneTapGoogleSignInPrompt + oneTapGoogleSignInPromptCoolDownTime) {
            DebugHelper.printData("onetap: show signin")
            // The cooldown and timestamp move forward before the login check in oneTapSignIn, so a
            // logged-in user also advances the cycle.
            setOneTapCoolDownTime()
            oneTapSignIn()
        } else {
            DebugHelper.printData("onetap: don't show signin")
        }
    }

    /**
     * When the sign-in request fails, the code retries once through oneTapSignUp, and a failure
     * there is only logged.
     */
    private fun oneTapSignIn() {
         if(!UserAuthentication.isUserLoggedIn()) {
             oneTapClient = Identity.getSignInClient(this)
             signInRequest = BeginSignInRequest.builder()
                 .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                     .setSupported(true)
                     // Your server's client ID, not your Android client ID.
                     .setServerClientId(Config.getServerId())
                     // Show all accounts on the device, not only previously used ones.
                     .setFilterByAuthorizedAccounts(false)
                     .build())
                 .build()

             // On success the returned pending intent opens through oneTapLauncher, and any
             // exception while launching is only logged.
             oneTapClient!!.beginSignIn(signInRequest!!)
                 .addOnSuccessListener(this) { result ->
                     try {
                         oneTapLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                     } catch (e: Exception) { // Handle error
                         DebugHelper.printData("Onetap: Couldn't start One Tap UI: ${e.localizedMessage}")
                     }
                 }
                 .addOnFailureListener(this) { e ->
                     oneTapSignUp()
                     DebugHelper.printData("Onetap: ${e.localizedMessage}") }
         }
    }

    /**
     * The request options here are identical to those in oneTapSignIn, and no further fallback
     * follows a failure.
     */
    private fun oneTapSignUp() {
        oneTapClient = Identity.getSignInClient(this)
        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                // Your server's client ID, not your Android client ID.
                .setServerClientId(Config.getServerId())
                // Show all accounts on the device, not only previously used ones.
                .setFilterByAuthorizedAccounts(false)
                .build())
            .build()

        oneTapClient!!.beginSignIn(signUpRequest!!)
            .addOnSuccessListener(this) { result ->
                try {
                    oneTapLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
                } catch (e: Exception) {
                    DebugHelper.printData("Onetap: Couldn't start One Tap UI: ${e.localizedMessage}")
                }
            }
            .addOnFailureListener(this) { e -> DebugHelper.printData("Onetap: ${e.localizedMessage}") }
    }


    /**
     * This advances the stored cooldown one step each call and stamps the current time.
     */
    private fun setOneTapCoolDownTime() {
        val spObj = SharedPreferencesHelper.getUpdateDbSharedPrefObj(this)

        var oneTapGoogleSignInPromptCoolDownTime = spObj.getLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", 0)
        val HOUR_IN_MILLI_SEC: Long = if(Config.isProductionBuild()) 1000*60*60 else 1000*60

        // The cycle goes 0 → 2h → 24h → 168h → 2h. A value that matches none of these, such as one
        // stored under the other build type's hour length (one minute outside production), resets
        // to 0, so the next check passes at once. Example in production: stored 7,200,000 becomes
        // 86,400,000.
        oneTapGoogleSignInPromptCoolDownTime = when(oneTapGoogleSignInPromptCoolDownTime) {
            0L->2*HOUR_IN_MILLI_SEC
            2*HOUR_IN_MILLI_SEC ->24*HOUR_IN_MILLI_SEC
            24*HOUR_IN_MILLI_SEC ->168*HOUR_IN_MILLI_SEC
            168*HOUR_IN_MILLI_SEC ->2*HOUR_IN_MILLI_SEC
            else -> 0L
        }
        DebugHelper.printData("onetap: cooldown time ${oneTapGoogleSignInPromptCoolDownTime/HOUR_IN_MILLI_SEC}")
        spObj.setLong("COOL_DOWN_TIME_OF_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", oneTapGoogleSignInPromptCoolDownTime)
        spObj.setLong("TIME_STAMP_OF_LAST_ONE_TAP_GOOGLE_SIGN_IN_PROMPT", System.currentTimeMillis())
    }

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the activity is started. Only RESULT_OK is handled. A present
     * ID token is checked with the backend, which drives the loader state and reports to
     * googleSignInPWRequestListener.
     */
    private var oneTapLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> try {
                result.data?.let {  intent ->
                    oneTapClient?.getSignInCredentialFromIntent(intent)?.googleIdToken?.let { idToken ->
                        GoogleSignInHelper(this,"From-OneTap").verifyGoogleTokenWithBackend(vm._showLoader, googleSignInPWRequestListener, idToken)
                        DebugHelper.printData("Got ID token.")
                    }
                }
            } catch (e: ApiException) {
                // getSignInCredentialFromIntent reports problems as ApiException, and each status
                // is only logged here.
                when (e.statusCode) {
                    CommonStatusCodes.CANCELED -> DebugHelper.printData("One-tap dialog was closed.")
                    CommonStatusCodes.NETWORK_ERROR -> DebugHelper.printData("One-tap encountered a network error.")
                    else -> DebugHelper.printData("Couldn't get credential from result.${e.localizedMessage}")
                }
            }
        }
    }

    /**
     * Each access of this getter builds a new listener. Both callbacks do nothing once the
     * activity is finishing, so no dialog is shown on a closing screen.
     */
    private val googleSignInPWRequestListener: PwRequestListener
        get() = object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                if(!isFinishing) {
                    vm._showLoader.value = false
                    CustomDialogBox.showDialogWithoutTitle(this@AccessorySearchActivity, errorResponseDTO.message)
                    trackEventForLogin(
                        context = this@AccessorySearchActivity,
                        source = activitySourceName,
                        method = "google_one_tap",
                        failed = true,
                    )
                }
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                if(!isFinishing) {
                    // The post-login action is reset before tracking and storing the user details.
                    Session.put(
                        "PostLoginAction",
                        "blank_string_key"
                    )
                    trackEventForLogin(
                        context = this@AccessorySearchActivity,
                        source = activitySourceName,
                        method = "google_one_tap",
                        failed = false,
                    )
                    vm._showLoader.value = false
                    setUserDetails(responseDTO)
                }
            }
        }


    /**
     * The getter returns the intent's source extra when it holds a value, and an empty string
     * otherwise.
     */
    private val activitySourceName: String?
        get() = if (ValueVerificationHelper.valueIsAvailable(intent.getStringExtra(EventParamKeys.Source.toString()))) intent.getStringExtra(
            EventParamKeys.Source.toString()
        )
        else ""

    /**
     * The cast assumes the response carries a LoginInWithGooglePWResponse and throws otherwise.
     * The access token is stored only when present, and the profile step runs only if the user now
     * counts as logged in. With no profile in the response, UserAuthentication.setProfileDetail is
     * called instead.
     */
    private fun setUserDetails(responseDTO: ResponseDTO) {
        val client_response = responseDTO.responseObject as LoginInWithGooglePWResponse
        if (client_response.accessToken != null) {
            Session.put("user_access_token_key", client_response.accessToken)
        }

        val user = UserAuthentication.isUserLoggedIn()
        if (user) {
            if (client_response.userProfileDetail != null) {
                ProfileUpdateHelper(this).setUserProfileInformation(client_response.userProfileDetail)
            } else {
                UserAuthentication.setProfileDetail(this, false)
            }
            Session.put("LOGGED_IN_VIA_GOOGLE", "LOGGED_IN")
            CustomDialogBox.showSuccessSnackBar(this, getString(R.string.logged_in_successfully))
            Util.setFlagToUpdateHomeScreen()
        }
        // In the dealer flavor, a user still not logged in at this point gets the loader hidden
        // and the unverified-dealer dialog. Every other flavor just hides the loader.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            if (!UserAuthentication.isUserLoggedIn()) {
                vm._showLoader.value = false
                CustomDialogBox.showDialogWithoutTitle(
                    this,
                    "Sorry, we cannot log you in as you are not a verified dealer."
                )
            }
        } else {
            vm._showLoader.value = false
        }
    }

    /**
     * Paging requests for saved cars are forwarded to the view model with this activity as
     * context.
     */
    override fun savedCarsDataService() {
        vm.getCoolRideListOnScroll(this)
    }

     override fun onDestroy() {
         super.onDestroy()
         // View model listeners are unregistered only after the base class has finished its own
         // teardown.
         vm.unregisterListeners()
     }
}
