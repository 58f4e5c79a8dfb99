/*
 * Runs a multi-step sell form: city selection, then an optional city-area step, then
 * subclass-defined make/model steps, details, contact info and finally posting the ad. The current
 * step is the currentlyActiveFragment counter on the SellFormBaseDTO held by SellFormViewModel.
 * Forward moves increment it and back moves decrement it, and it indexes fragmentsInfoDataArray
 * for titles and reopen actions. Selection fragments report back through actionPerformed into
 * onOperationsPerformedResult, keyed by request code. Picture uploads report through execute, and
 * postAd defers posting until every picture has an id, then sends a PUT or POST and routes to
 * mobile verification or a result screen.
 */
package com.melvazo.sell.activities.sellformVariantA

import android.app.Activity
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
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.application.MelvaZoApplication
import com.melvazo.bl.PicturesPostInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.DataServiceHolder
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.PostAdResponse
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.post.PicturePostDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.BroadCastHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.IDataService
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.receiver.PWActions
import com.melvazo.sell.activities.SellParentActivity
import com.melvazo.sell.dto.AdPostData
import com.melvazo.sell.dto.FragmentsInfoData
import com.melvazo.sell.dto.PostAdParentDTO
import com.melvazo.sell.dto.PostDraftDTO
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.fragments.ContactInfoSellFormFragment
import com.melvazo.sell.fragments.SelectionListFragment
import com.melvazo.sell.fragments.SellFormCarDetailsFragment
import com.melvazo.sell.fragments.SellFormDraftDetailFragment
import com.melvazo.services.selection.city.CityAreaDataServiceForSell
import com.melvazo.services.selection.city.CityDataServiceForSell
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import com.melvazo.viewModels.SellFormViewModel
import java.io.Serializable
import org.springframework.http.HttpMethod

/**
 * This base activity contains all stuff related to sell form. Its child needs to implement only that which should be different from other categories
 */
abstract class SingleSellFormBaseActivityVariantA : SellParentActivity(), View.OnClickListener, IOBoundry, PwRequestListener,
    IOperationPerformedListener {
    /**
     * Default value returned by label.
     */
    val TEST = "Test"
    /**
     * Obtained through viewModels(), so the DTO and its step counter outlive configuration
     * changes; onCreate either seeds it or restores sellFormDTO from it.
     */
    protected val sellformViewModel: SellFormViewModel by viewModels()
    private var pictureSyncingBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Set by postAd when some picture still lacks an id. onPictureUploadActions then retries
     * posting after a successful upload, and a failed upload clears it so no post happens later.
     */
    protected var postAdWhenAllPicturesPosted: Boolean = false

    /**
     * Cached by getDialogBoxForError, so the message passed on first creation is the one kept.
     */
    private var dialogBoxForError: Dialog? = null
    /**
     * Filled by initializeFragmentsData and indexed by currentlyActiveFragment, so entries must
     * follow step order and cover every counter value reached.
     */
    protected var fragmentsInfoDataArray: ArrayList<FragmentsInfoData>? = null


    /**
     * When true, finish skips the exit confirmation and closes directly.
     */
    var closeActivity = false
    /**
     * Created lazily by initPicturesPostingObjects and shared by all uploads; cancelled and
     * cleared in onDestroy.
     */
    private var mPicturePostInteractor: PicturesPostInteractor? = null
    private var shouldOpenFragment = true
    /**
     * Cleared on recreation so initUI does not push the first selection fragment again over the
     * restored back stack.
     */
    private var shouldLoadFragment = true
    protected abstract val layoutId: Int

    /**
     * Called once the city and optional area steps are done, with the counter already advanced
     * past both.
     */
    protected abstract fun triggerMakeModelSelectOperations()


    /**
     * Used both in postDraft and as the target of the ad post request.
     */
    protected abstract val url: String?
    protected abstract fun saveDraft()
    protected open fun onAdSuccessfullyPostOperations() {}



    /**
     * Only takes effect combined with the logged-out check in shouldShowMobileVerificationScreen.
     */
    protected abstract fun showMobileVerificationScreen(): Boolean
    protected abstract val categoryType: String?


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugHelper.printData("On create of  SingleSellFormBaseActivityVarianA")
        // Runs before the saved-state check, so the sell event is also sent when the activity is
        // recreated.
        trackEventForInitiatingSell(categoryType)
        // After recreation the view model's DTO replaces the inherited sellFormDTO; on first
        // creation the inherited DTO seeds the view model instead.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            shouldLoadFragment = false
            sellFormDTO = sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?
        } else {
            sellformViewModel.setSellFormDTO(sellFormDTO)
        }
        // Keeps sellFormDTO pointing at whatever DTO the view model later holds.
        sellformViewModel.getSellFormDTO.observe(this) { dto ->
            sellFormDTO = dto
        }
        // The login dialog appears only when the remote config flag is false.
        if (!RemoteConfigHelper.getBoolean(RCValues.adPostingLoginPopUp.toString()))
            showLoginDialog(true, true, "From-Sellform")
        // The layout must be set before initUI, which adds fragments into fragment_container_view.
        setContentView(layoutId)
        needToSaveDraft(false)
        initUI()
    }

    /**
     * Expects an Intent carrying REQUEST_CODE and RESULT_CODE extras. With no extras, request code
     * -1 matches no branch and result code 0 is not RESULT_OK (-1), so nothing runs.
     */
    override fun actionPerformed(data: Any?) {
        val resultIntent = data as Intent
        onOperationsPerformedResult(
            resultIntent.getIntExtra("REQUEST_CODE", -1),
            resultIntent.getIntExtra("RESULT_CODE", 0),
            resultIntent
        )
    }

    override fun handleBackPressedOfOptionsItem() {
        this.onBackNavigationPerformed()
    }

    override fun getNextActivityClass(): Class<*>? = null

    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

    /**
     * Returns the inherited sellScreenDtoFromIntent.
     */
    override fun getChildDTOReference(): SellFormBaseDTO? = sellScreenDtoFromIntent
    protected abstract val dataToPost:Any

    protected abstract val shouldShowPriceCalc:Boolean

    /**
     * Sends the same category, Used subcategory and source to both the in-app tracker and
     * MoEngage. The source is read from the launching intent's extra and is null when absent.
     */
    protected open fun trackEventForInitiatingSell(category: String?) {
        val params = EnumToStringValueHashMap()
        params.put(EventParamKeys.Category, category)
        params.put(EventParamKeys.SubCategory, EventParamValues.Used)
        params.put(EventParamKeys.Source, intent.getStringExtra(EventParamKeys.Source.toString()))
        trackEvent(Events.Sell, params)
        val props = Properties()
        props.addAttribute(EventParamKeys.Category.toString(), category)
        props.addAttribute(EventParamKeys.SubCategory.toString(), EventParamValues.Used)
        props.addAttribute(EventParamKeys.Source.toString(), intent.getStringExtra(EventParamKeys.Source.toString()))
        MoEngageTrackingHelper.trackEvent(context, Events.Sell.toString(), props)
    }


    /**
     * Order matters: fragment data must exist before navigateToNextFragment reads a title from
     * fragmentsInfoDataArray.
     */
    protected open fun initUI() {
        registerForPicturesSyncingBroadcast()
        initializeFragmentsData()
        if (shouldLoadFragment) {
            // Resets the counter to step 0 before the city list opens.
            val sellformDTO = sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?
            sellformDTO?.currentlyActiveFragment = 0
            DebugHelper.printData("Navigating to first fragment ")
            // 210: city selection request
            navigateToNextFragment(
                citySearchDataService!!, 210
            )
        }
    }

    protected abstract fun initializeFragmentsData()

    /**
     * The receiver replaces the DTO's photo list with the list carried by a SYNC_PHOTOS broadcast,
     * then retries any pictures still pending.
     */
    private fun registerForPicturesSyncingBroadcast() {
        pictureSyncingBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val sellformDTO = sellFormDTO
                sellformDTO.photosList = intent?.getSerializableExtra("PICTURES_LIST") as MutableList<PicturePostDTO>
                val photoList = sellFormDTO.photosList
                DebugHelper.printData("RECEIVING SYNC_PHOTOS INTENT WITH PHOTOS SIZE " + photoList?.size)
                postAllFailedPictures()
            }
        }
        BroadCastHelper.registerReceiver(
            this,
            pictureSyncingBroadcastReceiver,
            IntentFilter(PWActions.PostDataActions.SYNC_PHOTOS)
        )
    }

    /**
     * Upload callback whose first argument is the PicturePostDTO. It runs on the UI thread, locked
     * on the activity, rebroadcasts the photo list, then either continues toward posting or hides
     * progress, cancels the pending post and shows the upload error.
     */
    override fun execute(vararg obj: Any?) {
        runOnUiThread {
            synchronized(this) {
                if (!isFinishing) {
                    val pictureData = obj[0] as PicturePostDTO
                    for (picture in sellFormDTO.photosList!!) {
                        if (picture.id == pictureData.id) {
                            DebugHelper.printData("VS")
                            DebugHelper.printData("upload Picture :  updated successfully")
                        }
                    }

                    broadCastIntent(PWActions.PostDataActions.UPDATE_PHOTOS, sellFormDTO.photosList!!)
                    if (pictureData.isUploadedSuccessfully) onPictureUploadActions()
                    else {
                        hideprogressDialog()
                        postAdWhenAllPicturesPosted = false
                        showDialogBox()
                    }
                }
            }
        }
    }

    /**
     * Puts the list under PICTURES_LIST, the same key the SYNC_PHOTOS receiver reads, and sends it
     * through the application context.
     */
    open fun broadCastIntent(intentKey: String?, picturesList: List<PicturePostDTO>) {
        val intent = Intent(intentKey)
        DebugHelper.printData("Broadcasting UPDATE_PHOTOS intent")
        intent.putExtra("PICTURES_LIST", picturesList as Serializable)
        BroadCastHelper.sendBroadcast(MelvaZoApplication.getAppContext(), intent)
    }

    override fun persistData() {
        setImagesUriInDTO()
    }

    protected fun setImagesUriInDTO() {

    }

    /**
     * Builds a new city data service on every access.
     */
    protected open val citySearchDataService: IDataService?
        get() = CityDataServiceForSell(activity, categoryType)

    /**
     * With one back-stack entry and counter 0 the activity finishes, which may prompt. For
     * example, with counter 2 and one entry it pops, sets the counter to 1 and runs entry 1's
     * actionForOpeningFragment to rebuild that step. With more entries it only decrements and
     * pops.
     */
    override fun onBackNavigationPerformed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        DebugHelper.printData("This is back stack entry count $backStackCount")
        var currentlyActiveFragment = (sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.currentlyActiveFragment
        DebugHelper.printData("This is currently active stack entry count $currentlyActiveFragment")
        if (backStackCount == 1) {
            var currentlyActiveFragment = (sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.currentlyActiveFragment
            if (currentlyActiveFragment != null && currentlyActiveFragment == 0) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
                decrementCurrentlyActiveFragment()
                DebugHelper.printData("Opening previous fragment")
                fragmentsInfoDataArray?.let {
                    var currentlyActiveFragment2 =
                        (sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.currentlyActiveFragment
                    val fragmentsInfoData = it[currentlyActiveFragment2!!]
                    fragmentsInfoData?.let {
                        it.actionForOpeningFragment?.actionPerformed(null)
                    }
                }

            }

        } else {
            decrementCurrentlyActiveFragment()
            supportFragmentManager.popBackStack()
        }
    }

    protected open fun hideSoftKeyboard() {
        // Nothing happens when no view has focus.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }


    protected open fun hideKeyboardOnOutsideTouch() {
        // Set up touch listeners for non-text box views to hide keyboard.
        if (layoutView !is EditText) {
            // Returning false leaves the touch unconsumed, so the layout still handles it.
            layoutView.setOnTouchListener { v, event ->
                hideSoftKeyboard()
                false
            }
        }
    }

    /**
     * Sets closeActivity before calling finish, so that second finish call skips this dialog and
     * really closes.
     */
    protected open val dialogPositiveClickListener: DialogInterface.OnClickListener?
        get() = DialogInterface.OnClickListener { dialog, which ->
            closeActivity = true
            finish()
        }

    protected open val label: String?
        get() = TEST

    protected open fun getDialogBoxForError(msg: String?): Dialog? {
        if (dialogBoxForError == null) dialogBoxForError =
            CustomDialogBox.getDialogWithoutTitle(context, msg)
        return dialogBoxForError
    }

    /**
     * Because && binds tighter than ||, a picture is sent when it is unsent, idle and has no id,
     * or whenever needToPostPicture() is true. It is marked in progress and its flag cleared
     * before sending, so a repeated pass skips it.
     */
    fun postAllFailedPictures() {
        DebugHelper.printData("postAllFailedPictures() called activity")
        sellFormDTO.photosList?.let { photosList ->
            if (photosList.isNotEmpty()) {
                for (picture in photosList) {
                    if (!picture.isUploadedSuccessfully && !picture.isInProgress && ValueVerificationHelper.isValueMissing(picture.pictureId) || picture.needToPostPicture()) {
                        picture.isInProgress = true
                        picture.setNeedToPostPicture(false)
                        initPicturesPostingObjects()
                        mPicturePostInteractor!!.execute(context, picture)
                    }
                }
                // Broadcast once after the loop so listeners see the updated in-progress flags.
                broadCastIntent(PWActions.PostDataActions.UPDATE_PHOTOS, sellFormDTO.photosList!!)
            }
        }
    }

    override fun onDestroy() {
        // Cancels outstanding picture requests and drops the interactor before the receiver is
        // unregistered.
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

    override fun finish() {
        // The confirmation appears only while closeActivity is false and some selection was made.
        // Otherwise a draft is saved unless the user is on step 0 or 1, and then the activity
        // closes.
        if (!closeActivity && SelectorModuleBase.someDataHasSelected()) CustomDialogBox.showDialogBoxWithTitle(
            context,
            getString(R.string.exit_on_ad_posting),
            dialogPositiveClickListener
        ) else {

            if (!isClosingFromFirstFragment()) saveDraft()
            super.finish()
        }
    }

    /**
     * Counter 0 or 1 gives true; a null DTO gives false, so finish still saves a draft.
     */
    private fun isClosingFromFirstFragment(): Boolean {
        val sellformDTO = sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?
        if (sellformDTO != null && sellformDTO.currentlyActiveFragment < 2) return true
        return false
    }

    private fun initPicturesPostingObjects() {
        if (mPicturePostInteractor == null) mPicturePostInteractor = PicturesPostInteractor(
            this, this, BuildURLConfig.getURLToUploadAdPics()
        )
    }


    protected abstract fun postingNewAd():Boolean
    /**
     * Bundles the current DTO and the subclass payload with url and httpMethod.
     */
    protected open val postDraft: PostDraftDTO?
        get() = PostDraftDTO(AdPostData(sellFormDTO, dataToPost), url, httpMethod)

    override fun onValidationSuccessOperations() {
        // sendEvent runs right after the attempt, whether or not posting actually started.
        tryToPostAd()
        sendEvent()
    }

    protected abstract fun sendEvent()
    protected open fun shouldShowMobileVerificationScreen(): Boolean {
        return showMobileVerificationScreen() && userShouldNotBeLoggedIn()
    }

    private fun userShouldNotBeLoggedIn(): Boolean {
        return !UserAuthentication.isUserLoggedIn()
    }

    protected open fun trackEventForSubmitAd(category: String?) {
        val params = EnumToStringValueHashMap()
        params.put(EventParamKeys.Category, category)
        params.put(EventParamKeys.SubCategory, EventParamValues.Used)
        trackEvent(Events.AdSubmitDone, params)
    }

    /**
     * dataToPost must be a PostAdParentDTO. When every picture has an id, the joined ids go into
     * the payload and request 119 is sent; onSuccess or onFailure handle the answer. Otherwise
     * uploads are retried and the post waits on onPictureUploadActions.
     */
    protected open fun postAd() {
        showProgressDialog(false)
        val postDT0 = dataToPost as PostAdParentDTO
        DebugHelper.printData("These are pic ids inside Activity postAd " + sellFormDTO.getPictureIdsWithSeparator())
        if (allImagesPosted()) {
            postDT0.setPictureIds(sellFormDTO.getPictureIdsWithSeparator())
            // 119: ad posting request
            if (httpMethod == HttpMethod.PUT) {
                fillPutRequestObject(
                    119, url, this, postDT0
                )
                iNetworkRequest.performPutRequest(postAdResponseClass, putRequestObject)
            } else {
                fillPostRequestObject(
                    119, url, this, postDT0
                )
                iNetworkRequest.performPostRequest(postAdResponseClass, postRequestObject)
            }
        } else {
            postAllFailedPictures()
            postAdWhenAllPicturesPosted = true
            showProgressDialog(false)
        }
    }

    protected abstract val postAdResponseClass: Class<*>?

    protected open fun allImagesPosted(): Boolean {
        // A null or empty photo list counts as posted; any picture with a missing pictureId makes
        // the result false.
        var picturesPosted = true
        val photos = sellFormDTO.photosList
        if (photos != null && photos.isNotEmpty()) {
            for (picture in photos) {
                if (ValueVerificationHelper.isValueMissing(picture.pictureId)) picturesPosted = false
            }
        }
        return picturesPosted
    }

    protected abstract val httpMethod:HttpMethod

    private fun showDialogBox() {
        // Dismissing before show lets the cached dialog be shown again if it is already visible.
        if (!isFinishing) {
            dialogBoxForError = getDialogBoxForError(getString(R.string.photo_upload_error))
            if (dialogBoxForError != null) {
                if (dialogBoxForError!!.isShowing) dialogBoxForError?.dismiss()
                dialogBoxForError?.show()
            }
        }
    }

    private fun onPictureUploadActions() {
        // Posts only when postAd left a post pending and the latest upload completed the set.
        if (postAdWhenAllPicturesPosted && allImagesPosted()) {
            tryToPostAd()
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (!isFinishing) {
            // Success needs a non-null response, a non-null responseObject and isSuccessfull. Any
            // other response shows its message in a dialog.
            if (responseDTO != null && responseDTO.responseObject != null && responseDTO.isSuccessfull) {
                hideprogressDialog()
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) Session.put(
                    "SHOULD_UPDATE_DEALERS_DASHBOARD_DATA", true
                )
                val postAdResponse = responseDTO.responseObject as PostAdResponse
                navigateToMobileVerificationOrDetail(postAdResponse)
            } else {
                hideprogressDialog()
                CustomDialogBox.showDialogWithoutTitle(context, responseDTO!!.message)
            }
        }
    }

    /**
     * The action source comes from the SourceOfAction extra and defaults to Sell. Both paths call
     * super.finish, which skips the exit prompt and draft saving in this class's finish.
     */
    private fun navigateToMobileVerificationOrDetail(postAdResponse: PostAdResponse) {
        val actionPerformedFrom = if (intent.extras != null && intent.extras!!
                .containsKey(EventParamKeys.SourceOfAction.toString())
        ) intent.extras!!
            .getString(EventParamKeys.SourceOfAction.toString()) else null

        val adResult: AdResult? = Util.getApproporiateAdObject(postAdResponse)
        // A null adResult or owner detail also counts as unverified. The next check still needs
        // adResult to be non-null, so a null result goes to the second navigation.
        val mobileVerificationNeeded = adResult?.adOwnerDetail?.isMobileVerified != true
        if (adResult != null && (mobileVerificationNeeded || !UserAuthentication.isUserLoggedIn())) {
            NavigationMediator.navigateToMobileVerificationScreen(
                context, adResult, postingNewAd(), actionPerformedFrom ?: EventParamValues.Sell.toString()
            )
            super.finish()
            return
        }
        NavigationMediator.navigateToAppropriateScreenAfterNumberVerification(
            activity as ActivityBaseWithTopBar, adResult, postAdResponse.success, postingNewAd(), actionPerformedFrom ?: EventParamValues.Sell.toString()
        )
        super.finish()
    }


    /**
     * Shows the same message dialog as a failed response in onSuccess.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        if (!isFinishing) {
            hideprogressDialog()
            CustomDialogBox.showDialogWithoutTitle(context, errorResponseDTO.message)
        }
    }


    protected abstract fun completePreValidationWork()

    /**
     * Called by forward transitions; does nothing when the view model holds no DTO.
     */
    public fun incrementCurrentlyActiveFragment() {
        val sellformDTO = sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?
        if (sellformDTO != null) {
            sellformDTO.currentlyActiveFragment = sellformDTO.currentlyActiveFragment + 1
        }
    }

    protected fun decrementCurrentlyActiveFragment() {
        var sellformDTO = sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?
        if (sellformDTO != null) sellformDTO.currentlyActiveFragment = sellformDTO.currentlyActiveFragment - 1
    }

    /**
     * With areas available, the counter advances once and the area list opens; result 211 advances
     * it again. With no areas it advances twice here, so make/model always starts two steps past
     * the city step, e.g. 0 to 2.
     */
    protected fun fireIntentForCityArea() {
        val dataService = getCityAreaSearchDataServiceForSell(sellFormDTO.sellerLocation)

        if (!dataService.data.isEmpty()) {
            incrementCurrentlyActiveFragment()
            // 211: city area selection request
            navigateToNextFragment(
                dataService, 211
            )

        } else {
            incrementCurrentlyActiveFragment()
            incrementCurrentlyActiveFragment()
            triggerMakeModelSelectOperations()
        }
    }

    /**
     * The data service is stored under a millisecond timestamp key for the fragment to retrieve.
     * The title comes from fragmentsInfoDataArray at the current counter. Fragments are added, not
     * replaced, and kept on the back stack so popping reveals the previous step.
     */
    fun navigateToNextFragment(dataService: IDataService, reqKey: Int) {
        var dataKey = System.currentTimeMillis().toString()
        DataServiceHolder.setDataService(dataKey, dataService)
        DataServiceHolder.setOperationPerformedListener(operationsPerformedListener)

        val fragmentTitle =

            fragmentsInfoDataArray?.let {

                val currentlyActiveFragment = (sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.currentlyActiveFragment!!
                var fragmentsInfoData = it[currentlyActiveFragment]
                fragmentsInfoData?.fragmentTitle
            }
        var currentlyActiveFragment = (sellformViewModel.getSellFormDTO.value as SellFormBaseDTO?)?.currentlyActiveFragment
        val selectionListFragment = SelectionListFragment.newInstance(dataKey, reqKey, false, fragmentTitle!!,
            currentlyActiveFragment!!
        )
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, selectionListFragment).commit()
    }

    fun navigateToDetailsFragment() {
        val fragment = SellFormCarDetailsFragment.newInstance(shouldShowPriceCalc)
        // Skipped when the activity is finishing.
        if (!isFinishing) supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, fragment).commit()
    }

    fun navigateToDetailsDraftFragment() {
        val fragment = SellFormDraftDetailFragment.newInstance(shouldShowPriceCalc)
        supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fragment_container_view, fragment).commit()
    }

    /**
     * Each access returns a new listener that advances the counter and then adds the contact info
     * fragment.
     */
    protected val navigateToContactInfoActionPerformedListerner: IOperationPerformedListener
        get() = IOperationPerformedListener {
            incrementCurrentlyActiveFragment()
            val fragment = ContactInfoSellFormFragment()
            supportFragmentManager.beginTransaction().addToBackStack(null)
                .add(R.id.fragment_container_view, fragment).commit()
        }

    protected fun postAdActionPerformListener(): IOperationPerformedListener {
        // Delegates to the inherited postSellAd.
        return IOperationPerformedListener { postSellAd() }
    }

    fun getCityAreaSearchDataServiceForSell(cityInfo: SelectedFilterInfo): IDataService {
        return CityAreaDataServiceForSell(activity, categoryType, cityInfo)
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, intent)
        // Results are handled only while the activity is not finishing and the result is
        // RESULT_OK.
        if (!isFinishing && resultCode == Activity.RESULT_OK) {
            //Activity Operations
            when (requestCode) {
                // city selected
                210 -> {
                    // A new city invalidates any earlier area, so the area is cleared before the
                    // area step is offered.
                    sellFormDTO.sellerLocation = SearchActivitiesUtil.extractSelectedFilterInfo(intent)
                    sellFormDTO.sellerLocationArea = null
                    fireIntentForCityArea()

                }

                // city area selected
                211 -> {
                    // A null area is accepted, and the flow still advances to make/model.
                    if (SearchActivitiesUtil.extractSelectedFilterInfo(intent) != null) {
                        sellFormDTO.sellerLocationArea = SearchActivitiesUtil.extractSelectedFilterInfo(intent)
                    } else {
                        sellFormDTO.sellerLocationArea = null
                    }
                    incrementCurrentlyActiveFragment()
                    triggerMakeModelSelectOperations()
                }

                // mobile number verified from the sell form
                295 -> {
                    // Once the mobile number is verified, posting goes through postSellAd.
                    postSellAd()
                }
            }
        }
    }

    open fun tryToPostAd(){
        // Without a network connection an error dialog is shown and nothing is posted.
        val isOnline = NetworkUtils.isNetworkAvailable()
        if (isOnline) {
            postAd()
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                this, getString(R.string.internet_connection_error)
            )
        }
    }

    override fun onClick(v: View) {
        // Only the done button is handled; it moves on through the inherited navigateToNextStep.
        when (v.id) {
            R.id.btn_done_short_sell_form_car -> navigateToNextStep()


            else -> {}
        }
    }


}
