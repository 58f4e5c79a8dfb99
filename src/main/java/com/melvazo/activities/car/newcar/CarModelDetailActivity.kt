/*
 * Shows the detail page of one new car model, loaded from the server by the url slug passed in the
 * intent. The activity inflates its layout in onCreate, starts the request, and only calls
 * setContentView and binds its views once the request succeeds or fails. renderUI then fills each
 * section that has data, and each filled section appends a tab and records that tab's index in
 * mapping under the section's label. Tapping a tab scrolls to the section that matches the tab's
 * tag, and scrolling selects the tab of the section in view; the linkingLocked flag stops each of
 * these from re-triggering the other. The finance and insurance cards open a
 * ServiceOptionBottomSheet, and fetchFinancePlanDetail later pushes plan results into the finance
 * sheet.
 */
package com.melvazo.activities.car.newcar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.melvazo.BottomSheets.ServiceOptionBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.NewCarVersionColorsAdapter
import com.melvazo.adapters.carcomparison.NewCarComparisonAdapter
import com.melvazo.adapters.newcar.NewCarVersionsAdapter
import com.melvazo.analytics.trackEvent
import com.melvazo.analytics.trackEventForFinanceListingClicked
import com.melvazo.analytics.trackEventForFinancePlanDetailClicked
import com.melvazo.analytics.trackEventForFinancingAnimatedClicked
import com.melvazo.analytics.trackEventForFinancingClicked
import com.melvazo.analytics.trackEventForFinancingWidgetClicked
import com.melvazo.analytics.trackEventForInsuranceListingClicked
import com.melvazo.analytics.trackEventForInsurancePlanDetailClicked
import com.melvazo.analytics.trackEventForInsuranceWidgetClicked
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.TitleAndListModuleBuilder
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO
import com.melvazo.dto.OverviewDTO
import com.melvazo.dto.Picture
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.carcomparison.NewCarComparisonDTO
import com.melvazo.dto.carfinance.CarFinanceBaseDTO
import com.melvazo.dto.carfinance.CarFinanceNewCarDTO
import com.melvazo.dto.carfinance.CarFinanceWidgetCalculatorEntity
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.insurance.CarInsuranceWidgetDTO
import com.melvazo.dto.newcar.CarAlternatesHolderDTO
import com.melvazo.dto.newcar.DisplayPic
import com.melvazo.dto.newcar.NewCarColorHolderDTO
import com.melvazo.dto.newcar.NewCarModelDetailDTO
import com.melvazo.dto.newcar.NewCarRelatedAdsHolderDTO
import com.melvazo.dto.newcar.NewCarReviewsHolderDTO
import com.melvazo.dto.newcar.NewCarUpComingCategoryLandingDTO
import com.melvazo.dto.newcar.NewCarVersionDTO
import com.melvazo.dto.newcar.OtherGenerationHolderDTO
import com.melvazo.dto.newcar.OverallRatingDTO
import com.melvazo.dto.newcar.ProsAndConsDTO
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.productpages.NewsWidgetDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.helper.AdCreationHelper
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.OnCarServiceSelectListener
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.LatestAutoPartVideosWidget
import com.melvazo.modules.newcar.TitleAndListModule
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.ui.CustomAdapterView
import com.melvazo.utils.AdUnitIds
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.GAScreenConstants
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import com.melvazo.widgets.AlternatesWidget
import com.melvazo.widgets.NewCarReviewsWidget
import com.melvazo.widgets.NewsWidget
import com.melvazo.widgets.ProsAndConsWidget
import java.io.Serializable

/**
 * The activity is its own network listener for the model detail request and its own click listener
 * for the on-road price and used-car buttons. It also receives row clicks from the
 * other-generations list and card clicks from the finance and insurance widgets.
 */
class CarModelDetailActivity : NewCarDetailPinnedHeaderActivity(), PwRequestListener,
    OnItemSelectListenerWithTwoPosition, OnCarServiceSelectListener {

    /**
     * The scroll container for every section. Tab taps scroll it, and
     * selectTabForAfterScrollChange reads its scrollY to decide which tab to highlight.
     */
    var sv_car_detail: ScrollView? = null
    private var tabs: TabLayout? = null
    private var tvSectionName: TextView? = null
    private var tvMonthlyInstallment: TextView? = null
    var overviewHeading: TextView? = null
    var overviewContent: TextView? = null
    var seeMoreOverview: TextView? = null
    /**
     * Maps a section label (a resolved string resource, or the literal "model") to the index its
     * tab received. Tabs are added only for sections that have data, so the indexes change from
     * one response to the next. For example, if only the model name, price and colors are present,
     * the map holds model→0, price→1, colors→2.
     */
    private var mapping: MutableMap<String, Int>? = null
    /**
     * The index the next tab will get. Every addTab in renderUI and its helpers is followed by an
     * increment, which keeps this value equal to the tab count so the mapping entries stay
     * correct.
     */
    var currentTabIndex = 0
    var overviewContainer: View? = null
    var priceContainer: View? = null
    var rlColorsLayout: View? = null

    /**
     * Set in renderUI and read by most getters and analytics calls. After a successful load it
     * refers to the same object as newCarModelDetailDTO.
     */
    var mNewCarModelDetail: NewCarModelDetailDTO? = null
    /**
     * Set first thing in onSuccess, before renderUI. setDataForInsuranceEvents and the click
     * handlers dereference it with !!.
     */
    var newCarModelDetailDTO: NewCarModelDetailDTO? = null
    var comparisonHolder: View? = null
    var comparisonsRV: RecyclerView? = null
    var comparsionAdapter: NewCarComparisonAdapter? = null
    var alternatesWidget: AlternatesWidget? = null
    private var variantCard: View? = null
    private var adapterView: CustomAdapterView? = null
    private var adapter: NewCarVersionsAdapter? = null
    private var colorsRecyclerView: RecyclerView? = null
    var colorsScrolled: Boolean? = null
    /**
     * Counts horizontal scroll events on the colors list. The listener in initColorsWidget stops
     * counting at 2. init resets it to 0.
     */
    var colorScrollCount = 0
    /**
     * Tracks whether the overview text is shown at full height. The overview click listener flips
     * it, and init resets it to false.
     */
    var moreOverviewShown: Boolean? = null
    var reviewsWidget: NewCarReviewsWidget? = null
    var prosAndConsWidget: ProsAndConsWidget? = null
    var otherGenerations: List<NewCarUpComingCategoryLandingDTO?>? = null
    private var newsWidget: NewsWidget? = null
    var relatedAdsWidget: HorizontalAdsWidget? = null
    /**
     * Tracks whether the finance button is currently expanded. It is set at the start of expand
     * and cleared at the start of contract, so the click handler sees the target state even while
     * an animation is still running.
     */
    private var isExpanded = false
    private var latestVideosLayout: View? = null

    private var tvCarMileage: TextView? = null
    private var tvCarTransmission: TextView? = null
    private var tvCarEngine: TextView? = null
    private var tvCarCC: TextView? = null
    private var tvUsedCars: MaterialButton? = null
    private var carComparisonsHeading: TextView? = null
    private var brandNewTag: ImageView? = null
    private var discountinueTag: ImageView? = null
    private var insuranceTag: ImageView? = null
    private var financeTag: ImageView? = null
    /**
     * Set when the model has no versions. onScrollChanged then stops passing scroll events to the
     * base class.
     */
    private var noVersionAvailable = false
    private var seeAllComparisonsBtn: TextView? = null
    private var relatedAdsLayout: View? = null
    private var otherGenerationsLayout: View? = null
    private var otherGenerationsCarsList: TitleAndListModule? = null
    var financeOptionBottomSheet: ServiceOptionBottomSheet? = null
    var insuranceOptionBottomSheet: ServiceOptionBottomSheet? = null
    private var carFinanceWidget: ComposeView? = null
    private var carInsuranceWidget: ComposeView? = null
    private var financeButton: TextView? = null
    /**
     * Passed to the finance detail URL builder. Both failure paths of fetchFinancePlanDetail reset
     * it to false.
     */
    var isBankSlugSelected = false

    /**
     * Turns the DTO's pictures into original-picture strings, converts those to Picture objects,
     * and returns them as an array. The DTO must not be null, because of the !!.
     */
    private fun getPicturesArray(newCarModelDetailDTO: NewCarModelDetailDTO?): Array<Picture> {
        val picturesList = Picture.getPicturesList(getPicturesListAsString(newCarModelDetailDTO!!))
        return picturesList.toTypedArray<Picture>()
    }

    /**
     * Holds the make and model rows loaded from the local database in setDataForInsuranceEvents.
     * Analytics calls read its make name and fall back to "none" when it or its make is null.
     */
    var globalDtoForEvents: CarInfoDataForCarFinanceFromLinkingDTO? = null

    /**
     * A re-entrancy guard between tab selection and scrolling. While the scroll handler selects a
     * tab, the tab listener sees the flag set and does not scroll again, and the reverse also
     * holds. It only covers calls made while the flag is held. Scroll events that a smoothScrollTo
     * produces later arrive after the flag has been cleared.
     */
    private var linkingLocked = false

    /**
     * Reads the extras and sets the imported flag before super.onCreate, so that urlSlug,
     * modelType and the imported state are already in place when the base class setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        setIsImportedModel()
        super.onCreate(savedInstanceState)
        setChildActivityTitle("")
        // The inflated layout is only stored here. setActivityLayoutOperations installs it with
        // setContentView once the server responds.
        setNewVehicleLayoutView(layoutInflater.inflate(R.layout.layout_car_model_detail, null))
        getDataFromServer()
        // Created after the request has started. renderUI, which is reached through onSuccess,
        // dereferences mapping with !!, so mapping must exist by then.
        mapping = HashMap<String, Int>()
    }

    /**
     * Closes any open finance or insurance sheet immediately, so no sheet is still showing while
     * the activity is paused. The safe calls skip sheets that were never created.
     */
    override fun onPause() {
        (financeOptionBottomSheet as DialogFragment?)?.dismissNow()
        insuranceOptionBottomSheet?.dismissNow()
        super.onPause()
    }

    /**
     * Looks up the container that updateUI() later hands to the videos widget with !!.
     */
    override fun initUI() {
        super.initUI()
        latestVideosLayout = layoutView.findViewById(R.id.rvLatestVideosLayout)
    }

    /**
     * Converts the model's video data into VideoDetails, or returns null when the DTO has no
     * videos. It needs newCarModelDetailDTO to be set already.
     */
    private fun getSpecificVideos(): List<VideoDetails>? {
        return if (newCarModelDetailDTO!!.videos != null) {
            Util.convertVideoParentDTOToVideoDetailList(newCarModelDetailDTO!!.videos)
        } else null
    }

    /**
     * Builds the latest-videos widget only when the model has videos. It uses the lifecycle of the
     * activity exposed through the activity property, and onSuccess calls it last.
     */
    fun updateUI() {
        if (getSpecificVideos() != null) {
            LatestAutoPartVideosWidget(
                latestVideosLayout!!,
                getSpecificVideos()!!,
                (activity as AppCompatActivity).lifecycle,
                R.string.learn_more_with_melvazo_beta
            ).initUI()
        }
    }

    /**
     * Once model data exists, each scroll moves the tab highlight to the section in view, guarded
     * by linkingLocked. The base class handling of the scroll runs only when versions exist.
     */
    override fun onScrollChanged(who: ScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {

        if (!linkingLocked) {
            linkingLocked = true

            if (mNewCarModelDetail != null)
                selectTabForAfterScrollChange()

            linkingLocked = false
        }

        if (!noVersionAvailable)
            super.onScrollChanged(who, l, t, oldl, oldt)
    }

    /**
     * The used-cars button is shown only when usedCarsInfoDTOs is present and its adsCount is not
     * 0. A missing DTO or zero ads hides it.
     */
    fun updateUI(newCarModelDetailDTO: NewCarModelDetailDTO) {
        if (newCarModelDetailDTO.usedCarsInfoDTOs != null) {
            if (newCarModelDetailDTO.usedCarsInfoDTOs.adsCount == 0)
                tvUsedCars!!.visibility = View.GONE
            else {
                tvUsedCars!!.visibility = View.VISIBLE
                val lblUsedAds = getString(R.string.lbl_explore_as_used_car)
                tvUsedCars!!.text = lblUsedAds
            }
        } else {
            tvUsedCars!!.visibility = View.GONE
        }
    }

    /**
     * Logs the model view with a fixed new-car category, the source passed in the intent extra
     * keyed by the Source enum's string, and the model name. mNewCarModelDetail must already be
     * set.
     */
    private fun trackEventForNewVehicleDetail() {
        val map = EnumToStringValueHashMap()
        map.put(EventParamKeys.Category, EventParamValues.Car)
        map.put(EventParamKeys.SubCategory, EventParamValues.New)
        map.put(EventParamKeys.Source, intent.getStringExtra(EventParamKeys.Source.toString()))
        map.put(EventParamKeys.Model, mNewCarModelDetail!!.modelName)
        trackEvent(Events.ViewNewVehicleDetail, map)
    }

    /**
     * modelType 0 marks the model as local and 1 as imported. Any other value, including the -1
     * default when the extra is missing, leaves the imported flag as it is.
     */
    private fun setIsImportedModel() {
        when (modelType) {
            0 -> setIsImported(false)
            1 -> setIsImported(true)
        }
    }

    /**
     * Routes the on-road price button and the used-cars button to this activity's onClick, which
     * handles both ids.
     */
    override fun setListenersFinanceButton() {
        super.setListenersFinanceButton()
        if (btnGetOnRoadPrice != null) {
            btnGetOnRoadPrice!!.setOnClickListener(this)
        }
        if (tvUsedCars != null) {
            tvUsedCars!!.setOnClickListener(this)
        }
    }

    /**
     * When the screen was opened from a deep link, opens the make's model list before closing. The
     * make slug is the second path segment of urlSlug: for "/a/b/c" the segments are [a, b, c], so
     * "b" is passed. Links with fewer than two segments open nothing.
     */
    override fun finish() {
        if (screenOpenedAsDeepLink()) {
            val uri = Uri.parse(urlSlug)
            val pathSegments = uri.pathSegments
            if (pathSegments != null) {
                if (pathSegments.size > 1) {
                    val intent = Intent(getContext(), ChooseCarModelActivity::class.java)
                    intent.putExtra("VEHICLE_MAKE_SLUG", pathSegments[1])
                    intent.putExtra("OPENED_AS_DEEPLINK", true)
                    startActivity(intent)
                }
            }
        }

        // Runs in every case, so this screen always closes after any redirect has been started.
        super.finish()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Binds every view after setContentView. Both onSuccess and onFailure run it through
     * setActivityLayoutOperations. It also resets the colors and overview state and wires the
     * finance button.
     */
    override fun init() {
        super.init()
        tvMonthlyInstallment = findViewById(R.id.tv_monthly_installment)
        tvSectionName = findViewById(R.id.section_text)
        tvSectionName?.setText(R.string.variants)
        variantCard = findViewById(R.id.variants_card)
        adapterView = findViewById(R.id.ll_versions)
        tvUsedCars = findViewById(R.id.tv_navigate_to_used_car)
        setLlDfpAdContainer(findViewById(R.id.ll_ad_container))
        setMrecLlDfpAdContainer(findViewById(R.id.newCarDetailMrecBanner))
        tvCarMileage = findViewById(R.id.tv_new_car_version_mileage)
        tvCarTransmission = findViewById(R.id.tv_new_car_version_transmission)
        tvCarEngine = findViewById(R.id.tv_new_car_version_fuel)
        tvCarCC = findViewById(R.id.tv_new_car_version_cc)
        reviewsWidget = findViewById(R.id.car_reviews_widget)
        prosAndConsWidget = findViewById(R.id.pros_and_cons_widget)
        carComparisonsHeading = findViewById(R.id.comparisonsHeading)
        comparisonsRV = findViewById(R.id.rv_car_comparison)
        comparisonHolder = findViewById(R.id.carComparisonsLayout)
        seeAllComparisonsBtn = findViewById(R.id.seeAllComparisonsBtn)
        alternatesWidget = findViewById(R.id.alternates_widget)
        otherGenerations = ArrayList()
        newsWidget = findViewById(R.id.widget_news)
        rlColorsLayout = findViewById(R.id.colors_layout)
        colorsRecyclerView = findViewById(R.id.colorRecycler)
        overviewContainer = findViewById(R.id.overviewLayout)
        overviewContent = findViewById(R.id.overviewDescription)
        overviewHeading = findViewById(R.id.overviewHeading)
        seeMoreOverview = findViewById(R.id.seeMoreOverview)
        colorsScrolled = false
        moreOverviewShown = false
        tabs = findViewById(R.id.tab_container)
        relatedAdsLayout = findViewById(R.id.related_ads_layout)
        otherGenerationsLayout = findViewById(R.id.rv_other_generations)
        priceContainer = findViewById(R.id.priceContainer)
        financeInsuranceContainer = findViewById(R.id.view_finance_insurance)
        sv_car_detail = findViewById(R.id.sv_car_detail)
        brandNewTag = findViewById(R.id.brand_new_tag)
        discountinueTag = findViewById(R.id.discontinue_tag)
        insuranceTag = findViewById(R.id.insurance_tag)
        financeTag = findViewById(R.id.finance_tag)
        financeButton = findViewById(R.id.mb_finance_button)
        // A tap on the collapsed button expands it and logs the animated-button event. A tap on
        // the expanded button opens the finance sheet and logs the financing event.
        financeButton?.setOnClickListener {
            if (!isExpanded) {
                expand(financeButton)
                trackEventForFinancingAnimatedClicked(
                    "new_cars",
                    globalDtoForEvents?.make?.name ?: "none",
                    mNewCarModelDetail!!.modelName,
                    EventParamValues.None.value,
                    "car_model_page",
                    UserAuthentication.getCity(),
                    newCarModelDetailDTO!!.launchYear,
                    newCarModelDetailDTO!!.price,
                )
            } else {
                // Clears every featured bank's selection before opening the sheet, so the sheet
                // starts with no bank chosen. When no finance DTO exists, no sheet opens, but the
                // event is still logged.
                if(financeWidgetInputDTO!=null){
                    for(i in 0 until   financeWidgetInputDTO!!.getFinanceWidgetInputData().featuredBanks.size) {
                        financeWidgetInputDTO!!.getFinanceWidgetInputData()
                            .featuredBanks[i].isSelected =false
                    }
                    itemClicked(financeWidgetInputDTO!!,null)
                }
                trackEventForFinancingClicked(
                    "new_cars",
                    globalDtoForEvents?.make?.name ?: "none",
                    mNewCarModelDetail!!.modelName,
                    EventParamValues.None.value,
                    "car_model_page",
                    UserAuthentication.getCity(),
                    newCarModelDetailDTO!!.launchYear,
                    newCarModelDetailDTO!!.price,
                )
            }

        }
        colorScrollCount = 0

        // Expands the finance button by itself one second after init. With expand's 500 ms
        // animation, the 4000 ms pause and contract's 500 ms animation, the button is back at its
        // narrow width about 6000 ms after init.
        Handler(Looper.getMainLooper()).postDelayed({
            expand(financeButton)
        }, 1000)
    }

    /**
     * Animates the button from its current width to its measured wrap-content width over 500 ms.
     * Clicks are disabled during the animation, so a tap cannot start a second animation partway
     * through.
     */
    fun expand(button: TextView?) {
        isExpanded = true
        financeButton!!.isClickable = false
        val startWidth = button!!.width
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val toFullWidth = ValueAnimator.ofInt(
            startWidth,
            button.measuredWidth
        )
        toFullWidth.duration = 500
        // On each frame the animated width is written into the layout params. Assigning the params
        // back makes the view lay itself out at the new width.
        toFullWidth.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = button.layoutParams
            layoutParams.width = value
            button.layoutParams = layoutParams
        }
        // When the expansion ends, clicks are enabled again and contract is scheduled 4 seconds
        // later.
        toFullWidth.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton!!.isClickable = true
                Handler(Looper.getMainLooper()).postDelayed({
                    contract(button)
                }, 4000)
            }
        })
        toFullWidth.start()
    }

    /**
     * Animates the button from its current width down to a fixed 92 px over 500 ms. Clicks are
     * disabled until the animation ends.
     */
    fun contract(button: TextView?) {
        isExpanded = false
        financeButton!!.isClickable = false
        val toFullWidth = ValueAnimator.ofInt(
            button!!.width, 92
        )
        toFullWidth.duration = 500
        toFullWidth.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = button.layoutParams
            layoutParams.width = value
            button.layoutParams = layoutParams
        }
        toFullWidth.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton!!.isClickable = true
            }
        })
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        toFullWidth.start()
    }

    /**
     * Only a newly selected tab triggers a scroll. Unselect and reselect events are ignored.
     */
    fun tabChangeListener() = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (!linkingLocked) {
                linkingLocked = true
                smoothScrollForSelectedTab(tab)
                linkingLocked = false
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    /**
     * Scrolls to a section by the tab's tag rather than by its position, because positions depend
     * on which sections exist. For example, tag 6 scrolls to the price container. Every tab comes
     * from getNewTab with an Int tag between 3 and 15, so the cast holds and each tag has a
     * matching branch.
     */
    fun smoothScrollForSelectedTab(tab: TabLayout.Tab) {
        when (tab.tag as Int) {
            3 -> {
                sv_car_detail!!.smoothScrollTo(0, findViewById<View>(R.id.rl_main_content).top)
            }
            4 -> {
                sv_car_detail!!.smoothScrollTo(0, prosAndConsWidget!!.top)
            }
            5 -> {
                sv_car_detail!!.smoothScrollTo(0, rlColorsLayout!!.top)
            }
            6 -> {
                sv_car_detail!!.smoothScrollTo(0, priceContainer!!.top)
            }
            7 -> {
                sv_car_detail!!.smoothScrollTo(0, financeInsuranceContainer!!.top)
            }
            8 -> {
                sv_car_detail!!.smoothScrollTo(0, overviewContainer!!.top)
            }
            9 -> {
                sv_car_detail!!.smoothScrollTo(0, reviewsWidget!!.top)
            }
            10 -> {
                sv_car_detail!!.smoothScrollTo(0, latestVideosLayout!!.top)
            }
            11 -> {
                sv_car_detail!!.smoothScrollTo(0, comparisonHolder!!.top)
            }
            12 -> {
                sv_car_detail!!.smoothScrollTo(0, alternatesWidget!!.top)
            }
            13 -> {
                sv_car_detail!!.smoothScrollTo(0, relatedAdsLayout!!.top)
            }
            14 -> {
                sv_car_detail!!.smoothScrollTo(0, otherGenerationsLayout!!.top)
            }
            15 -> {
                sv_car_detail!!.smoothScrollTo(0, newsWidget!!.top)
            }
        }
    }

    /**
     * Picks the tab of the section under the top of the viewport. The branches are checked from
     * the lowest section (news) to the highest, and the first match wins. Example: scrollY 1200
     * gives 1210. If the overview spans 1000 to 1500 and no section further down matches, the
     * overview tab is selected.
     */
    fun selectTabForAfterScrollChange() {
        // Checks the position 10 px below the scroll offset rather than the offset itself.
        val scrollPosition = sv_car_detail!!.scrollY + 10

        // The news branch has no lower bound. Anything past the news widget's top, or past the
        // medium-rectangle ad container's top, counts as news.
        val index = when {
            (mNewCarModelDetail!!.news != null && newsWidget != null &&
                    (scrollPosition > newsWidget!!.top || scrollPosition > mrecllDfpAdContainer.top)) -> {
                if (mapping!!.containsKey(resources.getString(R.string.lbl_news)))
                    mapping!![resources.getString(R.string.lbl_news)]  as Int
                else -1
            }

            (otherGenerationsLayout!=null && scrollPosition > otherGenerationsLayout!!.top &&
                    scrollPosition < otherGenerationsLayout!!.bottom) -> {
                if(mapping!!.containsKey(resources.getString(R.string.lbl_other_generations)))
                    mapping!![resources.getString(R.string.lbl_other_generations)] as Int
                else -1
            }
            (relatedAdsLayout!=null && scrollPosition > relatedAdsLayout!!.top &&
                    scrollPosition < relatedAdsLayout!!.bottom) -> {
                if (mapping!!.containsKey(resources.getString(R.string.lbl_used)))
                    mapping!![resources.getString(R.string.lbl_used)] as Int
                else -1
            }
            (alternatesWidget!=null && scrollPosition > alternatesWidget!!.top &&
                    scrollPosition < alternatesWidget!!.bottom) -> {
                if(mapping!!.containsKey(resources.getString(R.string.lbl_alternatives)))
                    mapping!![resources.getString(R.string.lbl_alternatives)] as Int
                else -1
            }
            (comparisonHolder!=null && scrollPosition > comparisonHolder!!.top &&
                    scrollPosition <  comparisonHolder!!.bottom) -> {
                if (mapping!!.containsKey(resources.getString(R.string.lbl_comparisons)))
                mapping!![resources.getString(R.string.lbl_comparisons)] as Int else -1
            }

            (latestVideosLayout!=null && scrollPosition >  latestVideosLayout!!.top &&
                    scrollPosition <  latestVideosLayout!!.bottom) -> {
                if (mapping!!.containsKey(resources.getString(R.string.lbl_video)))
                    mapping!![resources.getString(R.string.lbl_video)] as Int else -1
            }
            (reviewsWidget!=null && scrollPosition > reviewsWidget!!.top &&
                    scrollPosition < reviewsWidget!!.bottom) -> {
                if( mapping!!.containsKey(resources.getString(R.string.lbl_reviews_newcar)))
                    mapping!![resources.getString(R.string.lbl_reviews_newcar)] as Int
                else -1
            }
            (overviewContainer!=null && scrollPosition > overviewContainer!!.top &&
                    scrollPosition < overviewContainer!!.bottom) -> {

                if(mapping!!.containsKey(resources.getString(R.string.lbl_overview)))
                    mapping!![resources.getString(R.string.lbl_overview)] as Int
                else -1
            }
            (financeInsuranceContainer!=null && scrollPosition > financeInsuranceContainer!!.top &&
                    scrollPosition < financeInsuranceContainer!!.bottom) -> {
                if(mapping!!.containsKey(resources.getString(R.string.lbl_finance_insurance)))
                    mapping!![resources.getString(R.string.lbl_finance_insurance)] as Int
                else -1}

            (priceContainer!=null && scrollPosition > priceContainer!!.top &&
                    scrollPosition < priceContainer!!.bottom) -> {
                if( mapping!!.containsKey(resources.getString(R.string.lbl_price_newcar)))
                    mapping!![resources.getString(R.string.lbl_price_newcar)] as Int
                else -1
            }
            (rlColorsLayout!=null && scrollPosition > rlColorsLayout!!.top &&
                    scrollPosition < rlColorsLayout!!.bottom) -> {
                if(mapping!!.containsKey(resources.getString(R.string.new_car_version_colors)))
                    mapping!![resources.getString(R.string.new_car_version_colors)] as Int
                else -1
            }
            (prosAndConsWidget!=null && scrollPosition> prosAndConsWidget!!.top &&
                    scrollPosition< prosAndConsWidget!!.bottom) -> {
                if(mapping!!.containsKey(resources.getString(R.string.pros_and_cons)))
                    mapping!![resources.getString(R.string.pros_and_cons)] as Int
                else -1
            }
            (priceContainer!=null && scrollPosition < priceContainer!!.top ) -> {
                if(mapping!!.containsKey("model"))
                    mapping!!.get("model") as Int
                else -1
            }


            else -> -1
        }

        // -1 means no section matched or the matched section has no tab, and the current selection
        // is kept.
        if (index != -1)
            tabs!!.getTabAt(index)?.select()

    }

    /**
     * Reads the slug used for the request and the share URL. model_type is -1 when the extra is
     * missing.
     */
    private fun extractExtras() {
        urlSlug = intent.getStringExtra("url_slug")
        modelType = intent.getIntExtra("model_type", -1)

    }

    /**
     * Sets the temporary analytics flow for this screen and then returns that same value.
     */
    override fun getScreenNameForAnalytics(): String {
        GAScreenConstants.setTempFlow("New/Car/Model/Detail")
        return GAScreenConstants.getTempFlow()
    }

    /**
     * Assumes the data has loaded. This getter throws if it is called before renderUI has set
     * mNewCarModelDetail.
     */
    override fun getActionBarTitle(): String {
        return mNewCarModelDetail!!.modelName
    }

    override fun getDataFromServer() {
        performNetworkRequest()
    }

    /**
     * Shows progress, then sends a GET request for the slug's model detail URL with this activity
     * as the listener. The response is parsed into NewCarModelDetailDTO and arrives in onSuccess
     * or onFailure.
     */
    private fun performNetworkRequest() {
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.CAR_MODEL_DETAIL_REQUEST_CODE, BuildURLConfig.getNewCarModelDetailUrl(urlSlug), this)
        getiNetworkRequest().performGetRequest(NewCarModelDetailDTO::class.java, getRequestObject)

    }

    /**
     * Empty until the model detail has loaded.
     */
    override fun getTitleToShare(): String {
        return if (mNewCarModelDetail != null) mNewCarModelDetail!!.modelName else ""
    }

    /**
     * Builds the share text as the title on the first line and, when a price exists, the price and
     * the lacs label on a second line. Example: title "X" with price 45 gives "X", a newline,
     * "45", a space, the lacs label, and a final newline. Without a price the result is "X"
     * followed by a newline.
     */
    override fun getTextToShare(): String {
        val title = this.titleToShare
        var priceString = ""

        if (mNewCarModelDetail != null) {
            if (!ValueVerificationHelper.isValueMissing(mNewCarModelDetail!!.price)) {
                priceString = mNewCarModelDetail!!.price.toString() + " " + getString(R.string.lacs) + "\n"
            }
        }

        priceString = title + "\n" + priceString

        return priceString
    }

    override fun getUrlToShare(): String {
        return BuildURLConfig.getNewCarModelDetailShareUrl(urlSlug)
    }

    override fun trackEventForSharing() {
        trackEventForSharingAd(EventParamValues.NewCar.toString(), ScreenNames.AdDetail.toString(), null)
    }

    /**
     * Fills the screen from the response. Each section helper adds its tab, and the bar shows the
     * tabs in this call order, not in tag order: model, price, colors, pros and cons,
     * finance/insurance, overview, reviews, videos, comparisons, alternatives, related used ads,
     * other generations, news.
     */
    fun renderUI(newCarModelDetailDTO: NewCarModelDetailDTO) {
        val headerColor = Color.parseColor(resources.getString(R.color.header))
        val colorDrawable = ColorDrawable(headerColor)
        supportActionBar!!.setBackgroundDrawable(colorDrawable)

        mNewCarModelDetail = newCarModelDetailDTO
        if (!TextUtils.isEmpty(newCarModelDetailDTO.modelName)) {
            tabs!!.addTab(getNewTab(newCarModelDetailDTO.modelName, 3, tabs))
            // The model tab's entry uses the literal key "model", and
            // selectTabForAfterScrollChange looks up the same literal.
            mapping!!["model"] = currentTabIndex
            currentTabIndex++
        }
        // Hides the gallery when there are no pictures. getPicturesArray still receives the DTO on
        // the next line.
        if (mNewCarModelDetail!!.pictures == null) {
            findViewById<View>(R.id.pictureContainer).visibility = View.GONE
        }
        val pictures = getPicturesArray(newCarModelDetailDTO)
        updateNewCarDetailCommonUI(
            pictures,
            newCarModelDetailDTO.modelName,
            newCarModelDetailDTO.reviewRating,
            newCarModelDetailDTO.price,
            isImported,
            newCarModelDetailDTO.reviewsCount
        )
        showOrHideOnRoadPriceButton(newCarModelDetailDTO.price)
        showVersions(newCarModelDetailDTO)
        val makeId = newCarModelDetailDTO.makeId
        val modelId = newCarModelDetailDTO.modelId
        // The extra button is shown only when the make and model exist in the local database and
        // the model is not imported.
        hideOrShowButton(makeExistLocally(makeId) && modelExistLocally(modelId, makeId) && !isImported)
        setChildActivityTitle(newCarModelDetailDTO.heading)
        showBannerAds()
        trackEventForNewVehicleDetail()
        setDataForInsuranceEvents()

        if (mNewCarModelDetail!!.carSpecs != null) {
            tvCarTransmission!!.text = mNewCarModelDetail!!.carSpecs.transmission
            tvCarMileage!!.text = mNewCarModelDetail!!.carSpecs.mileage
            tvCarEngine!!.text = mNewCarModelDetail!!.carSpecs.engineType
            tvCarCC!!.text = mNewCarModelDetail!!.carSpecs.engineCC
            findViewById<View>(R.id.ll_top_icons).visibility = View.VISIBLE
        }

        // A price tab and a visible price section appear only when the price is non-null.
        if (newCarModelDetailDTO.price != null) {
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_price_newcar),6, tabs))
            mapping!![resources.getString(R.string.lbl_price_newcar)] = currentTabIndex
            currentTabIndex++
            findViewById<View>(R.id.priceContainer).visibility = View.VISIBLE
        }

        initColorsWidget(mNewCarModelDetail!!.colorHolder)
        initProsAndConsWidget(mNewCarModelDetail!!.prosAndCons)
        initFinanceOrInsuranceView(newCarModelDetailDTO)
        initOverviewSection(mNewCarModelDetail!!.overviewDTO)
        initReviewsWidget(
            mNewCarModelDetail!!.reviewsHolder,
            mNewCarModelDetail!!.overallRating,
            mNewCarModelDetail!!.reviewsCount
        )

        // The videos tab needs a non-null, non-empty video list.
        if (getSpecificVideos() != null && mNewCarModelDetail!!.videos.size > 0){
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_video),10, tabs))
            mapping!![resources.getString(R.string.lbl_video)] = currentTabIndex
            currentTabIndex++
        }
        initComparisonsWidget(mNewCarModelDetail!!.comparisons)
        initAlternatesWidget(mNewCarModelDetail!!.alternates)

        // The related ads widget is created hidden. initRelatedAdsWidget makes it visible and adds
        // its tab only when there are ads to show.
        if (mNewCarModelDetail!!.relatedAdsHolder != null) {
            relatedAdsWidget = HorizontalAdsWidget(
                layoutView.findViewById<View>(R.id.related_ads_layout), getRelatedAdsViewAllClickListener(
                    mNewCarModelDetail!!.relatedAdsHolder.browseMore?.url
                ), mNewCarModelDetail!!.relatedAdsHolder.heading ?: ""
            )
            relatedAdsWidget!!.layoutView.visibility = View.GONE
            initRelatedAdsWidget(mNewCarModelDetail!!.relatedAdsHolder)
        }
        initOtherGenerationsWidget(mNewCarModelDetail!!.otherGenerationHolder)
        initNewsWidget(mNewCarModelDetail!!.news)
        initNewCarTag(mNewCarModelDetail!!)
        // The listener is attached only after every tab has been added. The tab bar's automatic
        // selection of its first tab therefore does not trigger a scroll.
        tabs!!.addOnTabSelectedListener(tabChangeListener())
    }

    /**
     * Looks up the make and model rows by id in the local car_makes and car_models tables and
     * stores them, with no version, as the event data that analytics calls read.
     */
    private fun setDataForInsuranceEvents() {
        val dbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val make = dbHelper.getDbData(
            " car_makes ",
            "id",
            newCarModelDetailDTO!!.makeId.toString()
        )
        val model = dbHelper.getDbData(
            " car_models ",
            "id",
            newCarModelDetailDTO!!.modelId.toString()
        )
        globalDtoForEvents = CarInfoDataForCarFinanceFromLinkingDTO()
        globalDtoForEvents!!
            .setMake(make)
            .setModel(model)
            .setVersion(null)
            .setIsVersionAvailable(false)
    }

    /**
     * An active model shows the brand-new tag. Otherwise the discontinued tag shows only when
     * upcomingGeneration is explicitly false. When active is null or false and pageType or its
     * flag is null, neither tag appears.
     */
    private fun initNewCarTag(newCarModelDetailDTO: NewCarModelDetailDTO) {
        if (newCarModelDetailDTO.active != null && newCarModelDetailDTO.active) {
            brandNewTag!!.visibility = View.VISIBLE
        } else if (newCarModelDetailDTO.pageType != null && newCarModelDetailDTO.pageType.upcomingGeneration == false) {
            discountinueTag!!.visibility = View.VISIBLE
        }
    }

    /**
     * The insurance card shows when the insurance company list is non-empty, and the finance card
     * shows when finance widget details exist. One shared finance/insurance tab is added if at
     * least one card is shown.
     */
    private fun initFinanceOrInsuranceView(newCarModelDetailDTO: NewCarModelDetailDTO?) {
        var isWidgetDisplayed = false
        if (newCarModelDetailDTO != null && newCarModelDetailDTO.carInsuranceCompanyList != null && newCarModelDetailDTO.carInsuranceCompanyList.size > 0) {
            showInsuranceWidget(newCarModelDetailDTO)
            insuranceTag!!.visibility = View.VISIBLE
            isWidgetDisplayed = true
        } else {
            findViewById<View>(R.id.car_insurance_widget).visibility = View.GONE
        }
        if (newCarModelDetailDTO != null && newCarModelDetailDTO.carFinanceWidgetDetail != null) {
            // The monthly installment is turned into a string and then formatted as a price for
            // the "financing at" label on the expanding button.
            val strFinance = "" + newCarModelDetailDTO.carFinanceWidgetDetail.monthlyInstallment
            val finance = getString(R.string.financing_at_rate,getFormattedPrice(strFinance))
            financeButton!!.visibility = View.VISIBLE
            financeButton!!.text = finance
            setFinanceLayout()
            showCarFinanceWidget(newCarModelDetailDTO)
            isWidgetDisplayed = true
        } else {
            findViewById<View>(R.id.car_finance_widget).visibility = View.GONE
        }
        if (isWidgetDisplayed) {
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_finance_insurance),7, tabs))
            mapping!![resources.getString(R.string.lbl_finance_insurance)] = currentTabIndex
            currentTabIndex++
            findViewById<View>(R.id.view_finance_insurance).visibility = View.VISIBLE
        }
    }

    private fun setFinanceLayout() {
        financeTag!!.visibility = View.VISIBLE
    }

    /**
     * Builds the insurance widget data and a card whose subtitle uses the first package's final
     * amount as the starting price. Tapping the card calls itemClicked with a null finance DTO,
     * which opens the insurance sheet. Any exception inside the try hides the card.
     */
    private fun showInsuranceWidget(newCarModelDetailDTO: NewCarModelDetailDTO) {
        carInsuranceWidget = findViewById(R.id.car_insurance_widget)
        insuranceWidgetDTO = CarInsuranceWidgetDTO.createCarCarInsuranceWidgetDTO(
                newCarModelDetailDTO.carInsuranceCompanyList,
                newCarModelDetailDTO
        )

        try {
            insuranceWidgetDTO = CarInsuranceWidgetDTO.createCarCarInsuranceWidgetDTO(
                    newCarModelDetailDTO.carInsuranceCompanyList,
                    newCarModelDetailDTO
            )
            val insuranceString = getString(
                R.string.lbl_insurance_starts_at,
                Util.getFormattedPrice((newCarModelDetailDTO.carInsuranceCompanyList[0] as InsurancePackageDTO).finalAmount.toString())
            )
            carInsuranceWidget?.setContent {
                ServiceCardComposable(
                    title = getString(R.string.lbl_explore_car_insurance),
                    subText = insuranceString,
                    ctaLabel = getString(R.string.lbl_view_plan_details),
                    drawableRes = R.drawable.ic_service_card_insurance,
                    onClick = {
                        @Suppress("UNCHECKED_CAST")
                        itemClicked(null, newCarModelDetailDTO.carInsuranceCompanyList as List<InsurancePackageDTO>?)
                    },
                    false)
            }
        } catch (e: Exception) {
            carInsuranceWidget?.visibility = View.GONE
        }
    }

    /**
     * Builds the finance widget data, clears every featured bank's selection, and shows a card
     * with the starting monthly installment. Tapping the card opens the finance sheet through
     * itemClicked. Any exception hides the card.
     */
    private fun showCarFinanceWidget(newCarModelDetailDTO: NewCarModelDetailDTO) {
        carFinanceWidget = findViewById(R.id.car_finance_widget)
        try {
            financeWidgetInputDTO =  CarFinanceWidgetDTO.createCarFinanceWidgetDTO(
                    newCarModelDetailDTO
            )

            val financeString = getString(
                    R.string.lbl_finance_starts_at,
                    Util.getFormattedPrice(financeWidgetInputDTO?.getFinanceWidgetInputData()?.monthlyInstallment.toString())
            )

            financeWidgetInputDTO?.getFinanceWidgetInputData()?.featuredBanks?.forEach {
                it.isSelected = false
            }

            carFinanceWidget?.setContent {
                ServiceCardComposable(
                    title = getString(R.string.apply_for_car_loan),
                    subText = financeString,
                    ctaLabel = getString(R.string.lbl_apply_right_away),
                    drawableRes = R.drawable.ic_service_card_finance,
                    onClick = { itemClicked(financeWidgetInputDTO, null) },
                    false)
            }
        } catch (e: Exception) {
            carFinanceWidget?.visibility = View.GONE
        }
    }
    /**
     * Set by showCarFinanceWidget and replaced by fetchFinancePlanDetail. The finance listing,
     * detail navigation and createCarFinanceNewCarDTO all read it.
     */
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    /**
     * Set by showInsuranceWidget. showInsuranceMorePlan and viewInsurancePlan dereference it with
     * !!.
     */
    var insuranceWidgetDTO: CarInsuranceWidgetDTO? = null
    /**
     * Bound in init and shown by initFinanceOrInsuranceView. Both scroll directions use its top
     * and bottom.
     */
    var financeInsuranceContainer: View? = null

    /**
     * The tag identifies the section for smoothScrollForSelectedTab, independent of the tab's
     * position. The tab is only created here; the caller adds it.
     */
    private fun getNewTab(text: String?, tag: Int, tabLayout: TabLayout?): TabLayout.Tab {
        val tab = tabLayout!!.newTab()
        tab.text = text
        tab.tag = tag
        return tab
    }

    /**
     * Empties both ad containers before adding fresh banners, so repeated calls do not stack ads.
     */
    private fun showBannerAds() {
        var adUnitId: String = AdUnitIds.MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_320X50
        llDfpAdContainer.removeAllViews()
        llDfpAdContainer.addView(AdCreationHelper.getBanner(this, adUnitId))
        adUnitId =  AdUnitIds.MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_300X250
        mrecllDfpAdContainer.removeAllViews()
        mrecllDfpAdContainer.addView(AdCreationHelper.getMRecBanner(this, adUnitId))
    }

    private fun getPicturesListAsString(newCarModelDetailDTO: NewCarModelDetailDTO): List<String?> {
        return DisplayPic.getOriginalPicturesList(newCarModelDetailDTO.pictures)
    }

    /**
     * Copies the versions into a new list, treating a null list as empty. With no versions the
     * section is hidden and noVersionAvailable is set. Imported models and models without versions
     * also hide the finance button and the pinned header view.
     */
    private fun showVersions(newCarModelDetailDTO: NewCarModelDetailDTO) {
        run {
            val versions: MutableList<NewCarVersionDTO> = java.util.ArrayList()
            if (newCarModelDetailDTO.versions != null) versions.addAll(newCarModelDetailDTO.versions)
            if (versions.isEmpty()) {
                tvSectionName!!.visibility = View.GONE
                noVersionAvailable = true
                if (variantCard != null) variantCard!!.visibility = View.GONE
            } else {
                adapter = NewCarVersionsAdapter(
                    context,
                    versions,
                    newCarModelDetailDTO.pictures,
                    newCarModelDetailDTO.modelName,
                    isImported,
                    newCarModelDetailDTO.active
                )
                adapterView!!.adapter = adapter
            }
            if (isImported || versions.isEmpty()) {
                btnGetThisCarFinanced.visibility = View.GONE
                llHeaderView.visibility = View.GONE
            }
        }
    }

    /**
     * Installs the layout and binds views before the shared failure handling runs.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        setActivityLayoutOperations()
        onRequestFailedCommonOps(errorResponseDTO.message)
    }

    /**
     * The order matters here. The DTO is stored first, because renderUI reads it. The layout is
     * installed and views are bound before the listeners and renderUI use them. updateUI(dto)
     * needs the used-cars button bound by init.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {
        newCarModelDetailDTO = responseDTO.responseObject as NewCarModelDetailDTO
        setActivityLayoutOperations()
        setListenersFinanceButton()
        onRequestSuccessCommonOps()
        renderUI(newCarModelDetailDTO!!)
        updateUI(newCarModelDetailDTO!!)
        updateUI()
    }

    private fun setActivityLayoutOperations() {
        setContentView(newVehicleLayoutView)
        init()
    }

    /**
     * Both branches do nothing until the model detail has loaded. Any other id goes to the base
     * class.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_get_on_road_price -> if (newCarModelDetailDTO != null) {
                NavigationMediator.navigateToOnRoadPrice(context, mNewCarModelDetail!!.makeId, mNewCarModelDetail!!.modelId)
            }
            // Navigates only when the response includes used-car info, using its slug.
            R.id.tv_navigate_to_used_car -> if (newCarModelDetailDTO != null) {
                if (newCarModelDetailDTO!!.usedCarsInfoDTOs != null) {
                    NavigationMediator.navigateToUsedCarsFromNew(
                        context,
                        mNewCarModelDetail!!.usedCarsInfoDTOs.urlSlug
                    )
                }
            }
            else -> super.onClick(v)
        }
    }

     /**
      * Looks up the make and model rows by id in the local database, the same way
      * setDataForInsuranceEvents does, and opens the finance search with them and no version.
      */
     override fun navigateToNewCarFinanceScreenWithCarInfoData() {
        val dbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val make = dbHelper.getDbData(
            " car_makes ",
            "id",
            newCarModelDetailDTO!!.makeId.toString()
        )
        val model = dbHelper.getDbData(
            " car_models ",
            "id",
            newCarModelDetailDTO!!.modelId.toString()
        )

        val carFinanceData = CarInfoDataForCarFinanceFromLinkingDTO()
            .setMake(make)
            .setModel(model)
            .setVersion(null)
            .setIsVersionAvailable(false)
        navigateToNewCarFinanceSearchInitActivity(carFinanceData)
    }

    private fun navigateToNewCarFinanceSearchInitActivity(carInfoDataForCarFinanceFromLinkingDTO: CarInfoDataForCarFinanceFromLinkingDTO){
        NavigationMediator.navigateToCarFinanceSearchInitScreen(context,carInfoDataForCarFinanceFromLinkingDTO)
    }

    /**
     * The reviews section and its tab appear only when there is at least one review and an overall
     * rating. Otherwise the section stays as the layout defines it.
     */
    private fun initReviewsWidget(reviewsHolderDTO: NewCarReviewsHolderDTO?, overallRatingDTO: OverallRatingDTO?, reviewsCount: Int) {
        if (reviewsHolderDTO != null && reviewsHolderDTO.reviews != null && !reviewsHolderDTO.reviews.isEmpty()) {
            if (overallRatingDTO != null) {
                reviewsWidget!!.visibility = View.VISIBLE
                reviewsWidget!!.initWithDTO(
                    reviewsHolderDTO,
                    overallRatingDTO,
                    reviewsCount
                )
                tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_reviews_newcar),9, tabs))
                mapping!![resources.getString(R.string.lbl_reviews_newcar)] = currentTabIndex
                currentTabIndex++
            }
        }
    }

    /**
     * Shown when either list has entries. Both lists are dereferenced with !!, so the DTO must
     * carry non-null pros and cons lists.
     */
    private fun initProsAndConsWidget(prosAndConsDTO: ProsAndConsDTO?) {
        if (prosAndConsDTO != null && (!prosAndConsDTO.prosData!!.isEmpty() || !prosAndConsDTO.consData!!.isEmpty())) {
            prosAndConsWidget!!.visibility = View.VISIBLE
            prosAndConsWidget!!.initWithDTO(prosAndConsDTO)
            tabs!!.addTab(getNewTab(resources.getString(R.string.pros_and_cons),4, tabs))
            mapping!![resources.getString(R.string.pros_and_cons)] = currentTabIndex
            currentTabIndex++
        }
    }

    /**
     * Adds the comparisons tab and a horizontal list only when the comparison list is non-empty.
     * The see-all link opens the general comparison screen.
     */
    private fun initComparisonsWidget(comparisonDTO: NewCarComparisonDTO?) {
        if (comparisonDTO != null && comparisonDTO.comparisonsList != null &&
            !comparisonDTO.comparisonsList!!.isEmpty()) {

            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_comparisons),11, tabs))
            mapping!![resources.getString(R.string.lbl_comparisons)] = currentTabIndex
            currentTabIndex++
            comparisonHolder!!.visibility = View.VISIBLE
            carComparisonsHeading!!.text = comparisonDTO.heading

            //rv for car comparisons
            comparsionAdapter = NewCarComparisonAdapter(context, false)
            comparsionAdapter!!.setComparisonList(comparisonDTO.comparisonsList)
            comparisonsRV!!.hasFixedSize()
            comparisonsRV!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            comparisonsRV!!.adapter = comparsionAdapter

            //on click of see all
            seeAllComparisonsBtn!!.setOnClickListener { NavigationMediator.navigateToCarComparison(context) }

        }
    }

    /**
     * The alternatives tab and widget are added only for a non-null, non-empty alternates list.
     */
    private fun initAlternatesWidget(alternatesHolderDTO: CarAlternatesHolderDTO?) {
        if (alternatesHolderDTO != null && alternatesHolderDTO.alternates != null) {
            if (!alternatesHolderDTO.alternates!!.isEmpty()) {
                tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_alternatives),12, tabs))
                alternatesWidget!!.visibility = View.VISIBLE
                alternatesWidget!!.initWithDTO(alternatesHolderDTO, false)
                mapping!![resources.getString(R.string.lbl_alternatives)] = currentTabIndex
                currentTabIndex++
            }
        }
    }

    /**
     * The view-all action opens the used-car search at the holder's browse URL, which may be null,
     * and tags the source as the related-ads view-all.
     */
    private fun getRelatedAdsViewAllClickListener(url: String?): View.OnClickListener {
        return View.OnClickListener { NavigationMediator.navigateToUsedCars(activity, url, EventParamValues.NewCarRelatedAdsWidgetViewAll.toString()) }
    }

    /**
     * Each access builds a new listener. A tap reads the ad at that position from the widget's
     * adResults, marks it as partial data, and opens its detail page.
     */
    private val relatedAdsItemSelectListener: OnItemSelectListener
        private get() = OnItemSelectListener { position ->
            val selectedAd = relatedAdsWidget!!.adResults[position] as AdResult
            selectedAd.setIsPartialData(true)
            NavigationMediator.fireIntentToDetailPageWithObject(
                activity,
                selectedAd,
                EventParamValues.HomeManagedByMelvaZoAdsWidget.toString()
            )
        }

    /**
     * Requires non-null ads, a browse-more link and at least one ad. The tab label adds the model
     * name, but the mapping key is only the used label, which is the key the scroll lookup uses.
     */
    private fun initRelatedAdsWidget(newCarRelatedAdsHolderDTO: NewCarRelatedAdsHolderDTO?) {
        if (newCarRelatedAdsHolderDTO != null && newCarRelatedAdsHolderDTO.ads != null && newCarRelatedAdsHolderDTO.browseMore != null) {
            if (!newCarRelatedAdsHolderDTO.ads.isEmpty()) {
                tabs!!.addTab(getNewTab("" +
                        "${resources.getString(R.string.lbl_used)} ${newCarModelDetailDTO!!.modelName}",13, tabs))
                mapping!![resources.getString(R.string.lbl_used)] = currentTabIndex
                currentTabIndex++

                val thinList: MutableList<UsedCarSearchRecord> = java.util.ArrayList()
                // Copies each ad into a thin DTO, turning mileage, model year and price into
                // strings, and wraps it as a search record for the horizontal widget.
                for (adResultThinVersionDTO in newCarRelatedAdsHolderDTO.ads) {
                    val adResultThinVersionDTO1 = AdResultThinVersionDTO()
                    adResultThinVersionDTO1.altTitle = adResultThinVersionDTO.altTitle
                    adResultThinVersionDTO1.city = adResultThinVersionDTO.city
                    adResultThinVersionDTO1.engineType = adResultThinVersionDTO.engineType
                    adResultThinVersionDTO1.mileage = adResultThinVersionDTO.mileage.toString()
                    adResultThinVersionDTO1.modelYear = adResultThinVersionDTO.modelYear.toString()
                    adResultThinVersionDTO1.pictureUrl = adResultThinVersionDTO.pictureUrl
                    adResultThinVersionDTO1.price = adResultThinVersionDTO.price.toString()
                    adResultThinVersionDTO1.title = adResultThinVersionDTO.title
                    adResultThinVersionDTO1.urlSlug = adResultThinVersionDTO.urlSlug
                    thinList.add(UsedCarSearchRecord(adResultThinVersionDTO1))
                }
                relatedAdsWidget!!.renderAds(thinList, relatedAdsItemSelectListener)
                relatedAdsWidget!!.layoutView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds the other-generations tab and list for a non-empty list. The list is kept in
     * otherGenerations so that itemClicked can resolve a tapped row.
     */
    private fun initOtherGenerationsWidget(otherGenerationHolderDTO: OtherGenerationHolderDTO?) {
        if (otherGenerationHolderDTO != null
            && otherGenerationHolderDTO.otherGenerations != null
            && !otherGenerationHolderDTO.otherGenerations!!.isEmpty()
        ) {
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_other_generations),14, tabs))
            mapping!![resources.getString(R.string.lbl_other_generations)] = currentTabIndex
            currentTabIndex++
            createOtherGenerationsList(otherGenerationHolderDTO.heading)
            otherGenerations = otherGenerationHolderDTO.otherGenerations
            otherGenerationsCarsList!!.setUpcomingCarsListAdapter(
                otherGenerationHolderDTO.otherGenerations!!,
                this
            )
            findViewById<View>(R.id.rv_other_generations).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the titled list module on the rv_other_generations view. It has to run before
     * setUpcomingCarsListAdapter is called on it.
     */
    private fun createOtherGenerationsList(title: String?) {
        val builder = TitleAndListModuleBuilder()
        builder.setContext(context)
        builder.setView(findViewById(R.id.rv_other_generations))
        builder.setTitle(title)
        otherGenerationsCarsList = TitleAndListModule(builder)
    }

    /**
     * Only the row position is used. It indexes otherGenerations and opens that generation's model
     * page with the same model type and source as this screen.
     */
    override fun itemClicked(position: Int, verticalPosition: Int) {
        val dto = otherGenerations!![position]
        NavigationMediator.navigateToModelDetailScreen(
            context,
            dto!!.url,
            modelType,
            intent.getStringExtra(EventParamKeys.Source.toString())
        )
    }

    /**
     * The news tab and widget appear only when the news list has at least one item.
     */
    private fun initNewsWidget(newsWidgetDTO: NewsWidgetDTO?) {
        if (newsWidgetDTO != null && newsWidgetDTO.newsList != null && newsWidgetDTO.newsList.size > 0) {
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_news),15, tabs))
            mapping!![resources.getString(R.string.lbl_news)] = currentTabIndex
            currentTabIndex++
            newsWidget!!.visibility = View.VISIBLE
            newsWidget!!.initWithDTO(newsWidgetDTO, isVersion = false, fromNewCarScreen = true)
        }
    }

    /**
     * Shows the colors in a horizontal grid. More than three colors use two rows, so five colors
     * fill two rows across three columns, while three or fewer use one row.
     */
    private fun initColorsWidget(newCarColorHolderDTO: NewCarColorHolderDTO?) {
        if (newCarColorHolderDTO != null && newCarColorHolderDTO.colors != null && !newCarColorHolderDTO.colors!!.isEmpty()) {
            rlColorsLayout!!.visibility = View.VISIBLE
            // two rows when there are more than three colors
            val span = if (newCarColorHolderDTO.colors!!.size > 3) 2 else 1
            val mLayoutManager = GridLayoutManager(this, span, GridLayoutManager.HORIZONTAL, false)
            colorsRecyclerView!!.setHasFixedSize(true)
            colorsRecyclerView!!.layoutManager = mLayoutManager
            val adapter = NewCarVersionColorsAdapter(this, newCarColorHolderDTO.colors!!)
            colorsRecyclerView!!.adapter = adapter
            // Counts scroll events and stops at 2, so colorScrollCount ends up as 0, 1 or 2.
            colorsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (colorScrollCount < 2) {
                        colorScrollCount++
                    }
                }
            })
            tabs!!.addTab(getNewTab(resources.getString(R.string.new_car_version_colors),5, tabs))
            mapping!![resources.getString(R.string.new_car_version_colors)] = currentTabIndex
            currentTabIndex++
        }
    }

    /**
     * Needs a non-null DTO with a non-empty heading and description, both dereferenced with !!. A
     * tap on the section toggles between full height and a collapsed height.
     */
    fun initOverviewSection(overviewDTO: OverviewDTO?) {
        if (overviewDTO != null && overviewDTO.heading!!.isNotEmpty() &&  overviewDTO.description!!.isNotEmpty()) {
            tabs!!.addTab(getNewTab(resources.getString(R.string.lbl_overview),8, tabs))
            mapping!!.put(resources.getString(R.string.lbl_overview), currentTabIndex)
            currentTabIndex++
            overviewContainer!!.visibility = View.VISIBLE
            overviewHeading!!.text = overviewDTO.heading
            overviewContent!!.text = overviewDTO.description
            overviewContainer!!.setOnClickListener {
                if (moreOverviewShown!!) {
                    moreOverviewShown = false
                    // Converts 120 dp to pixels, rounding to the nearest pixel. At density 2.0
                    // that is 120 × 2 + 0.5 = 240.5, which becomes 240 px.
                    val dips = 120f
                    val px = (dips * context.resources.displayMetrics.density + 0.5f).toInt()
                    overviewContent!!.maxHeight = px
                    seeMoreOverview!!.setText(R.string.see_more)
                    // After collapsing, the view scrolls back to the top of the overview, so the
                    // reader is not left below the shortened text.
                    sv_car_detail!!.smoothScrollTo(0, overviewContainer!!.top)
                } else {
                    moreOverviewShown = true
                    overviewContent!!.maxHeight = Int.MAX_VALUE
                    seeMoreOverview!!.setText(R.string.see_less)
                }
            }
        }
    }

    /**
     * A non-null finance DTO opens the finance sheet. Otherwise the insurance list is passed, cast
     * to Serializable, to the insurance sheet. Both sheets get the object under
     * "SERIALIZED_OBJECT" and their type under "TYPE", and both log an event with the make name or
     * "none".
     */
    override fun itemClicked(
        financeWidgetResultDTO: CarFinanceWidgetDTO?,
        carInsuranceCompanyList: List<InsurancePackageDTO>?
    ) {
        var makeName = "none"
        if (globalDtoForEvents!=null && globalDtoForEvents!!.make!=null){
            makeName = globalDtoForEvents!!.make.name
        }
        if (financeWidgetResultDTO != null) {
            financeOptionBottomSheet = ServiceOptionBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("SERIALIZED_OBJECT", financeWidgetResultDTO)
            bundle.putString("TYPE", "Finance")
            financeOptionBottomSheet!!.arguments = bundle
            financeOptionBottomSheet!!.show(supportFragmentManager, financeOptionBottomSheet!!.tag)
            if (globalDtoForEvents!=null && globalDtoForEvents!!.make!=null){
                makeName = globalDtoForEvents!!.make.name
            }
            trackEventForFinancingWidgetClicked("new_cars",
                makeName,
                mNewCarModelDetail!!.modelName,
                EventParamValues.None.value,
                "car_model_page",
                UserAuthentication.getCity(),
                EventParamValues.None.toString(),
                newCarModelDetailDTO!!.price)

        } else {
            insuranceOptionBottomSheet = ServiceOptionBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("SERIALIZED_OBJECT", carInsuranceCompanyList as Serializable)
            bundle.putString("TYPE", "Insurance")
            insuranceOptionBottomSheet!!.arguments = bundle
            insuranceOptionBottomSheet!!.show(supportFragmentManager, insuranceOptionBottomSheet!!.tag)
            if (globalDtoForEvents!=null && globalDtoForEvents!!.make!=null){
                makeName = globalDtoForEvents!!.make.name
            }
            trackEventForInsuranceWidgetClicked("new_cars",
                makeName,
                mNewCarModelDetail!!.modelName,
                EventParamValues.None.toString(),
                "car_model_page",
                UserAuthentication.getCity(),
                EventParamValues.None.toString(),
                newCarModelDetailDTO!!.price)
        }
    }

    /**
     * Stores the DTO and requests plan details for its ad, version, down payment, tenure and bank
     * slug. The request uses its own listener, so the model-detail onSuccess is not triggered. A
     * non-empty message is shown as a toast and resets the bank flag. A result object goes to the
     * open finance sheet.
     */
    fun fetchFinancePlanDetail(financeWidgetInputDTO: CarFinanceWidgetDTO?){
        this.financeWidgetInputDTO = financeWidgetInputDTO
        fillGetRequestObject(NetworkRequestKey.GET_FINANCE_WIDGET_DETAIL, BuildURLConfig.getCarFinanceFinanceDetailsUrl(isBankSlugSelected,
            financeWidgetInputDTO!!.usedCarAdId,
            financeWidgetInputDTO!!.newCarVersionId,
            financeWidgetInputDTO!!.selectedDownpayment,
            financeWidgetInputDTO!!.selectedTenure, financeWidgetInputDTO!!.selectedBankSlug), object :
            PwRequestListener {
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                isBankSlugSelected = false
                hideprogressDialog()
                showToast(context,errorResponseDTO.message!!)
            }

            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                if(!TextUtils.isEmpty(responseDTO.message)){
                    showToast(context,responseDTO.message!!)
                    isBankSlugSelected = false
                }else if(responseDTO.responseObject!=null && responseDTO.responseObject is CarFinanceWidgetResultDTO){
                    try{
                        val dto = responseDTO.responseObject as CarFinanceWidgetResultDTO
                        // The finance sheet must already exist. If it does not, or the update
                        // throws, the catch resets the flag, shows a generic toast and logs the
                        // error.
                        financeOptionBottomSheet!!.updateFinanceUi(dto)
                    }catch (e:Exception){
                        isBankSlugSelected = false
                        showToast(context,"Something went wrong")
                        Log.e("pw_exception", e.message ?: e.toString())
                    }
                }

            }
        })
        getiNetworkRequest().performGetRequest(CarFinanceWidgetResultDTO::class.java,getRequestObject)
    }

    /**
     * The message is wrapped in bold red HTML and then turned back into plain text with toString,
     * so the toast shows the text with HTML entities decoded, for example "a &amp; b" becomes "a &
     * b", and with no styling.
     */
    fun showToast(context: Context?, info: String) {
        val toast = Toast.makeText(context, htmlString(info).toString(),Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Uses the flags overload of fromHtml on API 24 and above, and the single-argument form below
     * that.
     */
    private fun htmlString(info:String):Spanned{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("<font color='#FF0000' ><b>$info</b></font>",Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        } else {
            Html.fromHtml("<font color='#FF0000' ><b>$info</b></font>")
        }
    }

    /**
     * Logs the listing event, then opens the finance listing with a calculator entity and a
     * new-car DTO built from the current financeWidgetInputDTO.
     */
    fun showFinanceMorePlan() {
        trackEventForFinanceListingClicked(
            "new_cars",
            globalDtoForEvents?.make?.name ?: "none",
            mNewCarModelDetail!!.modelName,
            EventParamValues.None.value,
            "car_model_page",
            UserAuthentication.getCity(),
            EventParamValues.None.toString(),
            newCarModelDetailDTO!!.price
        )
        NavigationMediator.navigateToNewCarFinanceListing(
            this,
            createCarFinanceWidgetCalculatorEntity(),
            createCarFinanceNewCarDTO(),
            null,
            null
        )
    }

    /**
     * Wraps the current finance widget DTO, which may be null, in a calculator entity.
     */
    private fun createCarFinanceWidgetCalculatorEntity():CarFinanceWidgetCalculatorEntity{
        val carFinanceWidgetCalculatorEntity: CarFinanceWidgetCalculatorEntity? = CarFinanceWidgetCalculatorEntity(financeWidgetInputDTO)
        return carFinanceWidgetCalculatorEntity!!
    }

    /**
     * Copies tenure, make, model, version and down payment from financeWidgetInputDTO into filter
     * values, along with the loan id. It throws if no finance DTO has been set.
     */
    private fun createCarFinanceNewCarDTO(): CarFinanceBaseDTO {
        val carFinanceNewCarDTO: CarFinanceBaseDTO = CarFinanceNewCarDTO()
        carFinanceNewCarDTO!!.tenure = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedTenure)
        carFinanceNewCarDTO!!.make = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.make_id)
        carFinanceNewCarDTO!!.model = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.model_id)
        carFinanceNewCarDTO!!.version = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.version_id)
        carFinanceNewCarDTO!!.downPayment = SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedDownpayment)
        carFinanceNewCarDTO!!.carLoanId = financeWidgetInputDTO!!.carLoanId
        return carFinanceNewCarDTO!!
    }


    /**
     * Logs an event and opens the detail screen once for each featured bank marked as selected,
     * passing that bank's slug. With no bank selected, nothing happens.
     */
    fun viewFinancePlan(financeWidgetInputDTO: CarFinanceWidgetDTO) {
        for (i in 0 until financeWidgetInputDTO.financeWidgetInputData.featuredBanks.size){
            if (financeWidgetInputDTO.financeWidgetInputData.featuredBanks[i].isSelected){
                trackEventForFinancePlanDetailClicked(
                    "new_cars",
                    globalDtoForEvents?.make?.name ?: "none",
                    mNewCarModelDetail!!.modelName,
                    EventParamValues.None.value,
                    "car_model_page",
                    UserAuthentication.getCity(),
                    EventParamValues.None.toString(),
                    newCarModelDetailDTO!!.price
                )
                NavigationMediator.navigateToNewCarFinanceDetailScreen(
                    this, financeWidgetInputDTO.financeWidgetInputData.url,
                    createCarFinanceNewCarDTO(),"From - NewCarDetail", financeWidgetInputDTO.financeWidgetInputData.featuredBanks[i].slug,
                    null,null,null)
            }
        }
    }

    /**
     * Logs the event and opens the insurance listing with the car, model year and price from
     * insuranceWidgetDTO. It needs showInsuranceWidget to have run first.
     */
    fun showInsuranceMorePlan() {
        trackEventForInsuranceListingClicked(
            "new_cars",
            globalDtoForEvents?.make?.name ?: "none",
            mNewCarModelDetail!!.modelName,
            EventParamValues.None.value,
            "car_model_page",
            UserAuthentication.getCity(),
            EventParamValues.None.toString(),
            newCarModelDetailDTO!!.price
        )
        NavigationMediator.navigateToCarInsuranceListingScreen(context as ActivityBaseWithTopBar,"From - NewCarDetail",
            insuranceWidgetDTO!!.selectedCarInformation(),
            insuranceWidgetDTO!!.selectedModelYear(),insuranceWidgetDTO!!.getActualPrice(),null,null,null)
    }

    /**
     * Opens the chosen package's company plan page with the same car information as the listing,
     * after logging the plan-detail event.
     */
    fun viewInsurancePlan(currentSelected: InsurancePackageDTO?) {
        trackEventForInsurancePlanDetailClicked(
            "new_cars",
            globalDtoForEvents?.make?.name ?: "none",
            mNewCarModelDetail!!.modelName,
            EventParamValues.None.value,
            "car_model_page",
            UserAuthentication.getCity(),
            EventParamValues.None.toString(),
            newCarModelDetailDTO!!.price
        )
        NavigationMediator.navigateToCarInsurancePackageCompanyPlan(context as ActivityBaseWithTopBar,
            "From - NewCarDetail",insuranceWidgetDTO!!.selectedCarInformation(),insuranceWidgetDTO!!.selectedModelYear(),
            insuranceWidgetDTO!!.getActualPrice(),currentSelected,"To - Insurance Company Details",null,null,null)
    }

    /**
     * Nothing is restored on resume for this screen.
     */
    override fun resumeState() {

    }

    companion object
}
