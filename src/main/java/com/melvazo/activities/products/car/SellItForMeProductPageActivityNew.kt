/*
 * Renders a product page for a sell-it-for-me service and routes the user into its request form.
 * onCreate inflates the binding and runs initUi, which fills the static sections: header, pricing
 * cards built from a remote-config JSON object, the how-it-works list, the why-choose cards and
 * the products widget. initUi also creates the empty ads carousel. When a network is available,
 * two GET requests follow, and both report back through onSuccess or onFailure. onSuccess tells
 * the two responses apart by the type of the response object: ads are appended to
 * resultThinVersionDTOList, which backs the carousel, and page content fills the testimonials and
 * FAQs. Intent extras read in initUi decide which form is opened and whether leaving the page goes
 * to the home screen.
 */
package com.melvazo.activities.products.car

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.CarBikeAdsHorizontalWidgetAdapter
import com.melvazo.adapters.auction.HowAuctionSheetWorksAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.composeComponents.SifmPackageCard
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.helpers.SharedPreferencesHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.keys.RCValues
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.ActivitySellItForMeProductPageBinding
import com.melvazo.dto.AdResult
import com.melvazo.dto.CarSureRequestAdDetailAttributesDTO
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.SIFMProductPageDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.auctionsheet.HowAuctionSheetWorksItem
import com.melvazo.dto.carregistrationproduct.Faqs
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.dto.search.SifmAdsDTO
import com.melvazo.factories.OurProductsFactory
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.ourproducts.OurProductsWidgetBaseLine
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication

/**
 * Acts as click listener for the two CTA buttons, as the request listener for both GET calls, and
 * as the item listener for taps in the managed-ads carousel.
 */
class SellItForMeProductPageActivityNew : ActivityBaseWithTopBar(), View.OnClickListener, PwRequestListener,
    OnItemSelectListener {

    /**
     * Assigned in onCreate before initUi runs, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySellItForMeProductPageBinding

    /**
     * Set from the FROM_CARSURE_PUSH extra in initUi; when true, finish opens the home screen
     * instead of closing the page.
     */
    var fromCarSurePush = false
    var gaEventLabel: String? = null
    /**
     * Read from the same Source extra as sourceLabel and passed to the detail-based form in
     * trackEventAndNavigateToSellitForMeForm.
     */
    var carInspectionLeadSource: String? = null
    /**
     * Serializable extra read in initUi. When it is non-null, package-card taps open the
     * detail-based form with this value cast via as? to CarSureRequestAdDetailAttributesDTO, so a
     * different type is passed as null.
     */
    var requestAttributesDTO: Any? = null
    var managedByMelvazoListAdapter: CarBikeAdsHorizontalWidgetAdapter? = null
    /**
     * Handed to the carousel adapter at construction; getThinVersion only appends to it and never
     * replaces the reference, so positions in onItemClicked index this same list.
     */
    var resultThinVersionDTOList: ArrayList<AdResult?> = arrayListOf()

    var sharedPreferencesHelper: SharedPreferencesHelper? = null

    /**
     * Keys read by setSIFMPricingUI from the remote-config object, expected shaped like
     * {"basic":{"name":"...","descriptions":["...",...]},"standard":{...},"premium":{...}}.
     */
    val basicKey = "basic"
    val standardKey = "standard"
    val premiumKey = "premium"
    val nameKey = "name"
    val descriptionsKey = "descriptions"

    /**
     * setContentView must precede initUi because initUi writes to binding views. Offline, the ads
     * container is hidden and neither request is sent, so the testimonials and FAQ sections are
     * never filled.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellItForMeProductPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
        if (isNetworkAvailable) {
            callApiForTestimonials()
            callApiForSIFM()
        } else {
            binding.melvazoManagedAdsLayout.itemSliderContainer.isVisible = false
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "Products/CarInspection"
    }


    override fun resumeState() {

    }

    /**
     * Fills the base class's GET request with a key, a URL and this as the listener, then performs
     * it expecting SIFMProductPageDTO; the result arrives in onSuccess.
     */
    fun callApiForTestimonials() {
        fillGetRequestObject(
            NetworkRequestKey.SELL_IT_FOR_ME_TESTIMONIALS,
            BuildURLConfig.getSellItForProduct(),
            this
        )
        getiNetworkRequest().performGetRequest(SIFMProductPageDTO::class.java, getGetRequestObject())
    }

    /**
     * Same fill-then-perform sequence as callApiForTestimonials, expecting SifmAdsDTO; the fill
     * must come before performGetRequest since the request object is read right after it.
     */
    fun callApiForSIFM() {
        fillGetRequestObject(
            NetworkRequestKey.SELL_IT_FOR_ME_ADS,
            BuildURLConfig.getSellItForMeAdsUrl(),
            this
        )
        getiNetworkRequest().performGetRequest(SifmAdsDTO::class.java, getGetRequestObject())
    }

    /**
     * Holds only the Source parameter, taken from the intent; its value is null when the extra is
     * absent.
     */
    fun getParamsForOpenProductPageEvent(): EnumToStringValueHashMap {
        val parameters = EnumToStringValueHashMap()
        parameters[EventParamKeys.Source] = intent.getStringExtra(EventParamKeys.Source.toString())
        return parameters
    }

    /**
     * A true NAVIGATE_TO_HOME extra takes priority and sends the user home without super.finish;
     * otherwise fromCarSurePush picks home over closing. trackEventAndNavigateToSellitForMeForm
     * calls finish too, so these rules apply after it as well.
     */
    override fun finish() {
        if (intent != null && intent.extras != null) {
            val isNavigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
            if (isNavigateToHome) {
                NavigationMediator.navigateToHomeScreenActivity(context)
                return
            }
        }

        if (fromCarSurePush) {
            NavigationMediator.navigateToHomeScreenActivity(context)
        } else {
            super.finish()
        }
    }

    /**
     * Both buttons behave the same: the sellITForMe remote-config flag picks the beta form when
     * true and the regular form otherwise. Unlike package-card taps, no analytics event is sent
     * here.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSellitForMeFixed -> {
                if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())) {
                    NavigationMediator.navigateToSellItForMeRequestIntentBeta(
                        context,
                        sourceLabel
                    )
                } else {
                    NavigationMediator.navigateToSellItForMeRequestIntent(
                        context,
                        sourceLabel
                    )
                }
            }

            R.id.btnSellItForMePinned -> {
                if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())) {
                    NavigationMediator.navigateToSellItForMeRequestIntentBeta(
                        context,
                        sourceLabel
                    )
                } else {
                    NavigationMediator.navigateToSellItForMeRequestIntent(
                        context,
                        sourceLabel
                    )
                }
            }
        }
    }

    /**
     * Sends ScheduleInspection with Source and ScreenPosition, and an inspection-started event
     * with fixed labels and the user's city. It then opens the standalone form when
     * requestAttributesDTO is null, or the detail-based form otherwise. Only the detail-based
     * branch calls finish, so in the other branch this page stays on the back stack.
     */
    fun trackEventAndNavigateToSellitForMeForm(
        carSIFMEventLabel: String,
        screenPositionLabel: EventParamValues
    ) {

        val parameters = getParamsForOpenProductPageEvent()
        parameters[EventParamKeys.ScreenPosition] = screenPositionLabel.toString()
        trackEvent(Events.ScheduleInspection, parameters)
        trackInspectionStartedEvent(
            context,
            "sifm_product_page",
            "none",
            UserAuthentication.getCity()
        )

        if (requestAttributesDTO == null) {
            if (RemoteConfigHelper.getBoolean(RCValues.sellITForMe.toString())) {
                NavigationMediator.navigateToSellItForMeRequestIntentBeta(
                    context,
                    sourceLabel
                )
            } else {
                NavigationMediator.navigateToSellItForMeRequestIntent(
                    context,
                    sourceLabel
                )
            }
        } else {
            NavigationMediator.navigateToCarSureRequestSIFMFromDetail(
                context,
                requestAttributesDTO as? CarSureRequestAdDetailAttributesDTO,
                carSIFMEventLabel,
                carInspectionLeadSource,
                false
            )
            finish()
        }
    }

    /**
     * Read from the intent on every access, so it reflects the current intent and is null when the
     * Source extra is missing.
     */
    val sourceLabel: String?
        get() = intent.getStringExtra(EventParamKeys.Source.toString())

    /**
     * Mirrors the NAVIGATE_TO_HOME redirect in finish, but fromCarSurePush is not checked on this
     * path.
     */
    override fun onBackNavigationPerformed() {
        if (intent != null && intent.extras != null) {
            val isNavigateToHome = intent.getBooleanExtra("NAVIGATE_TO_HOME", false)
            if (isNavigateToHome) {
                NavigationMediator.navigateToHomeScreenActivity(context)
                return
            }
        }

        super.onBackNavigationPerformed();
    }

    /**
     * Order matters. Extras are stored before any card can be tapped, and the carousel adapter is
     * created here, before the ads request goes out in onCreate, so the notify in onSuccess
     * reaches it. View All stays hidden until ads arrive.
     */
    fun initUi() {
        setChildActivityTitle(context.getString(R.string.sell_it_for_me_title))
        binding.header.headerHeading.text = context.getString(R.string.lbl_sell_it_for_me)
        binding.header.subHeading.text = context.getString(R.string.lbl_selling_car_not_easy)
        binding.header.headerImage.setImageDrawable(
            context.getDrawable(
                R.drawable.sell_it_for_me_header
            )
        )
        binding.header.headerImage.isVisible = true
        binding.header.headerImageAttachWithBottom.isVisible = false
        binding.header.point1.text = context.getString(R.string.selliforme_product_header_1)
        binding.header.point2.text = context.getString(R.string.selliforme_product_header_2)
        binding.header.point3.text = context.getString(R.string.selliforme_product_header_4)
        binding.header.point4.text = context.getString(R.string.selliforme_product_header_3)

        binding.btnSellitForMeFixed.setOnClickListener(this)
        binding.btnSellItForMePinned.setOnClickListener(this)

        binding.melvazoManagedAdsLayout.tvViewAll.isVisible = false
        val buttonText = if (binding.btnSellitForMeFixed.text == getString(R.string.help_me)) {
            getString(R.string.help_me)
        } else {
            getString(R.string.help_me)
        }
        binding.btnSellItForMePinned.text = buttonText

        // Each of these extras defaults to false or null when the intent lacks it.
        fromCarSurePush = intent.getBooleanExtra("FROM_CARSURE_PUSH", false)
        gaEventLabel = intent.getStringExtra("GA_EVENT_LABEL")
        carInspectionLeadSource = intent.getStringExtra(EventParamKeys.Source.toString())
        requestAttributesDTO =
            intent.getSerializableExtra("CAR_SURE_REQUEST_FOR_BUYERS_ATTRIBUTES")

        sharedPreferencesHelper = SharedPreferencesHelper(context, "GENERAL_SHARED_PREFERENCE")

        setSIFMPricingUI()
        setHowSIFMWorksUI()
        setLayoutManagerANdAdapterToRvManagedByPw()
        initWhyChooseMelvazo()

        // Hides the pinned footer while the fixed button's top and the pinned button's bottom both
        // lie within the visible window from scrollY to scrollY plus height. Example: scrollY 400,
        // height 1000, top 500 and bottom 1300 give 500>=400 and 1300<=1400, so the footer becomes
        // GONE; with top 350 it shows again.
        binding.notifyScrollViewInspection.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.notifyScrollViewInspection.scrollY
            val scrollViewHeight = binding.notifyScrollViewInspection.height
            val topVisibleY = binding.btnSellitForMeFixed.top
            val bottomVisibleY = binding.btnSellItForMePinned.bottom
            val isVisible =
                (topVisibleY >= scrollY && bottomVisibleY <= scrollY + scrollViewHeight)
            binding.pinnedFooterViewInspection.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
        // Fills the products widget from the factory's list, tagged with this page's analytics
        // value.
        OurProductsWidgetBaseLine(
            binding.llOurProductsWidget.root,
            OurProductsFactory().getSellItForMeProducts(),
            R.string.our_products,
            EventParamValues.SellItForMeProductPage.toString()
        ).initUI()
    }

    /**
     * Shows the title and list, then attaches a new adapter built from faqs.data each time it is
     * called.
     */
    fun initFAQRecyclerView(faqs: Faqs) {
        binding.faqRecyclertitle.isVisible = true
        binding.faqRecyclerView.isVisible = true
        val adapter = FaqAdapter(faqs.data)
        binding.faqRecyclerView.adapter = adapter
        binding.faqRecyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Attached to View All only after the ads response arrives; it opens the used-car search for
     * managed ads.
     */
    fun getManagedByPWAdsViewAllClickListener(): View.OnClickListener {
        return View.OnClickListener {
            trackEventForViewAll()
            NavigationMediator.navigateToUsedCars(
                context,
                BuildURLConfig.getManagedByMelvaZoAdsSearchUrl(),
                EventParamValues.SearchListingManagedByMelvaZoWidgetViewAll.toString()
            )
        }
    }

    fun trackEventForViewAll() {
    }

    /**
     * All three cards start hidden and are shown only from entries in the remote-config object, so
     * a null object leaves every card hidden. Each card reads its price from its own remote-config
     * string inside setContent, so the price is fetched when the card composes. Every card's tap
     * sends the same label and screen position. With org.json, getJSONObject and getJSONArray
     * throw JSONException if a present key holds the wrong type.
     */
    fun setSIFMPricingUI() {
        binding.basicPackageCard.isVisible = false
        binding.standardPackageCard.isVisible = false
        binding.premiumPackageCard.isVisible = false

        val remoteConfigKey = RCValues.sifm_packages.toString()
        val pricingObject = RemoteConfigHelper.getJSONObject(remoteConfigKey)

        if (pricingObject != null) {
            if (pricingObject.has(basicKey)) {
                val basicPackageObject = pricingObject.getJSONObject(basicKey)

                if (basicPackageObject.has(nameKey) && basicPackageObject.has(descriptionsKey)) {

                    // Extracting the array of descriptions
                    val descriptionArray = basicPackageObject.getJSONArray(descriptionsKey)
                    val descriptionList = mutableListOf<String>()
                    // Each array element is turned into text with toString, so ["Pickup", 3]
                    // becomes the list "Pickup", "3".
                    for (i in 0 until descriptionArray.length()) {
                        val description = descriptionArray.get(i).toString()
                        descriptionList.add(description)
                    }

                    // The composable lambda captures descriptionList and the package object; the
                    // name is read from that object at composition time.
                    binding.basicPackageCard.setContent {
                        val priceKey = RCValues.priceSIFMBasic.toString()
                        val price = RemoteConfigHelper.getString(priceKey)
                        val packageName = basicPackageObject.getString(nameKey)
                        SifmPackageCard(
                            iconDrawable = R.drawable.ic_basic_inspection,
                            price,
                            packageName,
                            descriptionList,
                        ) {
                            trackEventAndNavigateToSellitForMeForm(
                                "From - Above the Fold Schedule Inspection button",
                                EventParamValues.AboveTheFoldScheduleInspectionButton
                            )
                        }
                    }
                }

                binding.basicPackageCard.isVisible = true
            }

            if (pricingObject.has(standardKey)) {
                val standardPackageObject = pricingObject.getJSONObject(standardKey)

                if (standardPackageObject.has(nameKey) && standardPackageObject.has(
                        descriptionsKey
                    )
                ) {

                    // Extracting the array of descriptions
                    val descriptionArray = standardPackageObject.getJSONArray(descriptionsKey)
                    val descriptionList = mutableListOf<String>()
                    for (i in 0 until descriptionArray.length()) {
                        val description = descriptionArray.get(i).toString()
                        descriptionList.add(description)
                    }

                    binding.standardPackageCard.setContent {
                        val priceKey = RCValues.priceSIFMStandard.toString()
                        val price = RemoteConfigHelper.getString(priceKey)
                        val packageName = standardPackageObject.getString(nameKey)
                        SifmPackageCard(
                            iconDrawable = R.drawable.ic_standard_inspection,
                            price,
                            packageName,
                            descriptionList,
                        ) {
                            trackEventAndNavigateToSellitForMeForm(
                                "From - Above the Fold Schedule Inspection button",
                                EventParamValues.AboveTheFoldScheduleInspectionButton
                            )
                        }
                    }

                    binding.standardPackageCard.isVisible = true
                }
            }

            if (pricingObject.has(premiumKey)) {
                val premiumPackageObject = pricingObject.getJSONObject(premiumKey)

                if (premiumPackageObject.has(nameKey) && premiumPackageObject.has(descriptionsKey)) {

                    // Extracting the array of descriptions
                    val descriptionArray = premiumPackageObject.getJSONArray(descriptionsKey)
                    val descriptionList = mutableListOf<String>()
                    for (i in 0 until descriptionArray.length()) {
                        val description = descriptionArray.get(i).toString()
                        descriptionList.add(description)
                    }

                    binding.premiumPackageCard.setContent {
                        val priceKey = RCValues.priceSIFMPremium.toString()
                        val price = RemoteConfigHelper.getString(priceKey)
                        val packageName = premiumPackageObject.getString(nameKey)
                        SifmPackageCard(
                            iconDrawable = R.drawable.ic_premium_inspection,
                            price,
                            packageName,
                            descriptionList,
                        ) {
                            trackEventAndNavigateToSellitForMeForm(
                                "From - Above the Fold Schedule Inspection button",
                                EventParamValues.AboveTheFoldScheduleInspectionButton
                            )
                        }
                    }

                    binding.premiumPackageCard.isVisible = true
                }
            }
        }
    }

    /**
     * Builds five fixed steps from string and drawable resources, reusing the auction-sheet item
     * type and adapter. The !! on each getDrawable throws NullPointerException if a drawable
     * resolves to null.
     */
    fun setHowSIFMWorksUI() {
        val howSIFMWorksItem = ArrayList<HowAuctionSheetWorksItem>()

        val firstHowItemText = context.getString(R.string.selliforme_the_how_first_item)
        val firstHowImage = context.getDrawable(R.drawable.sifm_1)!!
        howSIFMWorksItem.add(HowAuctionSheetWorksItem(firstHowItemText, firstHowImage))

        val secondHowItemText = context.getString(R.string.selliforme_the_how_second_item)
        val secondHowImage = context.getDrawable(R.drawable.sifm_2)!!
        howSIFMWorksItem.add(HowAuctionSheetWorksItem(secondHowItemText, secondHowImage))

        val thirdHowItemText = context.getString(R.string.selliforme_the_how_third_item)
        val thirdHowImage = context.getDrawable(R.drawable.sifm_3)!!
        howSIFMWorksItem.add(HowAuctionSheetWorksItem(thirdHowItemText, thirdHowImage))

        val fourthHowItemText = context.getString(R.string.selliforme_the_how_fourth_item)
        val fourthHowImage = context.getDrawable(R.drawable.sifm_4)!!
        howSIFMWorksItem.add(HowAuctionSheetWorksItem(fourthHowItemText, fourthHowImage))

        val fifthHowItemText = context.getString(R.string.selliforme_the_how_fifth_item)
        val fifthHowImage = context.getDrawable(R.drawable.sifm_5)!!
        howSIFMWorksItem.add(HowAuctionSheetWorksItem(fifthHowItemText, fifthHowImage))

        binding.howSIFMWorksRV.initLinearRecyclerView()
        binding.howSIFMWorksRV.adapter = HowAuctionSheetWorksAdapter(context)
        (binding.howSIFMWorksRV.adapter as HowAuctionSheetWorksAdapter).updateData(howSIFMWorksItem)
    }

    /**
     * Passes testimonials through as-is, including null.
     */
    fun updateTestimonialWidget(testimonials: Testimonials?) {
        binding.testimonialWidget.initWithTestimonialDTO(testimonials)
    }

    /**
     * Only logs the message, so every section stays in the state initUi left it in.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        DebugHelper.printData(" SellItForMeProductActivity onFailure ${errorResponseDTO?.message}")
    }

    /**
     * Any response object that is not SifmAdsDTO is cast to SIFMProductPageDTO, and another type
     * would throw ClassCastException. This depends on only these two requests using this listener.
     * The ads title and View All link appear only on this branch.
     */
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (responseDTO!!.responseObject is SifmAdsDTO) {
            val responseObject = responseDTO.responseObject as SifmAdsDTO
            val sellItForMeCars = responseObject.sellItForMeCars
            getThinVersion(sellItForMeCars)
            managedByMelvazoListAdapter?.notifyDataSetChanged()
            binding.melvazoManagedAdsLayout.tvTitle.text =
                getString(R.string.lbl_managed_by_melvazo_ads)
            binding.melvazoManagedAdsLayout.tvViewAll.setOnClickListener(
                getManagedByPWAdsViewAllClickListener()
            )
            binding.melvazoManagedAdsLayout.tvViewAll.isVisible = true
        } else {
            val responseObject = responseDTO.responseObject as SIFMProductPageDTO
            val testimonials = responseObject.testimonials
            updateTestimonialWidget(testimonials)
            // Set FAQ RecyclerView
            val faqs = responseObject.faqs
            initFAQRecyclerView(faqs)
        }
    }

    /**
     * Appends one UsedCarSearchRecord per DTO; a null or empty list adds nothing. The list is
     * never cleared, so a repeated response would add the same cars again.
     */
    fun getThinVersion(sellItForMeCars: List<AdResultThinVersionDTO>?) {
        if (!sellItForMeCars.isNullOrEmpty()) {
            for (sellItForMeCar in sellItForMeCars) {
                resultThinVersionDTOList.add(UsedCarSearchRecord(sellItForMeCar))
            }
        }
    }


    /**
     * Fills four fixed benefit cards with a title, a description and an image, each taken from
     * resources.
     */
    fun initWhyChooseMelvazo() {
        binding.whySellitForMetitle.isVisible = true

        binding.abc.apply {
            registrationTitle.text = getString(R.string.dedicated_customer_service)

            registrationDecription.text =
                getString(R.string.we_ll_handle_all_the_paperwork_for_you_and_keep_you_updated_on_the_progress)
            registrationImage.setImageResource(R.drawable.sifm_deticated)
        }
        binding.abc1.apply {
            registrationTitle.text = getString(R.string.hassle_free_process)

            registrationDecription.text =
                getString(R.string.register_your_car_from_the_comfort_of_your_own_home_with_our_online_service)
            registrationImage.setImageResource(R.drawable.sifm_zero_hassle)
        }
        binding.abc2.apply {
            registrationTitle.text = getString(R.string.get_the_best_price)

            registrationDecription.text =
                getString(R.string.we_negotiate_with_serious_buyers_until_you_get_the_best_offer)
            registrationImage.setImageResource(R.drawable.sifm_secure_transaction)
        }

        binding.abc3.apply {
            registrationTitle.text = getString(R.string.lbl_secure_transaction_title_case)

            registrationDecription.text =
                getString(R.string.we_ensure_your_money_is_safely_transferred_to_you_on_time)
            registrationImage.setImageResource(R.drawable.sifm_best_price)
        }
    }

    /**
     * Horizontal list whose adapter receives the shared ads list and this activity for item taps.
     */
    fun setLayoutManagerANdAdapterToRvManagedByPw() {
        binding.melvazoManagedAdsLayout.rvItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        managedByMelvazoListAdapter = CarBikeAdsHorizontalWidgetAdapter(
            resultThinVersionDTOList,
            this,
            binding.howSIFMWorksRV,
            R.layout.layout_similar_ads_item
        )
        binding.melvazoManagedAdsLayout.rvItems.adapter = managedByMelvazoListAdapter

    }

    /**
     * The position indexes resultThinVersionDTOList; a null element yields a null slug passed to
     * the detail intent.
     */
    override fun onItemClicked(position: Int) {
        startActivity(
            NavigationMediator.getDetailActivityIntentWithUrlSlug(
                context,
                resultThinVersionDTOList[position]?.urlSlug,
                EventParamValues.AuctionSheetProductPage.toString()
            )
        )
    }
}
