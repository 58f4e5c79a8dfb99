/*
 * Backs an ad's image gallery screen. It holds the ad, its pictures and the Compose state that
 * chooses between the thumbnail grid and the single-image view, the loader and the contact bottom
 * sheets. The screen hands in data through setPictures and then setAdResult, and composables
 * observe the read-only State getters. A call, SMS or WhatsApp tap passes through the login check
 * and the safety-tip cooldown. It then goes to showContactOptions directly, or through
 * getSellerInfo when the number is missing; that path can open a verification screen and re-fetch
 * through getSellerInfoVerified. Network work runs in Coroutines.default, collecting CommonRepo
 * flows whose Loading, Success and Error states drive _showLoader.
 */
package com.melvazo.composeActivities.galleryView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.activities.users.SellerContactVerificationActivity
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.getAdFormat
import com.melvazo.analytics.getAdInformationForTracking
import com.melvazo.analytics.getMoengageParamsForAdDetail
import com.melvazo.analytics.getParamsForAdDetail
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForLoginPitching
import com.melvazo.application.MelvaZoApplication
import com.melvazo.composeActivities.chat.ChatThreadActivity
import com.melvazo.composeComponents.bikeDetail.repo.CommonRepo
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.core.utilities.SafetyPrecautionCooldown
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.login.LoginDialogForActivity
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.user.InitChatResponseDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.serviceprovider.RecentAdService
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart

/**
 * Hilt injects the repository and the application context. The context field is read only by
 * shouldShowSafetyTipsFirst; every method that shows UI takes its own context parameter, which
 * shadows this field.
 */
@HiltViewModel
class GalleryViewModel @Inject constructor(
    val repo: CommonRepo,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * Null until setAdResult runs. The seller-info handlers write the fetched phone, SMS and
     * WhatsApp numbers into this object, so later taps find them without another request.
     */
    private var _adResult: AdResult? = null
    // Request codes: 304 = call, 305 = SMS, 306 = WhatsApp
    private var lastRequestCode: Int? = null
    /**
     * Counts failed increment requests across calls. It is reset to 0 on success and wraps back to
     * 0 once it reaches 3.
     */
    private var phoneCountIncrementRetry = 0
    /**
     * Stays empty until setPictures receives a non-empty array. A later null or empty array never
     * clears it.
     */
    private var _pictures: Array<Picture> = emptyArray()
    /**
     * True shows the thumbnail grid and false shows the single-image view. It also picks Thumbnail
     * or ImageDetail as the source of action in tracking.
     */
    private var _showThumbnailView: MutableState<Boolean> = mutableStateOf(true)
    private var _showLoader: MutableState<Boolean> = mutableStateOf(false)
    private var _showCallSellerBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Public and mutable so the bottom sheet can close itself. Contact taps set it to true while
     * the cooldown asks for safety tips.
     */
    var showSafetyTipsBottomSheet: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Position in _pictures of the image shown in single-image view.
     */
    private var _selectedImageIndex: MutableIntState = mutableIntStateOf(0)
    /**
     * Only stored and read back through showContactButtons; nothing in this class acts on it.
     */
    private var showContactButtons: Boolean = true
    private val gson = Gson()

    var sharedPreferencesHelper: SharedPreferencesHelper? = SharedPreferencesHelper(
        MelvaZoApplication.getAppContext(),
        "GENERAL_SHARED_PREFERENCE"
    )

    /**
     * The read-only views let composables observe state, while only this class's methods change
     * it.
     */
    val showThumbnailView: State<Boolean> get() = _showThumbnailView
    val showCallSellerBottomSheet: State<Boolean> get() = _showCallSellerBottomSheet
    val showLoader: State<Boolean> get() = _showLoader
    val selectedImageIndex: State<Int> get() = _selectedImageIndex
    val adObject: AdResult? get() = _adResult
    val pictures: Array<Picture> get() = _pictures

    // Groups the pictures into rows that alternate between one and two pictures
    val thumbnailData: List<List<Picture>>
        get() = buildList {
            // With 5 pictures the loop gives rows [p0], [p1, p2], [p3], [p4]. With no pictures it
            // gives an empty list.
            var index = 0
            var step = 1

            while (index < _pictures.size) {
                // Capping at size keeps the last slice in bounds, so a final two-picture row can
                // hold just one picture.
                val nextIndex = (index + step).coerceAtMost(_pictures.size)
                add(_pictures.slice(index until nextIndex))
                step = if (step == 1) 2 else 1
                index = nextIndex
            }
        }

    /**
     * Assumes the ad is set and its phone is non-null; otherwise the !! throws. showContactOptions
     * opens the call sheet only after the phone is present.
     */
    val phoneNumber: String get() = _adResult?.phone!!
    /**
     * A single picture needs no grid, so the screen starts in single-image view.
     */
    fun setPictures(pictures: Array<Picture>?) {
        if (!pictures.isNullOrEmpty()) {
            _pictures = pictures
            if (_pictures.size == 1) _showThumbnailView.value = false
        }
    }
    fun setShouldShowContactButtons(show: Boolean) {
        showContactButtons = show
    }
    fun showContactButtons() :Boolean {
        return showContactButtons
    }

    /**
     * Call this after setPictures. A one-picture array has already turned the thumbnail view off,
     * so only the image-detail event at position 0 fires. That check uses the ad's picturesCount,
     * not the array size.
     */
    fun setAdResult(data: AdResult) {
        this._adResult = data
        if (_showThumbnailView.value) trackThumbnailViewEvent()
        _adResult?.let {
            if (it.picturesCount == 1) trackImageDetailEvent(0)
        }
    }

    /**
     * indexOf relies on Picture equality. An unknown picture changes nothing and sends no event.
     */
    fun showGalleryView(selectedPicture: Picture) {
        val selectedIndex = _pictures.indexOf(selectedPicture)
        if (selectedIndex != -1) {
            _selectedImageIndex.intValue = selectedIndex
            _showThumbnailView.value = false
            trackImageDetailEvent(selectedIndex)
        }
    }

    fun showThumbnailView() {
        _showThumbnailView.value = true
        _selectedImageIndex.intValue = 0
    }

    /**
     * Runs when the user accepts the safety tips. The cooldown is updated before the stored click
     * is replayed. The replayed click checks login and the cooldown again. A null or unknown code
     * does nothing.
     */
    fun performActionAfterSafetyTips(context: Context) {
        showSafetyTipsBottomSheet.value = false
        SafetyPrecautionCooldown.updateSafetyMessageCooldown(context)
        when (lastRequestCode) {
            304 -> onCallClick(context)
            305 -> onSmsClick(context)
            306 -> onWhatsAppClick(context)
        }
    }

    /**
     * Order of checks: login, then the safety-tip cooldown (which stores 304 and opens the tips
     * sheet), then whether a phone number is already known. If it is missing, the numbers are
     * fetched before the options are shown.
     */
    fun onCallClick(context: Context) {
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst()) {
                lastRequestCode = 304
                showSafetyTipsBottomSheet.value = true
            } else {
                if (_adResult?.phone.isNullOrEmpty()){
                    getSellerInfo(context, 304)
                } else {
                    showContactOptions(context, 304)
                }
            }
        } else {
            showLoginDialog(context, "call")
        }
    }

    fun shouldShowSafetyTipsFirst(): Boolean {
        return SafetyPrecautionCooldown.shouldShowSafetyMessage(context)
    }

    /**
     * The context must be a ComposeBaseActivity, or the cast throws. The action string labels the
     * login-pitch event.
     */
    fun showLoginDialog(context: Context, action: String) {
        val dialog = LoginDialogForActivity(context as ComposeBaseActivity, "From - Gallery")
        dialog.show()
        trackEventForLoginPitching(context, action)
    }

    /**
     * Chat skips the safety tips and the number checks; it needs only a logged-in user.
     */
    fun onChatClick(context: Context) {
        if (UserAuthentication.isUserLoggedIn())
            initChatActions(context)
        else
            showLoginDialog(context, "chat")

    }

    /**
     * Same gate as onCallClick, keyed on whatsAppNumber and request code 306.
     */
    fun onWhatsAppClick(context: Context) {
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst()) {
                lastRequestCode = 306
                showSafetyTipsBottomSheet.value = true
            } else {
                if (_adResult?.whatsAppNumber.isNullOrEmpty()){
                    getSellerInfo(context, 306)
                } else {
                    showContactOptions(context, 306)
                }
            }
        } else {
            showLoginDialog(context, "whatsapp")
        }
    }

    /**
     * Same gate as onCallClick, keyed on textMessageNumber and request code 305.
     */
    fun onSmsClick(context: Context) {
        if (UserAuthentication.isUserLoggedIn()) {
            if (shouldShowSafetyTipsFirst()) {
                lastRequestCode = 305
                showSafetyTipsBottomSheet.value = true
            } else {
                if (_adResult?.textMessageNumber.isNullOrEmpty()){
                    getSellerInfo(context, 305)
                } else {
                    showContactOptions(context, 305)
                }
            }
        } else {
            showLoginDialog(context, "sms")
        }
    }

    /**
     * Fetches the seller's contact details for the ad's urlSlug and returns at once if there is no
     * slug. A non-missing error in the response shows a toast. A verified mobile fills the ad's
     * numbers and continues to showContactOptions with the same actionKey. Otherwise it opens the
     * verification screen and re-fetches on RESULT_OK.
     */
    fun getSellerInfo(context: Context, actionKey: Int) {
        Coroutines.default(this) {
            if (_adResult?.urlSlug == null) return@default
            val urlToFetchContactSellerInfo = BuildURLConfig.getUrlToFetchContactSellerInfo(_adResult!!.urlSlug)
            repo.getSellerInfo(urlToFetchContactSellerInfo)
                .onStart {
                    // Emitting Loading before the repository's first value turns the loader on as
                    // soon as collection starts.
                    emit(Resource.Loading())
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            _showLoader.value = true
                        }

                        is Resource.Success -> {
                            _showLoader.value = false
                            if (resource.data == null) return@collect
                            val dto = gson.fromJson(resource.data, SellerInfoDTO::class.java)
                            if (!ValueVerificationHelper.isValueMissing(dto.error)) {
                                withContext(Dispatchers.Main) {
                                    // The toast is shown on Dispatchers.Main.
                                    Toast.makeText(context, dto.error, Toast.LENGTH_SHORT).show()
                                }
                                // A server error message containing "limit" is the only trigger
                                // for ContactViewsLimitReached. Its source is Thumbnail or
                                // ImageDetail, depending on the current view.
                                if (dto.error?.contains("limit") == true) {

                                    trackEvent(
                                        Events.ContactViewsLimitReached,
                                        getParamsForAdDetail(
                                            _adResult!!,
                                            if (_showThumbnailView.value) EventParamValues.Thumbnail.value else EventParamValues.ImageDetail.value
                                        )
                                    )
                                }
                            } else {
                                // The three numbers are copied into the ad before
                                // showContactOptions reads them. A null from the response leaves
                                // that number missing, so showContactOptions skips that action.
                                if (dto.mobileVerified == true) {
                                    _adResult?.textMessageNumber = dto.textMessage
                                    _adResult?.phone = dto.phone
                                    _adResult?.whatsAppNumber = dto.whatsapp

                                    showContactOptions(context, actionKey)
                                } else {
                                    // The ResponseDTO carries actionKey along with the fetched
                                    // details, so the verification screen gets both.
                                    val intent = Intent(context, SellerContactVerificationActivity::class.java)
                                    val responseDTO = ResponseDTO(actionKey)
                                    responseDTO.responseObject = dto

                                    intent.putExtra("DATA", responseDTO)

                                    (context as ComposeBaseActivity).launchActivityForResultWithLauncher(intent) { result: ActivityResult ->
                                        if (result.resultCode == Activity.RESULT_OK) {
                                            // Only the three contact codes trigger a re-fetch; any
                                            // other key leaves the result unused.
                                            when (actionKey) {
                                                304,
                                                305,
                                                306 -> getSellerInfoVerified(context, actionKey)
                                            }
                                        }
                                    }
                                }
                            }
                            // Turns the loader off again after every Success branch, including
                            // after the verification screen launches.
                            _showLoader.value = false
                        }

                        is Resource.Error -> {
                            withContext(Dispatchers.Main){
                                // The error body is parsed as SellerInfoDTO so the server's
                                // message can be shown in the toast.
                                val dto= gson.fromJson(resource.data, SellerInfoDTO::class.java)
                                Toast.makeText(context, dto?.error, Toast.LENGTH_SHORT).show()

                            }
                            _showLoader.value = false
                        }
                    }
                }
        }
    }

    /**
     * Re-fetch used after verification succeeds. Unlike getSellerInfo, it treats a null DTO
     * safely. When the mobile is still not verified it does nothing, so the verification screen is
     * never reopened from here.
     */
    fun getSellerInfoVerified(context: Context, actionKey: Int) {
        Coroutines.default(this) {
            if (_adResult?.urlSlug == null) return@default
            val urlToFetchContactSellerInfo = BuildURLConfig.getUrlToFetchContactSellerInfo(_adResult!!.urlSlug)
            repo.getSellerInfo(urlToFetchContactSellerInfo)
                .onStart {
                    emit(Resource.Loading())
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            _showLoader.value = true
                        }

                        is Resource.Success -> {
                            _showLoader.value = false
                            if (resource.data == null) return@collect
                            val dto = gson.fromJson(resource.data, SellerInfoDTO::class.java)
                            if (ValueVerificationHelper.isValueMissing(dto?.error)) {
                                if (dto != null) {
                                    if (dto.mobileVerified == true) {
                                        _adResult?.textMessageNumber = dto.textMessage
                                        _adResult?.phone = dto.phone
                                        _adResult?.whatsAppNumber = dto.whatsapp

                                        showContactOptions(context, actionKey)
                                    }
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(context, dto?.error, Toast.LENGTH_SHORT).show()
                                }
                                if (dto?.error?.contains("limit") == true) {

                                    trackEvent(
                                        Events.ContactViewsLimitReached,
                                        getParamsForAdDetail(
                                            _adResult!!,
                                            if (_showThumbnailView.value) EventParamValues.Thumbnail.value else EventParamValues.ImageDetail.value
                                        )
                                    )
                                }
                            }
                            _showLoader.value = false
                        }

                        is Resource.Error -> {
                            val dto= gson.fromJson(resource.data, SellerInfoDTO::class.java)
                            withContext(Dispatchers.Main){
                                Toast.makeText(context, dto?.error, Toast.LENGTH_SHORT).show()
                            }
                            _showLoader.value = false
                        }
                    }
                }
        }
    }

    fun dismissCallSellerBottomSheet() {
        _showCallSellerBottomSheet.value = false
    }


    /**
     * Does nothing when no ad is set. Otherwise it sends the phone-count increment first, builds
     * the event parameters, runs the action for requestCode only if that number is present, then
     * records the ad as contacted and sends ContactSeller.
     */
    fun showContactOptions(context: Context, requestCode: Int) {
        val eventParams: EnumToStringValueHashMap
        if (_adResult != null) {
            sendPhoneIncrementRequest()
            // In thumbnail view the source is Thumbnail. In single-image view it is ImageDetail,
            // and Position is also added, e.g. "2" when the third picture is shown.
            val sourceOfAction = if (_showThumbnailView.value) EventParamValues.Thumbnail else EventParamValues.ImageDetail

            eventParams = getAdInformationForTracking(_adResult)
            eventParams.put(EventParamKeys.SourceOfAction, sourceOfAction.value)

            val moengageParams = getMoengageParamsForAdDetail(_adResult!!, sourceOfAction.value)
            if (!_showThumbnailView.value) {
                eventParams.put(EventParamKeys.Position, _selectedImageIndex.intValue.toString())
                moengageParams.addAttribute(EventParamKeys.Position.toString(), _selectedImageIndex.intValue.toString())
            }
            if (requestCode == 304) {
                if (!ValueVerificationHelper.isValueMissing(_adResult?.phone)) {
                    _showCallSellerBottomSheet.value = true
                    eventParams.put(EventParamKeys.Method, EventParamValues.Call)
                    trackEvent(Events.Call, eventParams)
                    MoEngageTrackingHelper.trackEvent(context, Events.Call.toString(), moengageParams)
                }
            } else if (requestCode == 306) {
                if (!ValueVerificationHelper.isValueMissing(_adResult?.whatsAppNumber)) {
                    initWhatsapp(context)
                    trackEvent(Events.WhatsApp, eventParams)
                    MoEngageTrackingHelper.trackEvent(context, Events.WhatsApp.toString(), moengageParams)
                    eventParams.put(EventParamKeys.Method, EventParamValues.WhatsApp)
                }
            } else if (requestCode == 305) {
                if (!ValueVerificationHelper.isValueMissing(_adResult?.textMessageNumber)) {
                    trackEvent(Events.SMS, eventParams)
                    MoEngageTrackingHelper.trackEvent(context, Events.SMS.toString(), moengageParams)
                    eventParams.put(EventParamKeys.Method, EventParamValues.SMS)
                    NavigationMediator.openSMSApp(context, _adResult?.textMessageNumber)
                }
            }
            // Runs for every request code, even when the chosen number was missing and no action
            // started.
            addToContactedAds()
            trackContactSellerEvent(eventParams)
        }
    }

    /**
     * Adds AdFormat into the map passed in, so the caller's map is changed too.
     */
    fun trackContactSellerEvent(params: EnumToStringValueHashMap) {
        params.put(EventParamKeys.AdFormat, getAdFormat(_adResult!!))
        trackEvent(Events.ContactSeller, params)
    }

    /**
     * Builds a WhatsApp send link: a fixed country prefix plus the stored number, and URI-encoded
     * text of the share string, the ad title, the base URL and the urlSlug. NEW_TASK allows
     * starting from a non-activity context. Any exception, such as no app handling the link, shows
     * a dialog instead.
     */
    fun initWhatsapp(context: Context) {
        try {
            val number = "+92" + _adResult?.whatsAppNumber
            var text = context.getString(R.string.lbl_whatsapp_share_text, _adResult?.title)
            val adDetailURL = Config.getBaseURL() + _adResult?.urlSlug
            text = "$text :  $adDetailURL"
            val url = "https://api.whatsapp.com/send?phone=$number&text=${Uri.encode(text)}"
            val i = Intent(Intent.ACTION_VIEW)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.data = Uri.parse(url)
            ContextCompat.startActivity(context, i, null)
        } catch (exception: Exception) {
            CustomDialogBox.showDialogWithoutTitle(context, context.getString(R.string.lbl_whatsapp_launch_failed_message))
        }
    }

    /**
     * Moves the ad from the viewed list to the contacted list. A failure is only logged.
     */
    fun addToContactedAds() {
        try {
            RecentAdService.removeViewedAd(adObject)
            RecentAdService.saveContactedAd(adObject)
        } catch (e: Exception) {
            DebugHelper.printException(e)
        }
    }

    /**
     * The context must be an Activity. The screen finishes from the grid or when there is only one
     * picture; otherwise it returns from the single image to the grid.
     */
    fun handleBackPress(context: Context) {
        if (_showThumbnailView.value || _pictures.size == 1) (context as Activity).finish()
        else _showThumbnailView.value = true
    }

    // =============================================
    // region CHAT INITIALIZATION
    // =============================================

    fun initChatActions(context: Context) {
        // Asks the server whether a new conversation may start. On success it opens the chat
        // thread and then records the ad as contacted. On refusal it shows the server message and
        // tracks ChatLimitReached. A network error shows the resource's message in a dialog.
        Coroutines.default(this) {
            val canCreateNewChatURL = BuildURLConfig.getCanCreateNewConversationUrl()
            repo.initChat(canCreateNewChatURL)
                .onStart {
                    emit(Resource.Loading())
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            _showLoader.value = true
                        }

                        is Resource.Success -> {
                            // An empty success body ends here with the loader already hidden.
                            _showLoader.value = false
                            if (resource.data == null) return@collect
                            // A null parse result ends this branch silently.
                            val initChatResponseDTO: InitChatResponseDTO? = gson.fromJson(resource.data, InitChatResponseDTO::class.java)
                            if (initChatResponseDTO != null) {
                                if (initChatResponseDTO.success) {
                                    navigateToEmailScreen(context)
                                    addToContactedAds()
                                } else {
                                    CustomDialogBox.showDialogWithoutTitle(context, initChatResponseDTO.message)
                                    try {
                                        // A tracking failure is logged so it cannot break the chat
                                        // flow.
                                        trackEvent(Events.ChatLimitReached, getAdInformationForTracking(_adResult))
                                    } catch (e: Exception) {
                                        DebugHelper.printException(e)
                                    }
                                }
                            }
                        }

                        is Resource.Error -> {
                            _showLoader.value = false
                            CustomDialogBox.showDialogWithoutTitle(context, resource.message)
                        }
                    }
                }
        }
    }

    /**
     * Opens the chat thread with the ad's details as extras. NEW_TASK allows a non-activity
     * context, and CLEAR_TOP reuses an existing thread screen in the task. The session's
     * conversation_id is set to "0" before launch.
     */
    fun navigateToEmailScreen(context: Context) {
        val intent = Intent(context, ChatThreadActivity::class.java)
        intent.putExtra("TYPE", "AdListing")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ad_listing_id", _adResult?.adListingId)
        intent.putExtra("came_from_detail", true)

        intent.putExtra("ad_owner_name", _adResult?.adOwnerDetail?.displayName)
        intent.putExtra("conversation_title", _adResult?.title)
        intent.putExtra("url_slug", _adResult?.urlSlug)
        intent.putExtra("Ad id", _adResult?.adId)

        Session.put("conversation_id", "0")
        ContextCompat.startActivity(context, intent, null);
    }

    // endregion

    fun trackThumbnailViewEvent() {
        // Does nothing until an ad is set; the source of action is always Ad_Detail.
        _adResult?.let {
            val eventParams = getAdInformationForTracking(_adResult)
            eventParams.put(EventParamKeys.SourceOfAction, EventParamValues.Ad_Detail.value)
            trackEvent(Events.ThumbnailView, eventParams)
        }
    }

    /**
     * A one-picture ad opens straight into detail, so its source is Ad_Detail; otherwise the
     * source is Thumbnail. The position is sent as a string.
     */
    fun trackImageDetailEvent(position: Int) {
        _adResult?.let {
            val eventParams = getAdInformationForTracking(_adResult)
            if (it.picturesCount == 1){
                eventParams.put(EventParamKeys.SourceOfAction, EventParamValues.Ad_Detail.value)
            } else {
                eventParams.put(EventParamKeys.SourceOfAction, EventParamValues.Thumbnail.value)
            }

            eventParams.put(EventParamKeys.Position, position.toString())
            trackEvent(Events.ImageDetailView, eventParams)
        }
    }

    // Tries up to three times until the phone view count increment succeeds
    fun sendPhoneIncrementRequest() {
        // Each pass rebuilds the URL from the current urlSlug and collects the whole flow before
        // the loop condition is checked again. For example, error, error, success sends three
        // requests, and three errors also stop after three. A null slug makes the !! throw.
        Coroutines.default(this) {
            var alreadyIncrementSuccess = false
            var index = 0
            while (index < 3 && !alreadyIncrementSuccess) {
                val increaseCountApi = _adResult?.urlSlug?.let { BuildURLConfig.getPhoneCountURL(it) }
                val postingObject = NetworkUtils.getPostingObject(1)
                repo.sendPhoneIncrementRequest(increaseCountApi!!, postingObject)
                    .collect {
                        when (it) {
                            is Resource.Loading -> {}
                            is Resource.Success -> {
                                phoneCountIncrementRetry = 0
                                alreadyIncrementSuccess = true
                            }

                            is Resource.Error -> {
                                // This counter is separate from the loop index. It wraps to 0 on
                                // reaching 3 and carries over between calls.
                                phoneCountIncrementRetry++
                                if (phoneCountIncrementRetry >= 3) phoneCountIncrementRetry = 0
                            }
                        }
                    }
                // The index advances even after a success; the success flag is what ends the loop
                // early.
                index++
            }
        }
    }

}
