/*
 * Builds the car inspection product screen from static resources, remote config and two GET
 * requests, and sends every booking tap to the inspection request form. onCreate inflates the
 * binding and runs initUi, which fills the header, lists and FAQ, reads the intent extras and
 * creates the hidden inspected-cars widget. It then starts the inspected-cars fetch and the
 * page-data fetch. Their success callbacks fill the car strip, testimonials, package price cards
 * and video player. The booking buttons and package cards all call
 * trackEventAndNavigateToScheduleCarInspectionForm, which relies on the intent extras that initUi
 * stored earlier.
 */
package com.melvazo.activities.products.car

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.WhatsIncludedAdapter
import com.melvazo.adapters.auction.HowAuctionSheetWorksAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.composeComponents.InspectionPackageCard
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.ActivityInspectionProductPageBinding
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.ProductPageDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SearchUsedCarAds
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.auctionsheet.HowAuctionSheetWorksItem
import com.melvazo.dto.inspection.WhatsIncludedItem
import com.melvazo.dto.productpages.InspectionChargesWidgetDTO
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.UserAuthentication
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class InspectionProductPageActivity : ActivityBaseWithTopBar(), View.OnClickListener {
    private lateinit var binding: ActivityInspectionProductPageBinding
    private lateinit var inspectedAdsWidget: HorizontalAdsWidget
    private var fromCarSurePush = false
    private var carInspectionLeadSource: String? = null
    private var gaEventLabel: String? = null
    /**
     * Holds the serializable request-attributes extra as read from the intent. Only its null-ness
     * and an as? cast are used: null selects the plain request form, and non-null selects the
     * detail-based form.
     */
    private var requestAttributesDTO: Any? = null
    /**
     * Holds the inspected-car records currently on screen, at most nine after showInspectedCars.
     * The item-select listener indexes into this list by the tapped position, so it must match
     * what the widget rendered.
     */
    private var inspectionList: MutableList<UsedCarSearchRecord>? = null
    private var sharedPreferencesHelper: SharedPreferencesHelper? = null
    /**
     * Keys looked up in the inspection_packages remote-config JSON. Each tier object needs both a
     * name and a descriptions array before its card is composed.
     */
    private val basicKey = "basic"
    private val standardKey = "standard"
    private val premiumKey = "premium"
    private val nameKey = "name"
    private val descriptionsKey = "descriptions"

    /**
     * initUi must run before the two fetches, because the inspected-cars success path uses
     * inspectedAdsWidget, a lateinit property that initUi creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInspectionProductPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUi()
        fetchInspectedCars()
        fetchInspectionPageData()
    }

    /**
     * When the screen was opened with NAVIGATE_TO_HOME set to true, back goes to the home screen.
     * Otherwise it falls back to the base class behaviour.
     */
    override fun onBackNavigationPerformed() {
        if (intent != null
            && intent.extras != null
            && intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
        ) {
            NavigationMediator.navigateToHomeScreenActivity(context)
        } else {
            super.onBackNavigationPerformed()
        }
    }

    /**
     * Applies the same NAVIGATE_TO_HOME check to every finish() call, including the one in the
     * booking path. In that case the home screen is opened and super.finish() is not called.
     */
    override fun finish() {
        if (intent != null
            && intent.extras != null
            && intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
        ) {
            NavigationMediator.navigateToHomeScreenActivity(context)
        } else {
            super.finish()
        }
    }

    /**
     * Fills the shared GET request object with the request key, the URL and the listener, then
     * performs it right away. The response is parsed as SearchUsedCarAds and comes back to the
     * listener with the same request key.
     */
    fun fetchInspectedCars() {
        fillGetRequestObject(
            NetworkRequestKey.FETCH_INSPECTED_CARS,
            BuildURLConfig.getPWInspectedCarsSearchUrlForNetworkRequest(),
            listenerForInspectedCarsNetworkRequest
        )
        getiNetworkRequest().performGetRequest(SearchUsedCarAds::class.java, getGetRequestObject())

    }

    /**
     * This getter builds a new listener object on each access. A failure only checks isFinishing
     * and does nothing else, so the inspected-cars widget keeps the GONE state set in initUi.
     */
    val listenerForInspectedCarsNetworkRequest: PwRequestListener
        get() = object : PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO?) {
                if (isFinishing) {
                    return
                }
            }

            override fun onSuccess(responseDTO: ResponseDTO?) {
                if (isFinishing) {
                    return
                }
                responseDTO?.let {
                    // Only responses tagged FETCH_INSPECTED_CARS are rendered, so a response
                    // carrying another request code is ignored.
                    if (it.requestCode == NetworkRequestKey.FETCH_INSPECTED_CARS) {
                        showInspectedCars(responseDTO)
                    }
                }
            }
        }

    /**
     * Casts the response to SearchUsedCarAds and keeps its results. A null response object, or a
     * null or empty result list, leaves the widget hidden.
     */
    fun showInspectedCars(responseDTO: ResponseDTO) {
        if (responseDTO.responseObject != null) {
            val searchUsedCarAds = responseDTO.responseObject as SearchUsedCarAds
            inspectionList = searchUsedCarAds.results
            if (inspectionList.isNullOrEmpty()) {
                return
            }

            val size = inspectionList?.size
            // Caps the strip at nine cars. For example, 15 results become subList(0, 9), which
            // holds 9 items, while 5 results stay at 5. subList returns a view backed by the
            // response's list rather than a new list.
            if (size != null && size >= 9) {
                inspectionList = inspectionList!!.subList(0, 9)
            }
            inspectionList?.let {
                inspectedAdsWidget.renderAds(it, inspectedAdItemSelectListener)
                inspectedAdsWidget.layoutView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps the tapped position to the record in inspectionList and opens that car's detail screen
     * by its urlSlug, tagged with the inspection product page as the source.
     */
    val inspectedAdItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { position ->
            startActivity(
                NavigationMediator.getDetailActivityIntentWithUrlSlug(
                    context,
                    (inspectionList?.get(position) as UsedCarSearchRecord?)?.urlSlug,
                    EventParamValues.InspectionProductPage.toString()
                )
            )
        }


    /**
     * Both booking buttons take the same path and differ only in their event label and screen
     * position. The sample-report button opens a report URL taken from string resources.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnBookInspectionPinned.id -> {
                trackEventAndNavigateToScheduleCarInspectionForm(
                    "From - Sticky Schedule Inspection button",
                    EventParamValues.StickyScheduleInspectionButton
                )
            }

            binding.btnBookInspectionFixed.id -> {
                trackEventAndNavigateToScheduleCarInspectionForm(
                    "From - Above the Fold Schedule Inspection button",
                    EventParamValues.AboveTheFoldScheduleInspectionButton
                )
            }

            binding.ivInspectionPageSampleReportButton.id -> {
                NavigationMediator.navigateToSampleCarSureReport(
                    this,
                    getString(R.string.inspection_report_url)
                )
                // The report is opened before this block, and any exception from the two analytics
                // calls is swallowed. So a failure in tracking never stops the navigation that has
                // already happened.
                try{
                    val eventParams = EnumToStringValueHashMap()
                    eventParams[EventParamKeys.SourceOfAction] = "inspection_product_page"
                    eventParams[EventParamKeys.ItemCategory1] = "car_inspection"
                    eventParams[EventParamKeys.City] = UserAuthentication.getCity()
                    trackEvent(Events.ViewSampleInspectionReport, eventParams)

                    // Sends the same three attributes that were given to trackEvent, this time to
                    // MoEngage, with the event name converted to a string.
                    MoEAnalyticsHelper.trackEvent(
                        context,
                        Events.ViewSampleInspectionReport.toString(),
                        Properties().apply {
                            addAttribute(
                                EventParamKeys.SourceOfAction.toString(),
                                "inspection_product_page"
                            )
                            addAttribute(
                                EventParamKeys.ItemCategory1.toString(),
                                "car_inspection"
                            )
                            addAttribute(
                                EventParamKeys.City.toString(),
                                UserAuthentication.getCity()
                            )
                        })
                    }catch (ignored: Exception){}
            }
        }
    }

    /**
     * Logs the ScheduleInspection event and the inspection-started event before it navigates. With
     * no request attributes it opens the plain request form. Otherwise it passes the attributes,
     * cast with as? so that a different type becomes null, to the detail variant and then calls
     * finish(). That finish() goes home instead of closing when NAVIGATE_TO_HOME is set.
     */
    fun trackEventAndNavigateToScheduleCarInspectionForm(
        carInspectionEventLabel: String,
        screenPositionLabel: EventParamValues
    ) {
        // Starts from the Source value in the intent and adds the screen position for this tap,
        // such as sticky button or above-the-fold button.
        val eventParams = getParamsForOpenProductPageEvent()
        eventParams[EventParamKeys.ScreenPosition] = screenPositionLabel.toString()
        trackEvent(Events.ScheduleInspection, eventParams)
        trackInspectionStartedEvent(context, "inspection_product_page", "none", UserAuthentication.getCity())
        if (requestAttributesDTO == null) {
            NavigationMediator.navigateToCarSureRequest(
                context,
                carInspectionEventLabel,
                carInspectionLeadSource
            )
        } else {
            NavigationMediator.navigateToCarSureRequestFromDetail(
                context,
                requestAttributesDTO as? CarSureRequestAdDetailAttributesDTO,
                carInspectionEventLabel,
                carInspectionLeadSource,
                false
            )
            finish()
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "Products/CarInspection"
    }

    /**
     * Left empty, so returning to this screen does not reload anything.
     */
    override fun resumeState() {}

    /**
     * Sets up the static parts of the screen and reads the intent extras. Those extras must be
     * stored before any click, because the booking path reads carInspectionLeadSource and
     * requestAttributesDTO.
     */
    fun initUi() {
        setChildActivityTitle(context.getString(R.string.lbl_inspection))
        binding.header.headerHeading.text = context.getString(R.string.lbl_inspection)
        binding.header.subHeading.text = context.getString(R.string.lbl_book_online_receive_online)
        binding.header.headerImage.setImageDrawable(context.getDrawable(R.drawable.car_inspection_product_header))
        binding.header.headerImage.visibility = View.VISIBLE
        binding.header.headerImageAttachWithBottom.visibility = View.GONE
        binding.header.point1.text =
            context.getString(R.string.inspection_product_header_1)
        binding.header.point2.text =
            context.getString(R.string.inspection_product_header_2)
        binding.header.point3.text =
            context.getString(R.string.inspection_product_header_3)
        binding.header.point4.text =
            context.getString(R.string.inspection_product_header_4)

        binding.btnBookInspectionPinned.setOnClickListener(this)
        binding.btnBookInspectionFixed.setOnClickListener(this)
        binding.ivInspectionPageSampleReportButton.setOnClickListener(this)

        // The remote-config A/B flag chooses one label for both booking buttons, so the two
        // buttons always show the same text.
        if (RemoteConfigHelper.getBoolean(RCValues.ab_test_car_inspection.toString())) {
            binding.btnBookInspectionFixed.setText(R.string.order_car_inspection)
            binding.btnBookInspectionPinned.setText(R.string.order_car_inspection)
        } else {
            binding.btnBookInspectionFixed.setText(R.string.book_car_inspection)
            binding.btnBookInspectionPinned.setText(R.string.book_car_inspection)
        }

        fromCarSurePush = intent.getBooleanExtra("FROM_CARSURE_PUSH", false)
        gaEventLabel = intent.getStringExtra("GA_EVENT_LABEL")
        // The lead source is read with the same Source key that getParamsForOpenProductPageEvent
        // uses for analytics.
        carInspectionLeadSource = intent.getStringExtra(EventParamKeys.Source.toString())
        requestAttributesDTO = intent.getSerializableExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES")
        sharedPreferencesHelper = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")
        setWhatsIncludedUI()
        setHowInspectionWorksUI()
        FaqAccordianWidgetModule(binding.root).setFAQs(FaqCreationHelper.getInspectionPageData())
        // The widget gets the view-all listener and a title now, but stays GONE until
        // showInspectedCars has at least one record to show.
        inspectedAdsWidget = HorizontalAdsWidget(
            binding.melvazoInspectedAdsLayout.root,
            inspectedCarsViewAllClickListener,
            getString(R.string.melvazo_inspected_cars)
        )
        inspectedAdsWidget.layoutView.visibility = View.GONE

        // Hide the pinned footer while both booking buttons are within the visible scroll area
        binding.notifyScrollViewInspection.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.notifyScrollViewInspection.scrollY
            val height = binding.notifyScrollViewInspection.height
            val top = binding.btnBookInspectionFixed.top
            val bottom = binding.btnBookInspectionPinned.bottom

            // Worked example with scrollY 200 and height 1000: if the fixed button's top is 300
            // and the pinned button's bottom is 1100, then 300 ≥ 200 and 1100 ≤ 1200, so the
            // footer is hidden. At scrollY 350 the top falls above the viewport (300 < 350), so
            // the footer shows again.
            if (top >= scrollY && bottom <= scrollY + height) {
                binding.pinnedFooterViewInspection.visibility = View.GONE
            } else {
                binding.pinnedFooterViewInspection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the used-car search with the inspected-cars slug, tagged as the product page's
     * view-all source.
     */
    val inspectedCarsViewAllClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // Unlike the item listener, this does not use inspectionList, so it works even before
            // the inspected-cars fetch returns.
            NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getPWInspectedCarsSearchUrlSlug(),
                EventParamValues.InspectionProductPageViewAll.toString()
            )
        }

    /**
     * Shows the pricing heading and container, hides all three cards, and then composes a card for
     * each tier found in remote config. Prices are read by position: prices[0] for basic,
     * prices[1] for standard and prices[2] for premium. So the server's price order must match the
     * tier order.
     */
    fun setInspectionPricingUI(productPageDTO: InspectionChargesWidgetDTO) {
        binding.inspectionPriceHeading.visibility = View.VISIBLE
        binding.layoutInspectionPriceWidget.visibility = View.VISIBLE
        binding.basicPackageCard.visibility = View.GONE
        binding.standardPackageCard.visibility = View.GONE
        binding.premiumPackageCard.visibility = View.GONE

        val packages = RemoteConfigHelper.getJSONObject(RCValues.inspection_packages.toString())
        // If the remote-config JSON is null, the heading and container stay visible with every
        // card hidden.
        packages?.let {
            if (packages.has(basicKey)) {
                val basicPackage = packages.getJSONObject(basicKey)
                if (basicPackage.has(nameKey) && basicPackage.has(descriptionsKey)) {
                    val descriptions: MutableList<String> = ArrayList()
                    val basicDescriptions = basicPackage.getJSONArray(descriptionsKey)
                    // Each JSON array entry is turned into a string with toString, and the order
                    // is kept. So a descriptions array of three entries gives three lines on the
                    // card.
                    for (i in 0 until basicDescriptions.length()) {
                        descriptions.add(basicDescriptions.get(i).toString())
                    }

                    // Each card shows the original price as packagePriceNew and the current price
                    // as packagePrice. Its click goes to the same booking path as the buttons,
                    // with a tier-specific label.
                    binding.basicPackageCard.setContent {
                        InspectionPackageCard(
                            iconDrawable = R.drawable.ic_basic_inspection,
                            packagePriceNew = "${productPageDTO.prices[0].originalPrice}",
                            packagePrice = "${productPageDTO.prices[0].price}",
                            packageName = basicPackage.getString(nameKey),
                            descriptions = descriptions,
                            clickListener = {
                                trackEventAndNavigateToScheduleCarInspectionForm(
                                    "From - Compact Inspection",
                                    EventParamValues.CompactInspection
                                )
                            }
                        )
                    }
                }
                binding.basicPackageCard.visibility = View.VISIBLE
            }

            if (packages.has(standardKey)) {
                val standardPackage = packages.getJSONObject(standardKey)
                if (standardPackage.has(nameKey) && standardPackage.has(descriptionsKey)) {
                    val descriptions: MutableList<String> = ArrayList()
                    val standardDescriptions = standardPackage.getJSONArray(descriptionsKey)
                    for (i in 0 until standardDescriptions.length()) {
                        descriptions.add(standardDescriptions.get(i).toString())
                    }

                    binding.standardPackageCard.setContent {
                        InspectionPackageCard(
                            iconDrawable = R.drawable.ic_standard_inspection,
                            packagePriceNew = "${productPageDTO.prices[1].originalPrice}",
                            packagePrice = "${productPageDTO.prices[1].price}",
                            packageName = standardPackage.getString(nameKey),
                            descriptions = descriptions,
                            clickListener = {
                                trackEventAndNavigateToScheduleCarInspectionForm(
                                    "From - Standard Inspection",
                                    EventParamValues.StandardInspection
                                )
                            }
                        )
                    }
                    binding.standardPackageCard.visibility = View.VISIBLE
                }
            }

            if (packages.has(premiumKey)) {
                val premiumPackage = packages.getJSONObject(premiumKey)
                if (premiumPackage.has(nameKey) && premiumPackage.has(descriptionsKey)) {
                    val descriptions: MutableList<String> = ArrayList()
                    val premiumDescriptions = premiumPackage.getJSONArray(descriptionsKey)
                    for (i in 0 until premiumDescriptions.length()) {
                        descriptions.add(premiumDescriptions.get(i).toString())
                    }

                    binding.premiumPackageCard.setContent {
                        InspectionPackageCard(
                            iconDrawable = R.drawable.ic_premium_inspection,
                            packagePriceNew = "${productPageDTO.prices[2].originalPrice}",
                            packagePrice = "${productPageDTO.prices[2].price}",
                            packageName = premiumPackage.getString(nameKey),
                            descriptions = descriptions,
                            clickListener = {
                                trackEventAndNavigateToScheduleCarInspectionForm(
                                    "From - Premium Inspection",
                                    EventParamValues.PremiumInspection
                                )
                            }
                        )
                    }
                    binding.premiumPackageCard.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds five fixed items from paired title and description string resources and hands them to
     * the adapter in that order.
     */
    fun setWhatsIncludedUI() {
        val whatsIncludedItemArrayList: MutableList<WhatsIncludedItem> = ArrayList()
        val item1 = WhatsIncludedItem(
            context.getString(R.string.inspection_whats_included_title1),
            context.getString(R.string.inspection_whats_included_description1)
        )
        whatsIncludedItemArrayList.add(item1)

        val item2 = WhatsIncludedItem(
            context.getString(R.string.inspection_whats_included_title2),
            context.getString(R.string.inspection_whats_included_description2)
        )

        whatsIncludedItemArrayList.add(item2)

        val item3 = WhatsIncludedItem(
            context.getString(R.string.inspection_whats_included_title3),
            context.getString(R.string.inspection_whats_included_description3)
        )
        whatsIncludedItemArrayList.add(item3)

        val item4 = WhatsIncludedItem(
            context.getString(R.string.inspection_whats_included_title4),
            context.getString(R.string.inspection_whats_included_description4)
        )
        whatsIncludedItemArrayList.add(item4)

        val item5 = WhatsIncludedItem(
            context.getString(R.string.inspection_whats_included_title5),
            context.getString(R.string.inspection_whats_included_description5)
        )
        whatsIncludedItemArrayList.add(item5)

        binding.whatIncludedRV.initLinearRecyclerView()
        binding.whatIncludedRV.adapter = WhatsIncludedAdapter(context)
        (binding.whatIncludedRV.adapter as WhatsIncludedAdapter).updateData(whatsIncludedItemArrayList)
    }

    /**
     * Builds the four how-it-works steps with the auction-sheet item type and adapter. The images
     * alternate between inspection drawables and auction drawables. Each getDrawable result is
     * force-unwrapped, so a missing drawable throws here, during initUi.
     */
    fun setHowInspectionWorksUI() {
        val itens: MutableList<HowAuctionSheetWorksItem> = ArrayList()
        val item1 = HowAuctionSheetWorksItem(
            context.getString(R.string.inspection_the_how_first_item),
            context.getDrawable(R.drawable.inspection_how_it_works_1)!!
        )
        itens.add(item1)

        val item2 = HowAuctionSheetWorksItem(
            context.getString(R.string.inspection_the_how_second_item),
            context.getDrawable(R.drawable.auction_how_it_works_2)!!
        )
        itens.add(item2)

        val item3 = HowAuctionSheetWorksItem(
            context.getString(R.string.inspection_the_how_third_item),
            context.getDrawable(R.drawable.inspection_how_it_works_3)!!
        )
        itens.add(item3)

        val item4 = HowAuctionSheetWorksItem(
            context.getString(R.string.inspection_the_how_fourth_item),
            context.getDrawable(R.drawable.auction_how_it_works_1)!!
        )
        itens.add(item4)

        binding.howInspectionWorksRV.initLinearRecyclerView()
        binding.howInspectionWorksRV.adapter =
            HowAuctionSheetWorksAdapter(context)
        (binding.howInspectionWorksRV.adapter as HowAuctionSheetWorksAdapter).updateData(itens)
    }

    fun fetchInspectionPageData() {
        // The progress dialog is shown before the request and hidden in both callbacks. On failure
        // it is hidden before the isFinishing check.
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.GET_INSPECTION_PAGE_DATA, BuildURLConfig.getCarInspectionPageData(),
            object : PwRequestListener {
                override fun onFailure(errorResponseDTO: ResponseDTO) {
                    hideprogressDialog()
                    if (isFinishing)
                        return
                    DebugHelper.printData("error : " + errorResponseDTO.message)
                }

                // Casts the response to ProductPageDTO and fills testimonials, then pricing, then
                // video, in that order. Any exception in this try, for example a failed cast, is
                // swallowed and skips every step after it, with no message to the user.
                override fun onSuccess(responseDTO: ResponseDTO) {
                    try {
                        hideprogressDialog()
                        val productPageDTO = responseDTO.responseObject as ProductPageDTO
                        updateTestimonialWidget(productPageDTO.testimonials)
                        setInspectionPricingUI(productPageDTO.inspectionChargesWidgetDTO)
                        updateVideoWidget(productPageDTO.howItWorks.video?.videoUrl)
                    } catch (ignored: Exception) {
                    }
                }
            })
        getiNetworkRequest().performGetRequest(ProductPageDTO::class.java, getGetRequestObject())
    }


    /**
     * Passes the testimonials to the widget as they arrive, including null.
     */
    fun updateTestimonialWidget(testimonials: Testimonials?) {
        binding.testimonialWidget.initWithTestimonialDTO(testimonials)
    }

    /**
     * Uses the inline player view for the cued preview. The root view and frame layout are the two
     * tap targets that open the full-screen dialog.
     */
    fun updateVideoWidget(videoUrl: String?) {
        setVideo(
            videoUrl,
            binding.ivTestimonialItemMainVideo,
            this,
            binding.rootview,
            binding.frameLayout2
        )
    }

    /**
     * Runs two players. The inline player only cues the video parsed from videoUrl and does not
     * play it. A tap on either target opens one shared dialog whose player is set up on the first
     * tap and stored in youtubePlayer. youtubeId and youtubePlayer are locals captured by all the
     * listeners, so the inline onReady and the tap handlers talk through them.
     */
    fun setVideo(
        videoUrl: String?,
        youtubePlayerView: YouTubePlayerView,
        activity: Activity,
        view: View,
        frameLayout: FrameLayout
    ) {
        var youtubeId: String? = ""
        var youtubePlayer: YouTubePlayer? = null
        // With automatic initialization turned off, the player only starts through the explicit
        // initialize call, which attaches this listener.
        youtubePlayerView.enableAutomaticInitialization = false
        youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                // Replaces the default controls with a custom UI that hides the play/pause,
                // YouTube and fullscreen buttons.
                val playerUiController = DefaultPlayerUiController(youtubePlayerView, initializedYouTubePlayer)
                youtubePlayerView.setCustomPlayerUi(playerUiController.rootView)
                playerUiController.showPlayPauseButton(false)
                playerUiController.showYouTubeButton(false)
                playerUiController.showFullscreenButton(false)
                if (videoUrl != null) {
                    // An id is taken only from a URL that has "=" or "shorts/". The text after the
                    // first "=" up to an "&" becomes the id, so "watch?v=abc123&t=10" gives
                    // "abc123". For "…/shorts/xyz" the id is "xyz".
                    if (videoUrl.contains("=")) {
                        val splitUrl: List<String> =
                            videoUrl.split("=")
                        if (splitUrl.size > 1) {
                            youtubeId =
                                splitUrl[1].substringBefore("&")
                            initializedYouTubePlayer.cueVideo(splitUrl[1].substringBefore("&"), 0f)
                        }
                    } else if (videoUrl.contains("shorts/")) {
                        val splitUrl: List<String> =
                            videoUrl.split("shorts/")
                        if (splitUrl.size > 1) {
                            youtubeId =
                                splitUrl[1]
                            initializedYouTubePlayer.cueVideo(splitUrl[1], 0f)
                        }
                    }
                }
            }
        })

        // The dialog and its player view are inflated once for each setVideo call and reused by
        // every later tap on either target.
        val layoutInflater =
            activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogSubscribe = layoutInflater.inflate(R.layout.item_video_list, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            activity,
            R.style.MyDialogStyle
        )
        builder.setView(dialogSubscribe)
        val playerView =
            dialogSubscribe.findViewById<YouTubePlayerView?>(R.id.playerView)
        val dialog: AlertDialog = builder.create()

        view.setOnClickListener(label@ View.OnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)

            // Once the dialog player is ready, later taps only load the stored id from the start
            // and return, so the player is not set up a second time.
            if (youtubePlayer != null) {
                youtubeId?.let { youtubePlayer!!.loadVideo(it, 0f) }
                return@OnClickListener
            }

            playerView?.let { player ->
                player.initialize(object : AbstractYouTubePlayerListener() {
                    // The first tap sets up the dialog player. When it becomes ready it is stored
                    // for later taps and loads the video only if the dialog is still showing. If
                    // the dialog was dismissed before that, the video is not loaded, but the
                    // player is kept, so the next tap loads at once.
                    override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                        youtubePlayer = initializedYouTubePlayer
                        if (dialog.isShowing) {
                            youtubeId?.let { initializedYouTubePlayer.loadVideo(it, 0f) }
                            player.enterFullScreen()
                        }
                    }
                })
            }
        })

        // Gives the frame the same behaviour as the root view's listener, written with if/else
        // instead of an early return.
        frameLayout.setOnClickListener {
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)

            if (youtubePlayer != null) {
                youtubeId?.let { youtubePlayer!!.loadVideo(it, 0f) }
            } else {
                playerView?.let { player ->
                    player.initialize(object : AbstractYouTubePlayerListener() {
                        override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                            youtubePlayer = initializedYouTubePlayer
                            if (dialog.isShowing) {
                                youtubeId?.let { initializedYouTubePlayer.loadVideo(it, 0f) }
                                player.enterFullScreen()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns a new map holding only the Source extra from the intent, which is null when the
     * extra is absent. Callers add their own keys, such as ScreenPosition, before tracking.
     */
    fun getParamsForOpenProductPageEvent(): EnumToStringValueHashMap {
        val eventParams: EnumToStringValueHashMap = EnumToStringValueHashMap()
        eventParams[EventParamKeys.Source] = intent.getStringExtra(EventParamKeys.Source.toString())
        return eventParams
    }
}
