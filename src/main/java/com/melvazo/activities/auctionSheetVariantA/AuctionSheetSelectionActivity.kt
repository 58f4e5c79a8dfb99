/*
 * Shows an auction sheet passed in the intent, or looks one up by chassis number when opened from
 * a deeplink, and lets the user pick one of any manual sheets shown in a horizontal list. It then
 * posts a proceed-to-checkout request. The continue button drives submitForm, and onSuccess routes
 * the reply by request code. That reply leads to number verification, to opening the sheet
 * directly, or to fetching payment methods and moving to PaymentMethodSelectionScreen.
 * auctionSheetResponse, auctionSheetCheckoutResponse and selectedManualAuctionSheet are shared
 * across these steps. getPaymentMethods must copy sID, sType and productID before
 * navigateToNextScreen reads them.
 */
package com.melvazo.activities.auctionSheetVariantA

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.kofigyan.stateprogressbar.StateProgressBar
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.VerifyUserBaseActivity
import com.melvazo.activities.other.PaymentMethodSelectionScreen
import com.melvazo.adapters.auction.ManualAuctionSheetsAdapterVariantA
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.bl.AuctionSheetVerificationInteractor
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.checkout.dto.PaymentMethodResponseDTO
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutAuctionSheetFoundActivityBinding
import com.melvazo.databinding.ProgressFlowBaseLayoutBinding
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CheckoutCardItem
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutData
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutPostDTO
import com.melvazo.dto.auctionsheet.AuctionSheetProceedToCheckoutResponseDTO
import com.melvazo.dto.auctionsheet.AuctionSheetVerificationResultDTO
import com.melvazo.dto.auctionsheet.ManualAuctionSheetInfoDTO
import com.melvazo.dto.user.MyCreditsResultDTO
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.models.DeepLinkExtras
import com.melvazo.sifmVariantA.AuctionSheetDataHolder
import com.melvazo.sifmVariantA.ProgressHeaderWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.DeepLinkIntentResolver
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication

/**
 * Acts as the network listener, the manual sheet adapter's click listener and the IOBoundry
 * callback for the verification interactor. The checkout reply, list taps and the lookup result
 * therefore all land in this one object.
 */
class AuctionSheetSelectionActivity : VerifyUserBaseActivity(), PwRequestListener,
    ManualAuctionSheetsAdapterVariantA.ItemClickListener, IOBoundry {
    private lateinit var binding: ProgressFlowBaseLayoutBinding
    private lateinit var formBinding: LayoutAuctionSheetFoundActivityBinding
    private lateinit var manualAuctionSheetsAdapter: ManualAuctionSheetsAdapterVariantA
    /**
     * Read from the required Source extra and forwarded to close navigation, analytics and the
     * payment screen.
     */
    private var sourceLabel: String = ""
    lateinit var progressBar: StateProgressBar
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var contentContainer: LinearLayout
    /**
     * Set only by onSuccess for request 143, then read by the verification callback,
     * navigateToAuctionSheet, getPaymentMethods and tracking.
     */
    private var auctionSheetCheckoutResponse: AuctionSheetProceedToCheckoutResponseDTO? = null
    /**
     * Comes from the "AUCTION_SHEET_INFO" extra or from the verification lookup. Most UI methods
     * dereference it with !!, so they run only after it is set.
     */
    private var auctionSheetResponse: AuctionSheetVerificationResultDTO? = null
    /**
     * Filled by the request 276 reply. navigateToNextScreen and tracking read the price of its
     * first product.
     */
    private var paymentMethodResponseDTO: PaymentMethodResponseDTO? = null
    private var creditsResultDTO: MyCreditsResultDTO? = null
    /**
     * Step labels for the progress header, also forwarded to the payment screen together with
     * SCREEN_NUMBER 3.
     */
    private var screens = arrayOf("Basic info", "Status", "Checkout")

    private var creditsAvailable = false
    private var usedCarID: String? = null
    private var urlSlug: String? = null
    private var name: String = ""
    private var email: String = ""
    private var phone: String = ""
    private var sType: String = ""
    /**
     * sID and productID stay -1 until getPaymentMethods copies them from the checkout response.
     */
    private var sID: Int = -1
    private var productID: Int = -1
    private var chassisNumber: String? = null
    private var fromDeeplink: Boolean = false
    private var auctionSheetVerificationInteractor: AuctionSheetVerificationInteractor? = null
    /**
     * Collects sID, lead id, price, slug and used car id, then travels to the payment screen as
     * "AUCTION_SHEET_DATA".
     */
    private var dataHolder = AuctionSheetDataHolder()

    /**
     * Set by onItemClick. When non-null, its id is sent as newAuctionSheetId and the continue
     * button is shown.
     */
    private var selectedManualAuctionSheet: ManualAuctionSheetInfoDTO? = null
    override fun getScreenNameForAnalytics(): String =
        this.context.getString(R.string.lbl_auction_sheet_found)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = ProgressFlowBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extractExtras()
        // A deeplink launch without sheet data defers the UI. The verification callback later
        // calls initUI and enableCTA itself.
        if (!fromDeeplink || auctionSheetResponse != null) {
            initUI()
            enableCTA()
        }
    }

    /**
     * Hides continue first, then shows it when there are no manual sheets or once one is picked.
     * Example: three manual sheets and nothing selected leaves it GONE; after onItemClick it
     * becomes VISIBLE.
     */
    fun enableCTA() {
        binding.btnContinue.visibility = View.GONE
        val list = auctionSheetResponse!!.manualAuctionSheetInfoDTOList
        if (list.isNullOrEmpty()) {
            binding.btnContinue.visibility = View.VISIBLE
            return
        }
        if (selectedManualAuctionSheet != null)
            binding.btnContinue.visibility = View.VISIBLE

    }

    override fun onCreateOptionsMenu(
        menu: Menu
    ): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Goes back to the detail screen for the slug, with NEW_TASK and CLEAR_TOP plus
                // NAVIGATE_TO_HOME, only when both used car id and slug are known. Otherwise it
                // opens the verification screen. Either way this activity finishes.
                if (usedCarID != null && urlSlug != null) {
                    val intent = NavigationMediator.getDetailIntent(
                        this.context,
                        urlSlug
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(EventParamKeys.Source.toString(), sourceLabel)
                        putExtra("NAVIGATE_TO_HOME", true)
                        putExtra("url_slug", urlSlug)
                    }
                    startActivity(intent)
                } else
                    NavigationMediator.navigateToAuctionSheetVerificationScreen(
                        this.context,
                        sourceLabel
                    )
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds a freshly inflated form to the container on each call. The two cards and the list are
     * hidden first so only one branch's views show. A null or empty manual list shows
     * auctionSheetFoundCard. A non-empty list shows auctionSheetNotFoundCard with the chassis text
     * and the horizontal list.
     */
    fun initUI() {
        initProgressHeader()
        formBinding = LayoutAuctionSheetFoundActivityBinding.inflate(LayoutInflater.from(this))
        val container = binding.contentContainer
        container.addView(formBinding.root)

        binding.btnContinue.setOnClickListener {
            submitForm()
        }

        formBinding.auctionSheetNotFoundCard.visibility = View.GONE
        formBinding.auctionSheetFoundCard.visibility = View.GONE
        formBinding.rvAuctionSheets.visibility = View.GONE
        val list = auctionSheetResponse?.manualAuctionSheetInfoDTOList
        if (list.isNullOrEmpty())
            formBinding.auctionSheetFoundCard.visibility = View.VISIBLE
        else {
            formBinding.auctionSheetNotFoundCard.visibility = View.VISIBLE
            formBinding.tvChassisNotFound.text = this.context.getString(
                R.string.manual_sheet_chassis_text,
                auctionSheetResponse?.auctionSheet?.chassisNo
            )
            formBinding.rvAuctionSheets.visibility = View.VISIBLE
            formBinding.rvAuctionSheets.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL,
                false,
            )
            manualAuctionSheetsAdapter = ManualAuctionSheetsAdapterVariantA(
                this,
                auctionSheetResponse!!.manualAuctionSheetInfoDTOList!!,
                this
            )
            formBinding.rvAuctionSheets.adapter = manualAuctionSheetsAdapter
        }
        // The header joins maker, model and year with spaces before title-casing. Example:
        // "toyota", "corolla", 2015 gives "toyota corolla 2015" before casing.
        // updateAuctionSheetCard later overwrites this line with the selected sheet.
        formBinding.tvCarName.text = StringUtils.toTitleCase(
            "${auctionSheetResponse!!.auctionSheet.maker} " +
                    "${auctionSheetResponse!!.auctionSheet.model} " +
                    auctionSheetResponse!!.auctionSheet.year
        )
        formBinding.tvChassisNum.text = this.context.getString(
            R.string.lbl_chassis_number_formatted,
            auctionSheetResponse!!.auctionSheet.chassisNo!!
        )
        // Displacement gets a " CC" suffix, so 1300 becomes "1300 CC".
        formBinding.tvOtherInfo.text = this.context.getString(
            R.string.auction_sheet_info_formatted,
            auctionSheetResponse!!.auctionSheet.color,
            "${auctionSheetResponse!!.auctionSheet.displacement} CC",
            auctionSheetResponse!!.auctionSheet.transmission,
        )
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        // The step label is the found label unless manual sheets exist, in which case it becomes
        // the need-confirmation label.
        var currentStep: String = this.context.getString(R.string.lbl_auction_sheet_found)
        val list = auctionSheetResponse?.manualAuctionSheetInfoDTOList
        if (!list.isNullOrEmpty())
            currentStep = this.context.getString(R.string.lbl_need_confirmation)
        progressHeaderWidget.setData(
            screens,
            false,
            null,
            2,
            currentStep
        )
    }

    /**
     * Also writes to binding for the credits card, so it must run after binding is set in
     * onCreate. The Source extra and the extras bundle are read with !!.
     */
    fun extractExtras() {
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        auctionSheetResponse =
            intent.getSerializableExtra("AUCTION_SHEET_INFO") as AuctionSheetVerificationResultDTO?

        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        if (intent.hasExtra("CHASSIS_NO"))
            chassisNumber = intent.getStringExtra("CHASSIS_NO")

        // The lookup runs only from a deeplink, with no sheet data and a chassis number present.
        // Its result returns through execute, which hides the progress dialog shown here.
        if (fromDeeplink && auctionSheetResponse == null && !ValueVerificationHelper.isValueMissing(
                chassisNumber
            )
        ) {
            auctionSheetVerificationInteractor = AuctionSheetVerificationInteractor(this)
            showProgressDialog()
            auctionSheetVerificationInteractor?.execute(chassisNumber)
        }


        if (intent.hasExtra("USED_CAR_ID"))
            usedCarID = intent.getStringExtra("USED_CAR_ID")
        urlSlug = intent.getStringExtra("url_slug")

        creditsAvailable = intent.getBooleanExtra("CREDITS_AVAILABLE", false)
        if (intent.hasExtra("CREDITS_DATA"))
            creditsResultDTO =
                intent.getSerializableExtra("CREDITS_DATA") as MyCreditsResultDTO

        if (creditsAvailable && creditsResultDTO != null) {
            // The displayed total adds dealership and user auction sheet credits. Example: 2 + 3
            // shows 5.
            val dealerCredits: Int =
                creditsResultDTO!!.creditDetails.dealershipCredits.auctionSheetCredits
            val usedCredits: Int =
                creditsResultDTO!!.creditDetails.userCredits.auctionSheetCredits
            binding.ctaContentCard.visibility = View.VISIBLE
            binding.tvAuctionCredit.text = this.context.getString(
                R.string.auction_sheet_credit_available,
                dealerCredits + usedCredits
            )
            binding.tvAuctionCredit.visibility = View.VISIBLE
        }

        // Missing contact keys fall back to empty strings. These values are sent only when there
        // is no used car id.
        name = intent.extras!!.getString("USER_NAME", "")
        email = intent.extras!!.getString("USER_EMAIL", "")
        phone = intent.extras!!.getString("USER_PHONE", "")
    }

    /**
     * Always sends the base sheet id. With no used car id it sends name, phone and email;
     * otherwise only the used car id. A picked manual sheet adds its own id as newAuctionSheetId.
     */
    fun getAuctionSheetCheckoutRequestData(): AuctionSheetProceedToCheckoutPostDTO {
        val postData = AuctionSheetProceedToCheckoutPostDTO()
        val checkoutData = AuctionSheetProceedToCheckoutData()
        checkoutData.auctionSheetId = auctionSheetResponse!!.auctionSheet.id
        if (usedCarID.isNullOrEmpty()) {
            checkoutData.displayName = name
            checkoutData.mobilePhone = phone
            checkoutData.email = email
        } else
            checkoutData.setUsedCarId(usedCarID ?: "")
        postData.auctionSheetProceedToCheckoutData = checkoutData
        if (selectedManualAuctionSheet != null)
            postData.newAuctionSheetId = selectedManualAuctionSheet!!.id
        return postData
    }

    /**
     * Posts under request code 143 so onSuccess can tell this reply apart. With no network it
     * shows a dialog and sends nothing.
     */
    fun submitForm() {
        if (NetworkUtils.isNetworkAvailable()) {
            showProgressDialog(false)
            fillPostRequestObject(
                143,
                BuildURLConfig.getAuctionSheetProceedToPaymentRequestUrl(),
                this,
                getAuctionSheetCheckoutRequestData()
            )
            iNetworkRequest.performPostRequest(
                AuctionSheetProceedToCheckoutResponseDTO::class.java,
                this.postRequestObject
            )
        } else {
            CustomDialogBox.showDialogWithoutTitle(
                this.context,
                this.getString(R.string.alert_no_internet_msg)
            )
        }
    }

    /**
     * Builds the same parameters twice: a map for trackEvent and Properties for MoEngage. LeadID
     * and SID both carry sID. Chassis and item ids are added only when present, and product id
     * only when a checkout response exists. Price comes from the first payment product, so this
     * must follow the 276 reply.
     */
    fun trackEventForAuctionSheetSelected() {
        val eventParameters = EnumToStringValueHashMap()
        eventParameters.put(
            EventParamKeys.SourceOfAction,
            StringUtils.formatForFirebaseEvents(sourceLabel)
        )
        eventParameters.put(EventParamKeys.City, UserAuthentication.getCity())
        eventParameters.put(EventParamKeys.LeadID, sID.toString())
        eventParameters.put(EventParamKeys.SType, "auction_sheet")
        eventParameters.put(EventParamKeys.SID, sID.toString())
        eventParameters.put(
            EventParamKeys.ProductPrice,
            paymentMethodResponseDTO!!.products!![0].price.toString()
        )

        //MoEngage
        val properties = Properties()
        properties.addAttribute(
            EventParamKeys.SourceOfAction.toString(),
            StringUtils.formatForFirebaseEvents(sourceLabel)
        )
        properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity())
        properties.addAttribute(EventParamKeys.LeadID.toString(), sID.toString())
        properties.addAttribute(EventParamKeys.SType.toString(), "auction_sheet")
        properties.addAttribute(EventParamKeys.SID.toString(), sID.toString())
        properties.addAttribute(
            EventParamKeys.ProductPrice.toString(),
            paymentMethodResponseDTO!!.products!![0].price.toString(),
        )

        if (!ValueVerificationHelper.isValueMissing(auctionSheetResponse?.auctionSheet?.chassisNo)) {
            eventParameters.put(
                EventParamKeys.AuctionSheet,
                auctionSheetResponse!!.auctionSheet.chassisNo
            )
            properties.addAttribute(
                EventParamKeys.AuctionSheet.toString(),
                auctionSheetResponse!!.auctionSheet.chassisNo.toString()
            )
        }
        auctionSheetResponse?.auctionSheet?.id?.let {
            eventParameters.put(EventParamKeys.ItemID, it.toString())
            properties.addAttribute(EventParamKeys.ItemID.toString(),it.toString())
        }
        auctionSheetCheckoutResponse?.let {
            eventParameters.put(EventParamKeys.ProductID, it.productId.toString())
            properties.addAttribute(EventParamKeys.ProductID.toString(), it.productId.toString())
        }
        trackEvent(Events.AuctionSheetSelected, eventParameters)
        //MoEngage
        MoEngageTrackingHelper.trackEvent(this.context, Events.AuctionSheetSelected.toString(), properties)
    }

    /**
     * Reached only from the 276 branch, after getPaymentMethods has set sType, sID and productID.
     * It tracks the selection, fills dataHolder and builds the checkout card list.
     */
    fun navigateToNextScreen() {
        val nextScreen = Intent(this, PaymentMethodSelectionScreen::class.java)
        nextScreen.putExtra(EventParamKeys.ScreensLists.toString(), screens)
        nextScreen.putExtra("SCREEN_NUMBER", 3)
        nextScreen.putExtra(EventParamKeys.Source.toString(), sourceLabel)
        nextScreen.putExtra("PRODUCT_ID", productID)
        nextScreen.putExtra("PRODUCT_NAME", sType)
        nextScreen.putExtra("PAYMENT_OPTIONS", paymentMethodResponseDTO)
        nextScreen.putExtra("FROM_AUCTION_SHEET", true)
        nextScreen.putExtra("SID", sID.toString())
        nextScreen.putExtra("AUCTION_SHEET_INFO", auctionSheetResponse)
        trackEventForAuctionSheetSelected()
        dataHolder.sID = sID.toString()
        dataHolder.leadID = sID.toString()
        dataHolder.price = paymentMethodResponseDTO!!.products!![0].price.toString()
        dataHolder.urlSlug = urlSlug
        dataHolder.usedCarID = usedCarID
        nextScreen.putExtra("AUCTION_SHEET_DATA", dataHolder)

        val checkoutItems = ArrayList<CheckoutCardItem>()
        val productName = StringUtils.toTitleCase(
            "${auctionSheetResponse!!.auctionSheet.maker} " +
                    "${auctionSheetResponse!!.auctionSheet.model} " +
                    auctionSheetResponse!!.auctionSheet.year
        )
        // Two card rows are built: the sheet with the car name, and the service charge formatted
        // with "PKR". Only the charge row passes true as the third argument.
        checkoutItems.add(
            CheckoutCardItem(
                "Auction Sheet",
                productName
            )
        )
        val price = paymentMethodResponseDTO!!.products!![0].price.toString()
        checkoutItems.add(
            CheckoutCardItem(
                "Service Charges",
                "PKR ${StringUtils.getFormattedNumber(price)}",
                true
            )
        )

        nextScreen.putExtra("CHECKOUT_DATA", checkoutItems)
        nextScreen.putExtra(
            "PRODUCT_PRICE",
            "PKR ${StringUtils.getFormattedNumber(paymentMethodResponseDTO!!.products!![0].price.toString())}"
        )
        this.startActivity(nextScreen)
    }
    /**
     * Hands the returned mobile number and UUID to the base class's number verification, with
     * getSuccessCallBack as the continuation.
     */
    fun verifyNumber(results: AuctionSheetProceedToCheckoutResponseDTO) {
        startNumberVerificationActivityForSIFM(
            results.mobileNumber,
            results.mobileUUID,
            getSuccessCallBack()
        )
    }
    /**
     * If the first result is an Intent, the flow stops there. A toast appears only when
     * OPERATION_CANCELLED is true. Any other result repeats the same branch onSuccess takes after
     * verification.
     */
    fun getSuccessCallBack(): IOBoundry = IOBoundry { results ->
        if (!results.isNullOrEmpty() && results[0] is Intent) {
            val canceled: Boolean =
                (results[0] as Intent).getBooleanExtra("OPERATION_CANCELLED", false)
            if (canceled)
                Toast.makeText(
                    this.context,
                    "Please verify number to continue",
                    Toast.LENGTH_SHORT
                ).show()
            return@IOBoundry
        }
        if (creditsAvailable || (auctionSheetCheckoutResponse?.productId == 0
                    && auctionSheetCheckoutResponse?.auctionSheetPath != null)
        )
            navigateToAuctionSheet()
        else
            getPaymentMethods()
    }

    /**
     * Does nothing when the response has no sheet path. The URL is a fixed host joined with that
     * path, passed through Config.getFixPathForUrdu. The screen label falls back to "Auction
     * Sheet".
     */
    fun navigateToAuctionSheet() {
        if (auctionSheetCheckoutResponse?.auctionSheetPath != null) {
            val deeplinkExtras = DeepLinkExtras.Builder()
                .setOpenedAsDeeplink(false)
                .setFromAuctionSheet(true)
                .setIsMelvazoUrl(true)
                .setScreenNameLabel(
                    auctionSheetResponse?.auctionSheet?.makeModelLabelInUpperCase ?: "Auction Sheet"
                )
                .build()
            val intent: Intent = DeepLinkIntentResolver.resolveDeepLink(
                this@AuctionSheetSelectionActivity,
                Uri.parse(Config.getFixPathForUrdu("https://www.motorsheets.example" + auctionSheetCheckoutResponse?.auctionSheetPath)),
                deeplinkExtras
            )
            // The launcher result is fed back under request code 1020. A null result becomes
            // resultCode 0 with no data.
            launchActivityForResultWithLauncher(intent) {
                onOperationsPerformedResult(
                    1020,
                    it?.resultCode ?: 0,
                    it?.data
                )
            }
        }
    }

    /**
     * Any 1020 result, whatever its result code, opens the verification screen with source
     * "view_auction_sheet" and finishes this activity.
     */
    override fun onOperationsPerformedResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        if (requestCode == 1020) {
            NavigationMediator.navigateToAuctionSheetVerificationScreen(
                this.context,
                "view_auction_sheet"
            )
            finish()
        }
    }

    /**
     * Falls back to the generic error string when there is no response or no message.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        hideprogressDialog()
        NetworkUtils.onError(
            this.context,
            errorResponseDTO?.message ?: getString(R.string.other_error)
        )
    }

    /**
     * Hides the progress dialog, then routes by request code: 143 is checkout and 276 is payment
     * methods. Any other code is ignored.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        if (responseDTO.requestCode == 143) {
            auctionSheetCheckoutResponse =
                responseDTO.responseObject as AuctionSheetProceedToCheckoutResponseDTO

            if (auctionSheetCheckoutResponse?.error.isNullOrEmpty()) {
                // Verification is required only when the response says unverified and both UUID
                // and number are present. Otherwise the flow continues as if verified.
                if (!auctionSheetCheckoutResponse?.isMobileVerified!! && auctionSheetCheckoutResponse?.mobileUUID != null && auctionSheetCheckoutResponse?.mobileNumber != null) {
                    verifyNumber(auctionSheetCheckoutResponse!!)
                    return
                }
                // Credits or a free sheet open it directly; otherwise payment options are fetched
                if (creditsAvailable || (auctionSheetCheckoutResponse?.productId == 0
                            && auctionSheetCheckoutResponse?.auctionSheetPath != null)
                )
                    navigateToAuctionSheet()
                else
                    getPaymentMethods()
            } else {
                // A non-empty error from the server is shown and the flow stops there, with no
                // navigation.
                NetworkUtils.onError(
                    this.context,
                    auctionSheetCheckoutResponse?.error ?: "Failed to get auction sheet data"
                )
            }
        } else if (responseDTO.requestCode == 276) {
            paymentMethodResponseDTO = responseDTO.responseObject as PaymentMethodResponseDTO
            navigateToNextScreen()
        }
    }

    /**
     * Stores the tapped sheet and refreshes the card, which also re-evaluates the continue button.
     */
    override fun onItemClick(manualAuctionSheetInfoDTO: ManualAuctionSheetInfoDTO) {
        selectedManualAuctionSheet = manualAuctionSheetInfoDTO
        updateAuctionSheetCard()
    }

    /**
     * Only the name and the other-info line switch to the selected sheet. The chassis line keeps
     * the base sheet's number.
     */
    fun updateAuctionSheetCard() {
        if (this.selectedManualAuctionSheet == null)
            return
        formBinding.tvCarName.text = StringUtils.toTitleCase(
            "${selectedManualAuctionSheet!!.maker} " +
                    "${selectedManualAuctionSheet!!.model} " +
                    selectedManualAuctionSheet!!.year
        )
        formBinding.tvOtherInfo.text = this.context.getString(
            R.string.auction_sheet_info_formatted,
            selectedManualAuctionSheet!!.color,
            "${selectedManualAuctionSheet!!.displacement} CC",
            selectedManualAuctionSheet!!.transmission,
        )
        enableCTA()
    }

    /**
     * Defaults a missing type to "auction_sheet" before copying type, sID and productID into
     * fields that navigateToNextScreen and tracking read. Then it requests payment methods for
     * productID under code 276.
     */
    fun getPaymentMethods() {
        if (auctionSheetCheckoutResponse?.getsType() == null)
            auctionSheetCheckoutResponse?.setsType("auction_sheet")
        sType = auctionSheetCheckoutResponse!!.getsType()
        sID = auctionSheetCheckoutResponse!!.getsId()
        productID = auctionSheetCheckoutResponse!!.productId
        fillGetRequestObject(
            276,
            BuildURLConfig.getFetchPaymentMethodsListUrl(productID, ""),
            this
        )
        iNetworkRequest.performGetRequest(
            PaymentMethodResponseDTO::class.java,
            getRequestObject
        )
    }

    /**
     * Callback from the verification interactor. Only AUCTION_SHEET_VERIFICATION_REQUEST is
     * handled. A null response leaves the screen without a form.
     */
    override fun execute(vararg obj: Any?) {
        hideprogressDialog()
        val responseDTO = obj[0] as ResponseDTO?
        if (responseDTO != null) {
            if (responseDTO.requestCode == NetworkRequestKey.AUCTION_SHEET_VERIFICATION_REQUEST)
                onVerificationRequestCompleteActions(responseDTO)
        }
    }

    /**
     * With no response object or no result there is nothing to show, so the activity finishes.
     * Otherwise it stores the result and builds the UI that onCreate skipped.
     */
    fun onVerificationRequestCompleteActions(responseDTO: ResponseDTO) {
        hideprogressDialog()
        if (responseDTO.responseObject != null) {
            val resultDTO = responseDTO.responseObject as AuctionSheetVerificationResultDTO?
            if (resultDTO != null) {
                auctionSheetResponse = resultDTO
                initUI()
                enableCTA()
            } else
                finish()
        } else
            finish()
    }

    /**
     * No state is restored when the screen resumes.
     */
    override fun resumeState() {
    }

}
