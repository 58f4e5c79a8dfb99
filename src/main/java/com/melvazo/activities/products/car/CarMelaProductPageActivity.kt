/*
 * Shows the car mela landing page, filled from one network response. onCreate logs an analytics
 * event, inflates the binding and starts the GET request; onSuccess attaches the layout and runs
 * the fill methods in a fixed order. Those methods share binding and productPageDTO and read the
 * DTO through safe calls, so they only show content once onSuccess has assigned it. Both
 * registration buttons open the registration screen and log an analytics event.
 */
package com.melvazo.activities.products.car

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.moengage.core.Properties
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.auction.HowAuctionSheetWorksAdapter
import com.melvazo.analytics.MoEngageTrackingHelper
import com.melvazo.analytics.trackEvent
import com.melvazo.composeComponents.InspectionPackageCard
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutCarMelaProductPageBinding
import com.melvazo.dto.CarMelaProductPageDTO
import com.melvazo.dto.auctionsheet.HowAuctionSheetWorksItem
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.helper.productpages.FaqCreationHelper
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.modules.products.FaqAccordianWidgetModule
import com.melvazo.utils.BuildURLConfig
import com.melvazo.dto.ResponseDTO

/**
 * The resumeState and onClick overrides are empty, so all behaviour comes from onCreate and the
 * request callbacks.
 */
class CarMelaProductPageActivity : ActivityBaseWithTopBar(), View.OnClickListener {

    /**
     * Inflated in onCreate but only set as the content view in onSuccess, so the page layout stays
     * off screen until a response arrives.
     */
    lateinit var binding: LayoutCarMelaProductPageBinding
    /**
     * Null until onSuccess casts the response into it.
     */
    var productPageDTO: CarMelaProductPageDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any layout or network work; analytics errors are caught inside, so they
        // cannot stop onCreate.
        logCarMelaOpenedEvent()

        binding = LayoutCarMelaProductPageBinding.inflate(layoutInflater)
        setChildActivityTitle(context.getString(R.string.lbl_car_mela))

        fetchCarMelaPageData()
    }

    override fun resumeState() {}

    override fun onClick(v: View?) {}

    /**
     * Empties the container before adding cards, so calling this again does not add duplicate
     * cards. For example, two events give exactly two cards. A null or empty list hides both the
     * title and the container.
     */
    fun updateUpcomingEventsSection() {
        val container = binding.upcomingEventsList
        val title = binding.tvUpcomingEventsTitle

        container.removeAllViews()

        val events = productPageDTO?.upcomingEvents?.data

        if (!events.isNullOrEmpty()) {
            container.visibility = View.VISIBLE
            title.text = productPageDTO?.upcomingEvents?.h2

            for (event in events) {
                // Inflated with attachToRoot false so the card takes the container's layout
                // params; addView below attaches it.
                val itemView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_upcoming_event_card, container, false)

                val txtTitle = itemView.findViewById<TextView>(R.id.tvEventTitle)
                val txtDate = itemView.findViewById<TextView>(R.id.tvEventDate)
                val txtRegStart = itemView.findViewById<TextView>(R.id.tvEventRegistrationStartDate)

                // A null title or date shows as an empty string rather than hiding the line.
                txtTitle.text = event.title ?: ""
                txtDate.text = event.eventDate ?: ""

                // GONE, not INVISIBLE, so a card without a registration date does not keep an
                // empty gap.
                if (!event.registrationStartDate.isNullOrEmpty()) {
                    txtRegStart.visibility = View.VISIBLE
                    txtRegStart.text = event.registrationStartDate
                } else {
                    txtRegStart.visibility = View.GONE
                }

                container.addView(itemView)
            }
        } else {
            title.visibility = View.GONE
            container.visibility = View.GONE
        }
    }

    /**
     * The request is set up by fillGetRequestObject with this key, URL and listener, then sent by
     * passing getGetRequestObject() to performGetRequest with CarMelaProductPageDTO as the type to
     * parse into. The progress dialog shown here is hidden in both callbacks.
     */
    fun fetchCarMelaPageData() {
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.GET_CAR_MELA_LANDING,
            BuildURLConfig.getCarMelaPageData(),
            object : PwRequestListener {
                override fun onSuccess(responseDTO: ResponseDTO?) {
                    hideprogressDialog()
                    // Set before the try block, so the layout stays visible even if a fill step
                    // throws.
                    setContentView(binding.root)
                    try {
                        // A null response or an object of another type throws here; the catch
                        // logs it and tells the user that something went wrong.
                        productPageDTO = responseDTO?.responseObject as CarMelaProductPageDTO
                        // Steps run in sequence: an exception in one skips all later steps. For
                        // example, a failure in the pricing widget leaves the events, FAQ, footer
                        // and click listeners unset.
                        productPageDTO?.let { productPage ->
                            updatePageBanner(productPage.bannerImage)
                            initButton()
                            updateTestimonialWidget(productPage.testimonials)
                            setHowCarMelaWorksUI()
                            updatePricingWidget()
                            updateUpcomingEventsSection()
                            initCarMelaFAQ()
                            initStickyFooter()
                            setPinnedFooterClickListener()
                        }
                    } catch (e: Exception) {
                        DebugHelper.printException(e)
                        showToast(getString(R.string.something_went_wrong))
                    }
                }

                // Only the dialog is hidden: the layout is never attached and no message is shown.
                override fun onFailure(errorResponseDTO: ResponseDTO?) {
                    hideprogressDialog()
                }
            })

        iNetworkRequest.performGetRequest(CarMelaProductPageDTO::class.java, getGetRequestObject())

    }

    /**
     * A null or empty URL skips Glide, so the banner keeps the image set in the layout.
     */
    fun updatePageBanner(bannerImage: String?) {
        if (!bannerImage.isNullOrEmpty()) {
            Glide.with(this)
                .load(bannerImage)
                .into(binding.carMelaBanner)
        }
    }

    /**
     * Falls back to the string resource when registration or its statement is null. The button is
     * disabled unless enabled is exactly true, so null counts as disabled. The code only ever sets
     * isEnabled to false.
     */
    fun initButton() {
        binding.btnRegisterForCarMela.text = productPageDTO?.registration?.statement
            ?: getString(R.string.register_for_car_mela)
        if (productPageDTO?.registration?.enabled != true) binding.btnRegisterForCarMela.isEnabled =
            false
    }

    /**
     * Runs only when there are exactly three prices, mapped by position to the basic, standard and
     * premium cards. Any other count leaves all three cards without content. The empty trailing
     * lambdas give the cards no click action.
     */
    fun updatePricingWidget() {
        productPageDTO?.carMelaCharges?.prices?.let {
            if (it.count() == 3) {
                binding.basicPackageCard.setContent {
                    InspectionPackageCard(
                        R.drawable.ic_basic_inspection,
                        "${it[0].originalPrice}",
                        "${it[0].price}",
                        it[0].name ?: "",
                        it[0].description ?: emptyList()
                    ) {}
                }

                binding.standardPackageCard.setContent {
                    InspectionPackageCard(
                        R.drawable.ic_standard_inspection,
                        "${it[1].originalPrice}",
                        "${it[1].price}",
                        it[1].name ?: "",
                        it[1].description ?: emptyList()
                    ) {}
                }

                binding.premiumPackageCard.setContent {
                    InspectionPackageCard(
                        R.drawable.ic_premium_inspection,
                        "${it[2].originalPrice}",
                        "${it[2].price}",
                        it[2].name ?: "",
                        it[2].description ?: emptyList()
                    ) {}
                }
            }
        }
    }

    fun updateTestimonialWidget(testimonials: Testimonials?) {
        binding.testimonialWidget.initWithTestimonialDTO(testimonials)
    }

    /**
     * Picks an image by step position. Indices 0 to 3 each get their own drawable, and later steps
     * reuse the first one. For example, a fifth step (index 4) shows auction_how_it_works_1. A
     * null step text becomes "", and a step whose drawable resolves to null is left out.
     */
    fun setHowCarMelaWorksUI() {
        val list = ArrayList<HowAuctionSheetWorksItem>()
        productPageDTO?.howItWorks?.steps?.forEachIndexed { index, model ->
            val image = when (index) {
                0 -> context.getDrawable(R.drawable.auction_how_it_works_1)
                1 -> context.getDrawable(R.drawable.auction_how_it_works_4)
                2 -> context.getDrawable(R.drawable.inspection_how_it_works_1)
                3 -> context.getDrawable(R.drawable.ic_red_car)
                else -> context.getDrawable(R.drawable.auction_how_it_works_1)
            }
            image?.let {
                list.add(HowAuctionSheetWorksItem(model ?: "", it))
            }
        }

        val recyclerView = binding.howCarMelaWorks
        recyclerView.initLinearRecyclerView()
        // Reuse the existing adapter if present, otherwise attach a new one
        (recyclerView.adapter as? HowAuctionSheetWorksAdapter)?.updateData(list) ?: run {
            val howAuctionSheetWorksAdapter = HowAuctionSheetWorksAdapter(context)
            howAuctionSheetWorksAdapter.updateData(list)
            recyclerView.adapter = howAuctionSheetWorksAdapter
        }
    }

    /**
     * The FAQ entries come from FaqCreationHelper, not from the network response.
     */
    fun initCarMelaFAQ() {
        val root = binding.root
        val faqWidget = FaqAccordianWidgetModule(root)
        faqWidget.setFAQs(FaqCreationHelper.getCarMelaPageData())
    }

    fun initStickyFooter() {
        val nestedScrollView = binding.notifyScrollViewInspection

        val registerForInspectionButton = binding.btnRegisterForCarMela

        val pinnedFooter = binding.pinnedFooterViewCarMela

        // On every scroll change in the view tree, the pinned footer is shown only while no part
        // of the inline register button is visible on screen, so exactly one of the two buttons is
        // in view.
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            registerForInspectionButton.getHitRect(scrollBounds)
            pinnedFooter.visibility = if (registerForInspectionButton.getLocalVisibleRect(
                    scrollBounds
                )
            ) View.GONE else View.VISIBLE
        }

        // Same text fallback and enabled rule as initButton, applied to the pinned copy.
        binding.btnRegisterForCarMelaPinned.text = productPageDTO?.registration?.statement
            ?: getString(R.string.register_for_car_mela)
        if (productPageDTO?.registration?.enabled != true) binding.btnRegisterForCarMelaPinned.isEnabled =
            false

    }

    /**
     * Both buttons do the same thing: open the registration screen, then log the request event.
     */
    fun setPinnedFooterClickListener() {
        binding.btnRegisterForCarMela.setOnClickListener {
            launchCarMelaRegistration()
            logCarMelaRequestSubmittedEvent()
        }
        binding.btnRegisterForCarMelaPinned.setOnClickListener {
            launchCarMelaRegistration()
            logCarMelaRequestSubmittedEvent()
        }
    }

    fun launchCarMelaRegistration() {
        val intent = Intent(this, RegisterForCarMelaRequestActivity::class.java)
        // The extra's key is the Source enum's string form, and its value is a fixed tag for this
        // page.
        intent.putExtra(EventParamKeys.Source.toString(), "CarMelaProductPage")
        startActivity(intent)
    }

    /**
     * Builds two payloads with the same ItemCategory1 = UsedCar pair: an enum-keyed map for
     * trackEvent and a MoEngage Properties object. Any exception is only printed, so a tracking
     * failure cannot stop the registration click.
     */
    fun logCarMelaRequestSubmittedEvent() {
        try {
            val contents = EnumToStringValueHashMap()
            //only log value for MoEngage tracking
            val moEngageContents = Properties()
            contents[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar
            moEngageContents.addAttribute(
                EventParamKeys.ItemCategory1.toString(),
                EventParamValues.UsedCar.value
            )
            Events.CarMelaRequestStarted.trackEvent(contents)
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.CarMelaRequestStarted.toString(),
                moEngageContents
            )
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    /**
     * Same payload as logCarMelaRequestSubmittedEvent, sent under CarMelaPageOpened instead.
     */
    fun logCarMelaOpenedEvent() {
        try {
            val contents = EnumToStringValueHashMap()
            //only log value for MoEngage tracking
            val moEngageContents = Properties()
            contents[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar
            moEngageContents.addAttribute(
                EventParamKeys.ItemCategory1.toString(),
                EventParamValues.UsedCar.value
            )
            Events.CarMelaPageOpened.trackEvent(contents)
            MoEngageTrackingHelper.trackEvent(
                context,
                Events.CarMelaPageOpened.toString(),
                moEngageContents
            )
        } catch (ex: Exception) {
            DebugHelper.printException(ex)
        }
    }

    /**
     * A fixed screen name reported to analytics for this page.
     */
    override fun getScreenNameForAnalytics(): String? {
        return "CarMela/Landing"
    }
}
