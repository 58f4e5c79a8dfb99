/*
 * Lets a user close one of their ads and then report the price it sold for, and has two launch
 * paths. With the "FROM_URL" extra, the ad is fetched by its slug and execute() receives it, and
 * initUI then opens the price screen straight away. Otherwise the ad and the sold-by options
 * arrive as serialized extras, and initUI builds the close-reason screen at once. The footer
 * button sends the close request with adCloseReason, and for a sold used car it also opens a
 * separate price screen whose result returns through onOperationsPerformedResult and is posted by
 * sendSoldPriceToServer. The shared flags shouldShowPriceScreen and fromUrl decide how the back,
 * footer and onSuccess handlers behave, and onSuccess routes on the request code to set RESULT_OK,
 * go home or finish.
 */
package com.melvazo.activities.users.authenticated

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.melvazo.R
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.AdDetailRequestInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.ActivityRemoveAdBinding
import com.melvazo.dto.AdCloseReason
import com.melvazo.dto.AdResult
import com.melvazo.dto.AdStatusChangeResponse
import com.melvazo.dto.CarAdListing
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.MentionAdCloseReason
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.dto.removead.RemoveAdOptions
import com.melvazo.helper.AppRater
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.interfaces.bottomsheets.RemoveAdCarSoldBottomSheetParameters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.Util
import org.json.JSONException
import org.json.JSONObject

/**
 * This is used for removing car ads
 * and for adding closing prices
 * after ad closing.
 * Two Entry Points for this activity.
 * One for removing the ad.
 * Second for adding price after the close of Ad (opened from a URL).
 *
 * Shared aspects on both entry points are.
 * 1. Show Ad details.
 * 2. initUI such that on ad detail
 * ui appears and on price screen price entry
 * ui appears.
 */
class RemoveAdActivity : NetworkRetryActivity(), PwRequestListener, IOBoundry, RemoveAdCarSoldBottomSheetParameters {
    //To check whether it is for removing car ad or confirming price
    private  var shouldShowPriceScreen: Boolean = false
    /**
     * Launches without "FROM_URL" must supply "REMOVE_AD_OPTIONS", because initUI loops over this
     * list and it is assigned only when that extra is present.
     */
    private lateinit var removeAdOptions: List<String>
    private lateinit var softKeyBoardHelper: SoftKeyBoardHelper
    private lateinit var binding: ActivityRemoveAdBinding
    /**
     * Request body of the close-ad POST. It is created only on the reason-screen path in initUI,
     * and the radio and text listeners then rewrite its closed status.
     */
    private lateinit var adCloseReason: MentionAdCloseReason
    /**
     * Comes from the "AD_DETAIL" extra, or, on the URL path, from the detail response handled in
     * execute().
     */
    private lateinit var adResult: AdResult
    /**
     * Read and used only when the activity is launched from a URL.
     */
    private lateinit var urlSlug: String
    //boolean flag used to know whether the activity was opened from a URL
    private var fromUrl = false

    /**
     * Analytics source from the launch intent, copied back into the result intent when the server
     * returns a redirection URL.
     */
    private var source: String? = null

    private var nestedSV: NestedScrollView? = null

    /**
     * binding must exist before extractExtras, because the non-URL path calls initUI from there,
     * and initUI writes to binding views. The keyboard helper is created afterwards, and that
     * initUI call does not use it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        extractExtras()
        softKeyBoardHelper = SoftKeyBoardHelper(applicationContext)
        nestedSV= findViewById(R.id.removeAddSV)

        setListeners()
    }

    /**
     * On the price screen, URL launches go to the home screen and in-app launches return RESULT_OK
     * with the current intent, which may carry redirection extras. super runs in every case.
     */
    override fun onBackNavigationPerformed() {
        DebugHelper.printData("back pressed")
        if (shouldShowPriceScreen) {
            if (fromUrl) {
                NavigationMediator.navigateToAppropriateHomeScreenActivity(getContext())
            } else {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        super.onBackNavigationPerformed()
    }

    /**
     * The ad-type label is passed into the format strings below so that the messages name the
     * right kind of ad. The URL branch shows only the price entry, while the other branch builds
     * the close-reason screen.
     */
    private fun initUI() {
        binding.tvTitleToolbar.text= getString(R.string.remove_your_ad)
        setSupportActionBar(binding.toolbar)
        val language=adResult.getAdTypeLabelWithUrduLocale(getContext())
        if (fromUrl) {
            //If activity open from web then it needs to show price screen.
            onPriceScreenUiActions()
            showAdDetails()
            shouldShowPriceScreen=true

        } else {

            binding.btnFooterRemove.text = getString(R.string.remove_ad)

            adCloseReason = MentionAdCloseReason()
            adCloseReason.adCloseReason = AdCloseReason()

            showAdDetails()

            // Sold-by buttons get ids 1, 2, 3 and so on, so a checked id of -1 still means that
            // nothing is chosen.
            var radioBtnIdCounter = 0
            for (soldOptionTitle in removeAdOptions) {
                val radBtn =
                    activity.layoutInflater.inflate(R.layout.layout_radio_button, null) as RadioButton
                radioBtnIdCounter++
                radBtn.id = radioBtnIdCounter
                radBtn.text = soldOptionTitle
                radBtn.layoutParams =
                    RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                radBtn.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                ViewCompat.setLayoutDirection(radBtn, ViewCompat.LAYOUT_DIRECTION_RTL)

                binding.radGroupCarSoldOption.addView(radBtn)
                // A separator follows every button, so the group's children alternate between
                // button and separator; changeColorForSoldByOptions depends on this.
                val separater = activity.layoutInflater.inflate(R.layout.radio_btn_separater, null)
                binding.radGroupCarSoldOption.addView(separater)
            }
            // The text is set here, but the message is shown only when the footer finds the sold
            // option chosen without a sold-by choice.
            binding.tvErrorMsg.text = getString(R.string.select_source,language)

            val soldCarMsg = getString(R.string.i_have_sold_my_car ,language)
            binding.radBtnSoldOptions.text = soldCarMsg

            val noLongerSelling = getString(R.string.i_am_not_selling_my_car,language)
            binding.radBtnNotSelling.text = noLongerSelling
        }
    }

    /**
     * thumbnail, ad title and price and car details is displayed here
     */
    private fun showAdDetails() {
        // adResult must be a UsedVehicleSearchRecord or a UsedAccessorySearchResult. For
        // accessories, the year and mileage views are reused to show category and subcategory, and
        // the third detail and its dot are hidden.
        binding.adLayout.visibility = View.VISIBLE
        showThumbnail()
        binding.tvAdTitle.text = adResult.title
        binding.tvAdCity.text = adResult.cityName
        if (adResult is UsedVehicleSearchRecord) {
            val usedCar = adResult as UsedVehicleSearchRecord
            binding.tvAdMakeYear.text = usedCar.modelYear
            binding.tvAdMileage.text = usedCar.mileage
            binding.tvAdEngineType.text = usedCar.engineType
        } else {
            val usedAcc = adResult as UsedAccessorySearchResult
            binding.tvAdMakeYear.text = usedAcc.category
            binding.tvAdMileage.text = usedAcc.subcategory
            binding.ivSearchListingDot2.visibility = View.GONE
            binding.tvAdEngineType.visibility = View.GONE
        }

        // The same derived price decides whether the currency label shows and fills the price
        // text, so auction ads show their last bid in both places.
        binding.priceContainer.txtviewPriceCurrencySearchCarFinance.visibility =
            if (adResult.shouldShowCurrencyLabel(getPriceForSearchRow(adResult))) View.VISIBLE else View.GONE
        adResult.setPriceText(
            binding.priceContainer.txtviewAdPrice,
            binding.priceContainer.txtviewAdPriceUnit,
            adResult.klass,
            getPriceForSearchRow(adResult)
        )
    }

    /**
     * Callback from the AdDetailRequestInteractor created with code 129 in extractExtras. obj[0]
     * is that code and obj[1] is the ResponseDTO. A successful response becomes adResult and
     * builds the UI, and a failed one closes the activity.
     */
    override fun execute(vararg obj: Any) {
        when (obj[0] as Int) {
            129 -> {
                val responseDTO = obj[1] as ResponseDTO
                hideprogressDialog()
                DebugHelper.printData("responseDTO.getRequestCode() : " + obj[0] as Int)
                DebugHelper.printData("onSuccess requestDetailObject ")
                DebugHelper.printData("onSuccess requestDetailObject AD_DETAIL_CODE : 129")
                if (responseDTO.isSuccessfull) {
                    val carAdListing = responseDTO.responseObject as CarAdListing
                    adResult = carAdListing.adListing as UsedCarSearchRecord
                    hideprogressDialog()
                    initUI()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Auction ads show lastBidValue as a string, and all other ads show their listed price.
     */
    private fun getPriceForSearchRow(adRecord: AdResult): String {
        return if (adRecord.isShowingAuctionAd) {
            val lastBidValue = adRecord.lastBidValue
            lastBidValue.toString()
        } else {
            adRecord.price
        }
    }

    /**
     * A null response is ignored. The redirection check runs before setResult in both branches so
     * that its extras are part of the intent returned to the caller.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (responseDTO == null) {
            return
        }
        when (responseDTO.requestCode) {
            NetworkRequestKey.REMOVE_AD_ACTION_REQUEST -> {
                sendAnalyticsEvents()
                checkPostSaleContributionFlow(responseDTO)
                setResult(Activity.RESULT_OK, intent)
                //Show rating dialog if ad was sold via MelvaZo
                if (!shouldShowPriceScreen) {
                    seeStatusAndShowRatingDialog(adCloseReason)
                    finish()
                }
            }
            NetworkRequestKey.SOLD_PRICE_SUMBIT -> {
                logSoldPriceSaveEvent()
                // URL launches have no in-app caller waiting for a result, so they end here and go
                // to the home screen instead.
                if (fromUrl) {
                    finish()
                    NavigationMediator.navigateToAppropriateHomeScreenActivity(getContext())
                } else {
                    checkPostSaleContributionFlow(responseDTO)
                    DebugHelper.printData("Inside else condition on success of SOLD_PRICE_SUMBIT")
                    seeStatusAndShowRatingDialog(adCloseReason)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Failures for any other request code are ignored.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // The close-ad request (132) and the sold-price request (137) clear the progress dialog on failure here.
        if (errorResponseDTO != null && (errorResponseDTO.requestCode == NetworkRequestKey.REMOVE_AD_ACTION_REQUEST || errorResponseDTO.requestCode == NetworkRequestKey.SOLD_PRICE_SUMBIT)) {
            hideprogressDialog()
        }
    }

    /**
     * Switches the screen to price entry. The footer starts grey and disabled, and the etSoldPrice
     * watcher enables it once a valid price is typed.
     */
    private fun onPriceScreenUiActions() {
        if (fromUrl) {
            binding.radGroupCloseAd.visibility = View.GONE
        } else {
            AnimationUtility.collapseGone(binding.radGroupCloseAd, 2f)
        }

        binding.headingRemoveAd.text = getString(R.string.remove_ad_price_heading)
        binding.btnFooterRemove.text = getString(R.string.done_word_case)
        changeRemoveBtnStatus(R.color.grey, false)
        binding.etSoldPriceLayout.visibility = View.VISIBLE
        binding.etSoldPriceLayout.requestFocus()
        softKeyBoardHelper.showKeyboard(binding.etSoldPriceLayout)
    }

    /**
     * Sending request to server for saving ad closing.
     */
    private fun sendRemoveAdRequest() {
        // The close URL is built from the ad's slug, and adCloseReason, with whatever status the
        // listeners last set, is posted as the body.
        val url: String = BuildURLConfig.getCloseAdURL(adResult.urlSlug)
        fillPostRequestObject(NetworkRequestKey.REMOVE_AD_ACTION_REQUEST, url, this, adCloseReason)
        getiNetworkRequest().performPostRequest(AdStatusChangeResponse::class.java, postRequestObject)
    }
    /**
     * get skip button for the bottomSheet for mentioning price.
     * Here it sets the result and finishes the activity.
     */
    private fun getSkipButtonClickListener(): View.OnClickListener {
        // Closes the activity with RESULT_OK without sending a price. It is returned to the bottom
        // sheet through getskipButtonClickListener.
        return View.OnClickListener {
            logSKipButtonPressedEvent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Listener for code actions such as buttons.
     * (Submit button, remove price etc).
     * and utility such as hide soft keyboard
     * when user is intracting with nested scroll view.
     */
    private fun setListeners() {
        // Moves focus to the reason field and hides the keyboard whenever the scroll view is
        // touched. Returning false leaves the touch unconsumed so that scrolling still works.
        nestedSV?.setOnTouchListener { _, _ ->
            binding.etReasonForRemovingAd.requestFocus()
            softKeyBoardHelper.hideKeyboard(binding.etReasonForRemovingAd)
            false
        }
        binding.radGroupCloseAd.setOnCheckedChangeListener { _, checkedId ->
            radioGroupCloseAdMainReasonCheckChangeActions(checkedId)
        }
        binding.radGroupCarSoldOption.setOnCheckedChangeListener { _, checkedId ->
            radioGroupSoldByOptionCheckChangeActions(checkedId)
        }

        // Branch order decides the action. The price screen submits only valid prices, and any
        // close reason other than sold sends the close request at once. For example, sold with no
        // sold-by choice (id -1) shows the error in red, while sold with a choice sends the
        // request and, for used cars, opens the price screen with the listed price.
        binding.btnFooterRemove.setOnClickListener {
            softKeyBoardHelper.hideKeyboard(binding.etReasonForRemovingAd)
            val selectedId = binding.radGroupCloseAd.checkedRadioButtonId
            if (shouldShowPriceScreen) {
                val price = binding.etSoldPrice.text.toString()
                if (isPriceValid(price)) {
                    trackEvent(
                        Events.SoldPriceRemoveAd,
                        getParamsToTrackSoldPriceRemoveAdEvent()
                    )
                    sendSoldPriceToServer(price)
                }
            } else if (selectedId != R.id.radBtnSoldOptions) {
                sendRemoveAdRequest()
                showProgressDialog()
            } else if (selectedId != R.id.radBtnSoldOptions || binding.radGroupCarSoldOption.checkedRadioButtonId == -1) {
                binding.tvErrorMsg.visibility = View.VISIBLE
                changeColorForSoldByOptions(true)
            } else {
                sendRemoveAdRequest()
                if (adResult is UsedCarSearchRecord) {

                    navigateToRemoveAdCarSoldAtPrice(adResult.price, adResult as UsedCarSearchRecord)
                }
            }
        }
        binding.etSoldPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The footer is enabled only while the typed text passes isPriceValid, and it turns
            // grey and disabled again as soon as the text becomes invalid.
            override fun afterTextChanged(s: Editable) {
                if (isPriceValid(s.toString())) {
                    changeRemoveBtnStatus(R.color.white, true)
                } else {
                    changeRemoveBtnStatus(R.color.grey, false)
                }
            }
        })
        binding.etReasonForRemovingAd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Typing "abc" makes the status "Other: abc", and clearing the field returns it to the
            // bare "Other:".
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    adCloseReason.setClosedStatus("Other: " + editable.toString())
                } else {
                    setOtherReasonAsStatus()
                }
            }
        })
    }

    private fun setOtherReasonAsStatus() {
        adCloseReason.setClosedStatus("Other:")
    }

    /**
     * check which radio button is selected.
     *
     * @param checkedId It's id which user has selected.
     */
    private fun radioGroupCloseAdMainReasonCheckChangeActions(checkedId: Int) {
        binding.tvErrorMsg.visibility = View.GONE
        changeRemoveBtnStatus(R.color.white, true)
        binding.etReasonForRemovingAd.visibility = View.GONE
        binding.etReasonForRemovingAd.setText("")
        binding.radGroupCarSoldOption.visibility = View.GONE
        binding.radGroupCarSoldOption.clearCheck()
        val selectedRadioButton = findViewById<RadioButton>(checkedId)
        when (checkedId) {
            R.id.radBtnSoldOptions -> {
                binding.radGroupCarSoldOption.visibility = View.VISIBLE
                // The status stays null until a sold-by option is picked, and
                // radioGroupSoldByOptionCheckChangeActions fills it in.
                adCloseReason.setClosedStatus(null)
                binding.etReasonForRemovingAd.requestFocus()
                softKeyBoardHelper.hideKeyboard(binding.etReasonForRemovingAd)
            }
            R.id.radBtnNotSelling -> {
                adCloseReason.setClosedStatus(selectedRadioButton.text.toString())
                binding.etReasonForRemovingAd.requestFocus()
                softKeyBoardHelper.hideKeyboard(binding.etReasonForRemovingAd)
            }
            R.id.radBtnOtherReason -> {
                setOtherReasonAsStatus()
                binding.etReasonForRemovingAd.visibility = View.VISIBLE
                binding.etReasonForRemovingAd.requestFocus()
                softKeyBoardHelper.showKeyboard(binding.etReasonForRemovingAd)
            }
        }
    }

    /**
     * clearCheck in the main-reason handler sends -1 here, and that value is skipped so the status
     * set by the main handler is kept.
     */
    private fun radioGroupSoldByOptionCheckChangeActions(checkedId: Int) {
        if (checkedId != -1) {
            binding.tvErrorMsg.visibility = View.GONE
            changeColorForSoldByOptions(false)
            binding.btnFooterRemove.isEnabled = true
            binding.btnFooterRemove.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.white
                )
            )
            val selectedRadioButton = findViewById<RadioButton>(checkedId)
            // The button's visible text becomes the status, and seeStatusAndShowRatingDialog
            // compares exactly this text.
            adCloseReason.setClosedStatus(selectedRadioButton.text.toString())
        }
    }

    /**
     * Any action which needs to do when skip button is pressed for the price mentioning screen
     */
    private fun logSKipButtonPressedEvent() {
    }

    /**
     * Setting the flag makes the back, footer and onSuccess handlers treat the activity as being
     * on the price step from now on.
     */
    private fun navigateToRemoveAdCarSoldAtPrice(adPrice: String, adResult: AdResult) {
        NavigationMediator.navigateToRemoveAdCarSoldAtPrice(this, adPrice, adResult)
        shouldShowPriceScreen = true
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Only results with code 312 and RESULT_OK are handled, and data must not be null. The
        // price is read as an int extra, so a missing "ad_price" is sent as "-1".
        if (resultCode == Activity.RESULT_OK && requestCode == 312) {
            updatePrice(data!!.getIntExtra("ad_price", -1).toString())
        }
    }

    /**
     * Sends the updated price to the server.
     * @param price It's updated price which user has provided.
     */
    fun updatePrice(price: String) {
        sendSoldPriceToServer(price)
    }

    private fun sendAnalyticsEvents() {
    }

    /**
     * The URL path requires "url_slug", whose !! throws if it is absent. That path shows the
     * progress dialog and waits for execute(). The other path reads the options and the ad and
     * builds the UI at once.
     */
    private fun extractExtras() {

        source = intent.getStringExtra(EventParamKeys.Source.toString())

        fromUrl = intent.getBooleanExtra("FROM_URL", false)

        if (fromUrl) {
            urlSlug = intent?.getStringExtra("url_slug")!!

            showProgressDialog()

            val adDetail = AdDetailRequestInteractor(this, 129)
            adDetail.execute(urlSlug, CarAdListing::class.java, true)


        } else {
            val removeAdOptions= intent.getSerializableExtra("REMOVE_AD_OPTIONS")

            if (removeAdOptions != null) {
                this.removeAdOptions=(removeAdOptions as RemoveAdOptions).soldOptions
            }

            adResult = intent.getSerializableExtra("AD_DETAIL") as AdResult

            initUI()
        }
    }

    /**
     * The value must be present, numeric and have a long value above zero, so "0" fails even
     * though it is a number.
     */
    private fun isPriceValid(price: String): Boolean {
        return (!ValueVerificationHelper.isValueMissing(
            price
        )
                && StringUtils.isValidNumber(price)
                && StringUtils.getLongValue(price) > 0)
    }

    /**
     * The body has the form {"price": newPrice}. Both callers pass a String, so the price is sent
     * as a JSON string. A JSONException is only printed, and the request is still sent.
     */
    private fun sendSoldPriceToServer(newPrice: Any) {
        DebugHelper.printData("sendSoldPriceToServer new price : $newPrice")
        showProgressDialog()

        var jsonObject = JSONObject()
        try {
            jsonObject.put("price", newPrice)
        } catch (e: JSONException) {
            e.printStackTrace()

        }
        fillPostRequestObject(
            NetworkRequestKey.SOLD_PRICE_SUMBIT,
            BuildURLConfig.getClosePriceUrl(adResult),
            this,
            jsonObject
        )

        getiNetworkRequest().performPostRequest(DefaultResponse::class.java, postRequestObject)
    }

    /**
     * this method is used to start the rating dialog timer when user shares ad remove reason as sold via pw
     * @param mCloseAdReason removed reason
     */
    private fun seeStatusAndShowRatingDialog(mCloseAdReason: MentionAdCloseReason?) {
        // The rating timer starts only when the status text equals "Sold via MelvaZo", ignoring
        // case. This text comes from the selected sold-by button.
        if (mCloseAdReason != null &&
            mCloseAdReason.adCloseReason.closedStatus.equals("Sold via MelvaZo", ignoreCase = true)
        ) {
            AppRater.setAppRaterDialogTimer(applicationContext)
        }
    }

    /**
     * Only when the server returns a redirection URL are the URL, the ad and the source written
     * into this activity's intent, which the callers then pass to setResult.
     */
    private fun checkPostSaleContributionFlow(responseDTO: ResponseDTO) {
        // Directly map the response object to DefaultResponse
        val defaultResponse = responseDTO.responseObject as DefaultResponse
        // Handle redirection URL if present
        if (defaultResponse.redirectionUrl != null) {
            intent.putExtra("redirection_url", defaultResponse.redirectionUrl)
            intent.putExtra("AD_DETAIL", adResult)
            intent.putExtra(EventParamKeys.Source.toString(), source)
        }
    }


    /**
     * Uses the first picture's thumbnail when the ad has pictures. Otherwise it builds a "res" URI
     * whose path is the default drawable's resource id.
     */
    private fun showThumbnail() {
        if (adResult.containsPics()) {
            val adThumbnailPath = Uri.parse(adResult.pictures[0].thumbnail)
            ImageLoadingModule.loadImage(binding.ivAdThumbnail, adThumbnailPath)
        } else {
            val uri: Uri = Uri.Builder()
                .scheme("res")
                .path(R.drawable.default_ad_picture.toString())
                .build()

            ImageLoadingModule.loadImage(binding.ivAdThumbnail, uri)

        }
    }


    /**
     * utils method use to enable and disabled button
     * @param color user for the text color as per enabled and disabled status
     * @param enabled use to enable and disabled button
     */
    private fun changeRemoveBtnStatus(color: Int, enabled: Boolean) {
        binding.btnFooterRemove.setTextColor(ContextCompat.getColor(applicationContext, color))
        binding.btnFooterRemove.isEnabled = enabled
    }

    private fun changeColorForSoldByOptions(showingError: Boolean) {
        var color = R.color.base_black
        if (showingError) {
            color = R.color.error_red
        }
        // Radio buttons and separators alternate, so only every second child is a radio button
        var i = 0
        // With three options there are six children, and only indices 0, 2 and 4 are recolored. A
        // separator at an even index would fail the cast.
        while (i < binding.radGroupCarSoldOption.childCount) {
            val childView = binding.radGroupCarSoldOption.getChildAt(i)
            (childView as RadioButton).setTextColor(Util.getColorFromResources(color))
            i = i + 2
        }
    }

    /**
     * Source is always the fixed value "RemoveAdActivity".
     */
    private fun getParamsToTrackSoldPriceRemoveAdEvent(): MutableMap<String, String> {
        val params = EnumToStringValueHashMap()

        params.put(EventParamKeys.Source, "RemoveAdActivity")

        return params
    }

     private fun logSoldPriceSaveEvent() {
     }

    override fun getskipButtonClickListener(): View.OnClickListener? {
        return getSkipButtonClickListener()
    }

    /**
     * Hides the progress dialog so that it does not outlive the activity after finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideprogressDialog()
    }

    /**
     * Returning false reports that no first-page request has failed, so this screen does not treat
     * itself as being in a failed-load state.
     */
    override fun firstPageReqFailed(): Boolean {
        return false
    }

    /**
     * Empty, because the ad is loaded through extractExtras rather than through this hook.
     */
    override fun getDataFromServer() {
    }

    override fun getScreenNameForAnalytics(): String {
        return ""
    }

    override fun getactivity(): RemoveAdActivity? {
        return this
    }

    override fun resumeState() {
    }

    /**
     * Returns false because initUI installs the binding's toolbar as the action bar instead.
     */
    override fun shouldAddNativeActionBar(): Boolean {
        return false
    }

}
