/*
 * Drives a multi-step sell form inside one activity: a city list, then an optional city-area list,
 * then make and model, details and contact-info fragments supplied through subclasses, and finally
 * posting the ad. Form state lives in SellFormViewModel's LiveData and is mirrored into the
 * inherited sellFormDTO field; its currentlyActiveFragment index is raised as steps are added and
 * lowered on back, and indexes fragmentsInfoDataArray for titles and reopen actions. Pictures
 * upload through a lazily created PicturesPostInteractor whose results come back via execute,
 * while a SYNC_PHOTOS broadcast replaces the picture list and retries uploads. Posting checks the
 * network, may require captcha, waits until every picture has an id, then sends a PUT or POST. On
 * a successful response the user goes to mobile verification or the next screen.
 */
package com.melvazo.sell.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.trackEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.application.Session
import com.melvazo.bl.PicturesPostInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dataholder.DataServiceHolder
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.PostAdResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.BroadCastHelper
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.helper.remoteconfig.RemoteConfigHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.receiver.PWActions
import com.melvazo.sell.dto.AdPostData
import com.melvazo.sell.dto.FragmentsInfoData
import com.melvazo.sell.dto.PostAdParentDTO
import com.melvazo.sell.dto.PostDraftDTO
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.fragments.ContactInfoSellFormFragment
import com.melvazo.sell.fragments.SelectionListFragment
import com.melvazo.sell.fragments.SellFormCarDetailsFragment
import com.melvazo.sell.fragments.SellFormDraftDetailFragment
import com.melvazo.viewModels.SellFormViewModel
import com.melvazo.services.selection.city.CityAreaDataServiceForSell
import com.melvazo.services.selection.city.CityDataServiceForSell
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.RCValues
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import java.io.Serializable
import org.springframework.http.HttpMethod

@SuppressLint("Registered")
abstract class SingleSellFormBaseActivityVariantA : SellParentActivity(), View.OnClickListener, IOBoundry,
    PwRequestListener, IOperationPerformedListener {
    /**
     * Returned by getLabel unless a subclass overrides it.
     */
    val TEST = "Test"

    /**
     * Created only once by getDialogBoxForError, so the message passed on that first call is the
     * one every later show displays.
     */
    private var dialogBoxForError: Dialog? = null
    /**
     * Built in registerForPicturesSyncingBroadcast and unregistered in onDestroy.
     */
    private var pictureSyncingBroadcastReceiver: BroadcastReceiver? = null
    /**
     * postAd sends a PUT only when this returns HttpMethod.PUT and a POST for any other value; the
     * method is also stored in the draft.
     */
    abstract fun getHttpMethod(): HttpMethod
    abstract fun getUrl(): String?
    abstract fun getDataToPost(): Any
    abstract fun getPostAdResponseClass(): Class<*>?
    private var mPicturePostInteractor: PicturesPostInteractor? = null
    /**
     * Set by postAd when some picture still lacks an id; execute then calls tryToPostAd once every
     * picture has one, and a failed upload clears it so no post happens later.
     */
    private var postAdWhenAllPicturesPosted = false
    /**
     * Holds the form DTO across recreation; onCreate reads it back instead of rebuilding the form.
     */
    protected val sellformViewModel: SellFormViewModel by viewModels()
    protected abstract fun getShouldShowPriceCalc(): Boolean
    protected abstract fun getCategoryType(): String?
    protected abstract fun getLayoutId(): Int
    protected abstract fun completePreValidationWork()
    protected abstract fun initializeFragmentsData()
    /**
     * Passed to both post-success navigation calls in navigateToMobileVerificationOrDetail.
     */
    protected abstract fun postingNewAd(): Boolean
    /**
     * Called from finish only when the user has gone past the first two steps.
     */
    protected abstract fun saveDraft()

    @SuppressLint("KtDebugTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugHelper.printData("On create of  SingleSellFormBaseActivityVarianA")
        // Runs on every onCreate, including after recreation, so the sell event is tracked again
        // then.
        trackEventForInitiatingSell(getCategoryType())

        // Restore the form from the view model after recreation, otherwise hand the form over to the view model
        if (savedInstanceState != null) {
            // The fragment manager restores its own back stack on recreation, so initUI must not
            // push the city list a second time.
            shouldLoadFragment = false
            sellFormDTO = sellformViewModel.getSellFormDTO.value

        }
        else {
            // First creation only: the DTO from the parent class becomes the view model's value.
            val sellFormDTO = getSellFormDTO()
            sellformViewModel.setSellFormDTO(sellFormDTO)
        }

        // Keeps the sellFormDTO field pointing at whatever the view model currently holds, so
        // later writes through either path stay in sync.
        sellformViewModel.getSellFormDTO.observe(this, Observer {
            sellFormDTO = it
        })

        if (RemoteConfigHelper.getBoolean(RCValues.isLoginMandatoryForAdPostScreen.toString())) {
            showLoginDialog(true, true, "From-Sellform")
        }

        // The layout must be set before initUI, because initUI adds fragments into
        // R.id.fragment_container_view.
        setContentView(getLayoutId())
        needToSaveDraft(false)
        initUI()
    }

    /**
     * Replays a result delivered as an Intent through onActivityResult; a missing RESULT_CODE
     * defaults to 0, which is not RESULT_OK (-1), so the replay then does nothing, and a missing
     * REQUEST_CODE gives -1, which matches no branch.
     */
    override fun actionPerformed(data: Any?) {
        val intent: Intent = data as Intent
        onActivityResult(intent.getIntExtra("REQUEST_CODE", -1),
            intent.getIntExtra("RESULT_CODE", 0), intent)

    }

    /**
     * Source comes from the launching intent's extra keyed by the enum's string form and is null
     * when absent.
     */
    protected open fun trackEventForInitiatingSell(category: String?) {
        val eventPropMap = EnumToStringValueHashMap()
        eventPropMap.put(EventParamKeys.Category, category)
        eventPropMap.put(EventParamKeys.SubCategory, EventParamValues.Used)
        eventPropMap.put(EventParamKeys.Source,intent.getStringExtra(EventParamKeys.Source.toString()))
        trackEvent(Events.Sell, eventPropMap)
    }

    /**
     * Order matters: the receiver is registered first, then initializeFragmentsData fills
     * fragmentsInfoDataArray, which navigateToNextFragment reads for the first title.
     */
    protected open fun initUI() {
        //Will register for broadcast sync photos
        registerForPicturesSyncingBroadcast()

        initializeFragmentsData()

        if (shouldLoadFragment) {
            // Reset to step 0 so the city list takes its title from entry 0 of
            // fragmentsInfoDataArray.
            sellformViewModel.getSellFormDTO.value?.let {it.currentlyActiveFragment = 0}
            DebugHelper.printData("Navigating to first fragment ")
            // Request key 210 comes back to onActivityResult, where the chosen city is stored and
            // the area step is triggered.
            navigateToNextFragment(getCitySearchDataService()!!, 210)
        }
    }

    fun registerForPicturesSyncingBroadcast() {
        pictureSyncingBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Replaces the whole picture list with the one carried in the broadcast before
                // retrying any uploads that are still pending.
                sellFormDTO.photosList = intent?.getSerializableExtra("PICTURES_LIST") as MutableList<PicturePostDTO>
                DebugHelper.printData("RECEIVING SYNC_PHOTOS INTENT WITH PHOTOS SIZE "+sellFormDTO.photosList?.size)
                postAllFailedPictures()
            }
        }

        // Will register for sync photos intent
        BroadCastHelper.registerReceiver(
            this, pictureSyncingBroadcastReceiver,
            IntentFilter(PWActions.PostDataActions.SYNC_PHOTOS)
        )
    }

    /**
     * The list is cast to Serializable for the extra, so a list type that is not Serializable at
     * runtime throws here; the broadcast goes out through the application context.
     */
    protected open fun broadCastIntent(intentKey: String?, picturesList: List<PicturePostDTO?>) {
        val intent = Intent(intentKey)
        DebugHelper.printData("Broadcasting UPDATE_PHOTOS intent")
        intent.putExtra("PICTURES_LIST", picturesList as Serializable)
        BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), intent)
    }

    protected open fun getCitySearchDataService(): IDataService? {
        return CityDataServiceForSell(activity, getCategoryType())
    }

    private var shouldOpenFragment = true
    /**
     * True on first creation and cleared in onCreate after recreation; initUI only opens the first
     * fragment while it is true.
     */
    private var shouldLoadFragment = true
    /**
     * Indexed by currentlyActiveFragment; each entry supplies a step title and an action that
     * reopens that step.
     */
    var fragmentsInfoDataArray: ArrayList<FragmentsInfoData?>? = null

    public override fun handleBackPressedOfOptionsItem() {
        onBackPressed()
    }

    /**
     * Three cases by back stack size: with one fragment and a non-zero step index the fragment is
     * popped, the index drops and the previous step's action reopens it (index 2 becomes 1 and
     * entry 1 runs); with one fragment at step 0 the activity finishes; otherwise the index drops
     * and the top fragment is popped.
     */
    override fun onBackPressed() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        DebugHelper.printData("This is back stack entry count $backStackEntryCount")
        val backStackEntryAt = sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment
        DebugHelper.printData("This is currently active stack entry count $backStackEntryAt")
        if (backStackEntryCount == 1 && backStackEntryAt != 0) {
            // Means currently showing fragment one not the father search activity
            supportFragmentManager.popBackStack()
            decrementCurrentlyActiveFragment()
            DebugHelper.printData("Opening previous fragment")
            if (fragmentsInfoDataArray != null && fragmentsInfoDataArray!!.get(sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment!!) != null) {
                fragmentsInfoDataArray!!.get(sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment!!)!!.actionForOpeningFragment?.actionPerformed(null)
            }
        } else if (backStackEntryCount == 1) {
            // Means we are on city search activity
            finish()
        } else {
            //Only to be used when opening previous fragment,
            decrementCurrentlyActiveFragment()
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    protected open fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The listener returns false, so the touch is not consumed and still reaches the view after
     * the keyboard is hidden.
     */
    protected open fun hideKeyboardOnOutsideTouch() {
        val view: View = getLayoutView()
        // Set up touch listener for non-text box views to hide keyboard.
        if (view is EditText == false) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }
    }

    /**
     * Set by the exit dialog's positive button so the following finish call skips the confirmation
     * and really closes.
     */
    var closeActivity = false

    /**
     * Each read builds a new listener; clicking it marks the activity as closing and calls finish
     * again.
     */
    protected open val dialogPositiveClickListener: DialogInterface.OnClickListener?
        get() {
            return DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                closeActivity = true
                finish()
            }
        }

    protected open fun getDialogBoxForError(msg: String?): Dialog? {
        if (dialogBoxForError == null) {
            dialogBoxForError = CustomDialogBox.getDialogWithoutTitle(context, msg)
        }
        return dialogBoxForError
    }

    /**
     * Because && binds tighter than ||, a picture is sent either when it is not uploaded, not in
     * progress and has no id, or whenever needToPostPicture is set. Marking it in progress and
     * clearing the flag before execute keeps a later call from resending it. The full list is then
     * broadcast so listeners see the new states.
     */
    private fun postAllFailedPictures() {
        DebugHelper.printData("postAllFailedPictures() called activity")
        if (sellFormDTO?.photosList != null && sellFormDTO?.photosList!!.isNotEmpty())
        {
            for (picturePostDTO in sellFormDTO?.photosList!!) {
                if (!picturePostDTO.isUploadedSuccessfully && !picturePostDTO.isInProgress
                    && ValueVerificationHelper.isValueMissing(picturePostDTO.pictureId) || picturePostDTO
                        .needToPostPicture()
                ) {
                    picturePostDTO.setInProgress(true)
                    picturePostDTO.setNeedToPostPicture(false)
                    initPicturesPostingObjects()
                    mPicturePostInteractor!!.execute(context, picturePostDTO)
                }
            }
            broadCastIntent(PWActions.PostDataActions.UPDATE_PHOTOS, sellFormDTO?.photosList!!)
        }
    }

    /**
     * Pending uploads are cancelled and the interactor is dropped before the activity goes away,
     * then the picture receiver is unregistered.
     */
    override fun onDestroy() {
        if (mPicturePostInteractor != null) {
            mPicturePostInteractor?.cancelAllRequests()
            mPicturePostInteractor = null
        }
        hideprogressDialog()
        BroadCastHelper.unregisterReceiver(
            MelvaZoApplication.getAppContext(),
            pictureSyncingBroadcastReceiver
        )
        super.onDestroy()
    }

    /**
     * On the first call, when something has been selected, only a confirmation dialog appears;
     * confirming sets closeActivity and calls finish again. That second pass saves a draft past
     * the first steps and, when opened from a deep link, opens the home screen before closing.
     */
    override fun finish() {
        if (!closeActivity && SelectorModuleBase.someDataHasSelected()) {
            val someDataHasSelectedText: String = getString(R.string.exit_on_ad_posting)
            CustomDialogBox.showDialogBoxWithTitle(context, someDataHasSelectedText, dialogPositiveClickListener)
        }
        else {
            if (!isClosingFromFirstFragment) {
                saveDraft()
            }
            if (screenOpenedAsDeepLink()) {
                NavigationMediator.navigateToHomeScreenActivity(this)

            }
            super.finish()
        }
    }

    /**
     * True only at step 0 or 1; a null DTO gives false, so a draft is still saved then.
     */
    private val isClosingFromFirstFragment: Boolean
        get() = sellformViewModel.getSellFormDTO.value.let { it != null && it.currentlyActiveFragment < 2 }

    /**
     * Builds the interactor on first use and keeps it, so every upload shares one instance until
     * onDestroy.
     */
    protected fun initPicturesPostingObjects() {
        if (mPicturePostInteractor == null) {
            mPicturePostInteractor =
                PicturesPostInteractor(this, this, BuildURLConfig.getURLToUploadAdPics())
        }
    }

    /**
     * The ad is posted or queued first, then the subclass sends its analytics event.
     */
    public override fun onValidationSuccessOperations() {
        tryToPostAd()
        sendEvent()
    }

    protected abstract fun sendEvent()
    /**
     * True only when the subclass asks for verification and no user is logged in.
     */
    protected open fun shouldShowMobileVerificationScreen(): Boolean {
        return showMobileVerificationScreen() && userShouldNotBeLoggedIn()
    }

    protected abstract fun showMobileVerificationScreen(): Boolean

    protected fun userShouldNotBeLoggedIn(): Boolean {
        return !UserAuthentication.isUserLoggedIn()
    }

    override fun getChildDTOReference(): SellFormBaseDTO? {
        return getSellScreenDtoFromIntent()
    }

    override fun getNextActivityClass(): Class<*>? {
        return null
    }

    open fun getLabel(): String? {
        return TEST
    }

    /**
     * When every picture has an id, the pipe-joined ids are attached and the request is sent.
     * Otherwise pending uploads are retried and the post is deferred; execute calls tryToPostAd
     * again once the last id arrives, which comes back here.
     */
    protected open fun postAd() {
        showProgressDialog(false)
        val postAdDto: PostAdParentDTO = getDataToPost() as PostAdParentDTO
        DebugHelper.printData("These are pic ids inside Activity postAd $pictureIds")
        if (allImagesPosted()) {
            // Will add those pic id's which are posted successfully
            postAdDto.setPictureIds(pictureIds)
            DebugHelper.printData(Gson().toJson(postAdDto))
            if (getHttpMethod() === HttpMethod.PUT) {
                fillPutRequestObject(NetworkRequestKey.AD_POST, getUrl(), this, postAdDto)
                getiNetworkRequest().performPutRequest(getPostAdResponseClass(), putRequestObject)
            } else {
                fillPostRequestObject(NetworkRequestKey.AD_POST, getUrl(), this, postAdDto)
                getiNetworkRequest().performPostRequest(getPostAdResponseClass(), postRequestObject)
            }
        } else {
            postAllFailedPictures()
            postAdWhenAllPicturesPosted = true
            showProgressDialog(false)
        }
    }

    /**
     * Joins the ids that are present with a pipe and drops the last one; ids 5, missing and 9 give
     * "5|9", and no ids give an empty string.
     */
    protected open val pictureIds: String?
        get() {
            var pictureIds = ""
            if (sellFormDTO?.photosList != null && !sellFormDTO?.photosList!!.isEmpty()) {
                for (picturePostDTO in sellFormDTO?.photosList!!) {
                    if (!ValueVerificationHelper.isValueMissing(picturePostDTO.pictureId)) pictureIds =
                        pictureIds + picturePostDTO.pictureId + "|"
                }
            }

            //Removing delimitter at the end
            if (pictureIds.length > 0) pictureIds = pictureIds.substring(0, pictureIds.length - 1)
            return pictureIds
        }

    /**
     * Bundles the current form, the payload, URL and HTTP method so the same request can be sent
     * later.
     */
    protected open fun getPostDraft(): PostDraftDTO? {
        return PostDraftDTO(AdPostData(sellFormDTO, getDataToPost()), getUrl(), getHttpMethod())
    }

    protected fun setImagesUriInDTO() {}
    protected open fun trackEventForSubmitAd(category : String?) {
        val eventPropMap = EnumToStringValueHashMap()
        eventPropMap.put(EventParamKeys.Category, category)
        eventPropMap.put(EventParamKeys.SubCategory, EventParamValues.Used)
        trackEvent(Events.AdSubmitDone, eventPropMap)
    }

    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

    /**
     * Upload callback from PicturesPostInteractor with the PicturePostDTO as its first argument.
     * It runs on the UI thread under a lock on the activity and is ignored once finishing. It
     * broadcasts the list, then either continues a deferred post or stops it and shows the upload
     * error.
     */
    override fun execute(vararg obj: Any?) {
        runOnUiThread {
            synchronized(this) {
                if (!isFinishing) {
                    val result = obj[0] as PicturePostDTO
                        for (picturePostDTO in sellFormDTO?.photosList!!) {
                            if (picturePostDTO.getId() == result.getId()) {
                                DebugHelper.printData(Gson().toJson(result))
                                DebugHelper.printData("VS")
                                DebugHelper.printData(Gson().toJson(picturePostDTO))
                                DebugHelper.printData("upload Picture :  updated successfully")
                            }
                    }
                    broadCastIntent(PWActions.PostDataActions.UPDATE_PHOTOS, sellFormDTO?.photosList!!)
                    if (result.isUploadedSuccessfully()) {
                        onPictureUploadActions()
                    } else {
                        hideprogressDialog()
                        postAdWhenAllPicturesPosted = false
                        showDialogBox()
                    }
                }
            }
        }
    }

    override fun persistData() {
        setImagesUriInDTO()
    }

    /**
     * A dialog already showing is dismissed before being shown again.
     */
    fun showDialogBox() {
        if (!isFinishing) {
            dialogBoxForError = getDialogBoxForError(getString(R.string.photo_upload_error))
            if (dialogBoxForError != null) {
                if (dialogBoxForError!!.isShowing) dialogBoxForError!!.dismiss()
                dialogBoxForError!!.show()
            }
        }
    }

    //Will identify if all images uploaded
    protected open fun allImagesPosted(): Boolean {
        if (sellFormDTO?.photosList != null && !sellFormDTO?.photosList!!.isEmpty()) {
            for (picturePostDTO in sellFormDTO?.photosList!!) {
                if (ValueVerificationHelper.isValueMissing(picturePostDTO.pictureId)) return false
            }
        }
        return true
    }

    /**
     * Posts only if postAd deferred the ad earlier and no picture is still missing an id.
     */
    private fun onPictureUploadActions() {
        if (postAdWhenAllPicturesPosted && allImagesPosted()) tryToPostAd()
    }

    protected open fun onAdSuccessfullyPostOperations() {}
    /**
     * A response counts as success only when it is non-null, has a response object and
     * isSuccessfull is set; anything else shows the response message in a dialog.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (!isFinishing) {
            if (responseDTO != null && responseDTO.responseObject != null && responseDTO.isSuccessfull) {
                hideprogressDialog()
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) Session.put(
                    "SHOULD_UPDATE_DEALERS_DASHBOARD_DATA",
                    true
                )
                navigateToMobileVerificationOrDetail(responseDTO.responseObject as PostAdResponse)
            } else {
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context, responseDTO!!.message)
            }
        }
    }

    /**
     * Verification opens when an ad object is found and its number is unverified or no user is
     * logged in; otherwise, even when no ad object is found, the next screen opens with the ad id
     * from the response. Both branches call super.finish, bypassing this class's exit dialog and
     * draft saving.
     */
    private fun navigateToMobileVerificationOrDetail(postAdResponse: PostAdResponse) {
        val detailedAd = Util.getApproporiateAdObject(postAdResponse)
        val isMobileVerified = detailedAd != null && detailedAd.adOwnerDetail != null && detailedAd.adOwnerDetail
                .isMobileVerified

        // Number verification is needed if the number is not verified or the user is not logged in
        if (detailedAd != null && (isMobileVerified == false || UserAuthentication.isUserLoggedIn() == false)) {
            NavigationMediator.navigateToMobileVerificationScreen(context, detailedAd, postingNewAd(), EventParamValues.Sell.toString())
            super.finish()
        } else {
            val adId = postAdResponse.success
            NavigationMediator.navigateToAppropriateScreenAfterNumberVerification(activity as ActivityBaseWithTopBar, detailedAd, adId, postingNewAd(), EventParamValues.Sell.toString())
            super.finish()
        }
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        if (!isFinishing) {
            hideprogressDialog()
            CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO.message)
        }
    }

    /**
     * Reads the step index, adds one and writes it back; nothing happens when the view model holds
     * no DTO.
     */
    protected fun incrementCurrentlyActiveFragment() {
        sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment?.plus(1)?.let { sellformViewModel.getSellFormDTO.value?.setCurrentlyActiveFragment(it) }
    }

    protected fun decrementCurrentlyActiveFragment() {
        sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment?.minus(1)?.let { sellformViewModel.getSellFormDTO.value?.setCurrentlyActiveFragment(it) }
    }

    @SuppressLint("CommitTransaction")
    private fun fireIntentForCityArea() {
        val selectedCityInfo: SelectedFilterInfo = sellFormDTO.sellerLocation
        val dataService: IDataService = getCityAreaSearchDataServiceForSell(selectedCityInfo)
        if (dataService.data!!.isNotEmpty()) {
            incrementCurrentlyActiveFragment()
            navigateToNextFragment(dataService!!, 211)
        } else {
            incrementCurrentlyActiveFragment()
            incrementCurrentlyActiveFragment()
            triggerMakeModelSelectOperations()
        }
    }

    @SuppressLint("CommitTransaction")
    protected fun navigateToNextFragment(dataService: IDataService, reqKey: Int) {
        val uuid: String = System.currentTimeMillis().toString()
        DataServiceHolder.setDataService(uuid, dataService)
        val selectedListener = getOperationsPerformedListener()
        DataServiceHolder.setOperationPerformedListener(selectedListener)
        val fragment = SelectionListFragment.newInstance(
            uuid, reqKey,
            false,
            fragmentsInfoDataArray?.get(sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment!!)?.fragmentTitle!!, sellformViewModel.getSellFormDTO.value?.currentlyActiveFragment!!
        )
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, fragment).commit()
    }

    /**
     * The transaction is skipped when the activity is finishing, though the fragment is still
     * created.
     */
    protected open fun navigateToDetailsFragment() {
        val fragment: SellFormCarDetailsFragment =
            SellFormCarDetailsFragment.newInstance(getShouldShowPriceCalc())
        if (!isFinishing) {

            // Navigate to Detail Fragment
            supportFragmentManager.beginTransaction().addToBackStack(null)
                .add(R.id.fragment_container_view, fragment).commit()
        }
    }

    protected open fun navigateToDetailsDraftFragment() {
        val fragment: SellFormDraftDetailFragment = SellFormDraftDetailFragment.newInstance(getShouldShowPriceCalc())
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, fragment).commit()
    }

    @SuppressLint("CommitTransaction")
    protected fun getNavigateToContactInfoActionPerformedListerner(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(result: Any?) {
                incrementCurrentlyActiveFragment()
                val fragment: ContactInfoSellFormFragment = ContactInfoSellFormFragment()
                supportFragmentManager.beginTransaction().addToBackStack(null)
                    .add(R.id.fragment_container_view, fragment).commit()
            }
        }
    }

    protected fun postAdActionPerformListener(): IOperationPerformedListener {
        return object : IOperationPerformedListener {
            override fun actionPerformed(result: Any?) {
                postSellAd()
            }
        }
    }

    protected fun getCityAreaSearchDataServiceForSell(cityInfo: SelectedFilterInfo): IDataService {
        return CityAreaDataServiceForSell(activity, getCategoryType(), cityInfo)
    }

    /**
     * Read from remote config on every access, so the value can change while the form is open.
     */
    protected open val isAutoSelectEnabledForAdPost: Boolean
        protected get() = RemoteConfigHelper.getBoolean(RCValues.isAutoSelectEnabledForAdPost.toString())

    protected abstract fun triggerMakeModelSelectOperations()

    @SuppressLint("CommitTransaction")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isFinishing) {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    210 -> {
                        val selectedCityInfo: SelectedFilterInfo? =
                            SearchActivitiesUtil.extractSelectedFilterInfo(data)
                        getSellFormDTO()?.setSellerLocation(selectedCityInfo)
                        getSellFormDTO()?.setSellerLocationArea(null)
                        fireIntentForCityArea()
                    }

                    295 -> {
                        postSellAd()
                    }

                    211 -> {
                        if (SearchActivitiesUtil.extractSelectedFilterInfo(data) != null) {
                            getSellFormDTO()?.setSellerLocationArea(SearchActivitiesUtil.extractSelectedFilterInfo(data))
                        }
                        incrementCurrentlyActiveFragment()
                        triggerMakeModelSelectOperations()
                    }
                }
            }
        }
    }


    /**
     * Captcha passed, so the ad is posted or queued for pending pictures.
     */
    override fun performActionAfterCaptchaVerificationSuccess() {
        postAd()
    }

    /**
     * Without a network connection only an error dialog appears; with one the ad goes through
     * captcha when needToApplyCaptcha asks for it, otherwise postAd runs directly.
     */
    protected open fun tryToPostAd() {
        // Check for network connection
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
        if (isNetworkAvailable) {
            if (!needToApplyCaptcha()) postAd() else verifyWithCaptcha()

        } else {
            CustomDialogBox.showDialogWithoutTitle(
                this,
                getString(R.string.internet_connection_error)
            )
        }
    }

    // Listener
    override fun onClick(v: View) {
        when (v.id) {
            // Only the done button is handled; clicks on any other view are ignored.
            R.id.btn_done_short_sell_form_car -> // Means done button on short sell form activity car
                navigateToNextStep()
        }
    }
}
