/*
 * Shows the details of one new-car version, loaded from the server by the URL slug passed in the
 * intent. onCreate reads the extras, inflates the layout, binds its views and sends a GET request;
 * onSuccess then sets that layout as the content view, attaches listeners and calls renderUiData,
 * which fills each section: specs and features, colors, reviews, comparisons, alternates, related
 * ads, news, tags and the finance and insurance cards. carDetailObject holds the loaded data, and
 * most click handlers, share hooks and analytics read it with !!, so they depend on a successful
 * load. The finance and insurance cards open a VersionServiceOptionBottomSheet through
 * itemClicked, and the public finance and insurance methods below work from the DTOs stored when
 * those cards were built. Spec reports follow their own path: a report sheet, a POST, and the
 * REPORT_AD branches of onSuccess and onFailure.
 */
package com.melvazo.activities.car.newcar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.BottomSheets.ReportIncorrectSpecBottomSheet
import com.melvazo.BottomSheets.VersionServiceOptionBottomSheet
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.NewCarVersionColorsAdapter
import com.melvazo.adapters.carcomparison.NewCarComparisonAdapter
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
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.db.PWDBHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.AdResult
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.NewCarVersionDetailDTO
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
import com.melvazo.dto.newcar.NewCarRelatedAdsHolderDTO
import com.melvazo.dto.newcar.NewCarReviewsHolderDTO
import com.melvazo.dto.post.PostReportAbuse
import com.melvazo.dto.post.ReportAbuse
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.dto.productpages.NewsWidgetDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.OnCarVersionServiceSelectListener
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.interfaces.OnRecyclerClickListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.OnReportIncorrectBottomSheetListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.home.LatestAutoPartVideosWidget
import com.melvazo.modules.search.HorizontalAdsWidget
import com.melvazo.newcar.adapters.NewCarVersionDetailSpecsAndFeatureAdapter
import com.melvazo.ui.CustomProgressDialog
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.GAScreenConstants
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import com.melvazo.widgets.AlternatesWidget
import com.melvazo.widgets.NewsWidget
import com.melvazo.widgets.SlidingCarReviewsWidget
import java.io.Serializable

/**
 * The activity is the PwRequestListener for both the page load and the spec report POST, and
 * onSuccess and onFailure tell the two apart by requestCode. Finance plan lookups use their own
 * anonymous listener instead.
 */
class NewCarVersionDetailActivity : NewCarDetailPinnedHeaderActivity(),
    CompoundButton.OnCheckedChangeListener, PwRequestListener, OnCarVersionServiceSelectListener,
    OnReportIncorrectBottomSheetListener, OnRecyclerClickListener {
    private var btnShare: Button? = null
    private var radioSpecifications: RadioButton? = null
    private var radioFeatures: RadioButton? = null
    private var specsFeaturesAdapterView: RecyclerView? = null
    /**
     * Holds the raw response set in onSuccess. navigateToNewCarFinanceScreenWithCarInfoData reads
     * its ids from here rather than from carDetailObject.
     */
    private var result: NewCarVersionDetailDTO? = null
    private var tvMonthlyInstallment: TextView? = null
    private var tvTransmission: TextView? = null
    private var tvEngineType: TextView? = null
    private var tvEngineCapacity: TextView? = null
    private var tvMileage: TextView? = null
    private var rlColorsLayout: View? = null
    private var colorsRecyclerView: RecyclerView? = null
    private var latestVideosLayout: View? = null
    private var tvUsedCars: MaterialButton? = null
    private var reviewsWidget: SlidingCarReviewsWidget? = null
    private var alternatesWidget: AlternatesWidget? = null
    private var comparsionAdapter: NewCarComparisonAdapter? = null
    private var mProgressDialog: CustomProgressDialog? = null
    private var specsAndFeaturesHeading: TextView? = null
    private var carComparisonsHeading: TextView? = null
    private var comparisonsRV: RecyclerView? = null
    private var comparisonHolder: View? = null
    private var seeAllComparisonsBtn: TextView? = null
    /**
     * Gets the same object as result once performRequestSuccessActions runs. Handlers that
     * dereference it with !! fail if they are triggered before a successful load.
     */
    private var carDetailObject: NewCarVersionDetailDTO? = null
    private var relatedAdsWidget: HorizontalAdsWidget? = null
    private var reportIncorrectSpecBottomSheet: ReportIncorrectSpecBottomSheet? = null
    private var newsWidget: NewsWidget? = null
    private var discountinueTag: ImageView? = null
    private var brandNewTag: ImageView? = null
    private var insuranceTag: ImageView? = null
    private var financeTag: ImageView? = null
    private var insuranceOptionBottomSheet: VersionServiceOptionBottomSheet? = null
    /**
     * Replaced by a new sheet on every finance itemClicked. fetchFinancePlanDetail pushes its
     * results into whichever sheet is stored here, and onPause closes it.
     */
    var financeOptionBottomSheet: VersionServiceOptionBottomSheet? = null
    private var financeButton: TextView? = null
    private var carFinanceWidget: ComposeView? = null
    private var carInsuranceWidget: ComposeView? = null
    /**
     * Built in showInsuranceWidget. showInsuranceMorePlan and viewInsurancePlan read it with !!,
     * so they need the insurance card to have been built first.
     */
    var insuranceWidgetDTO: CarInsuranceWidgetDTO? = null
    /**
     * Filled by setDataForInsuranceEvents at the end of renderUiData. Until then, every event
     * handler below falls back to "none" for make and model.
     */
    private var globalDtoForEvents: CarInfoDataForCarFinanceFromLinkingDTO? = null
    /**
     * Set by showCarFinanceWidget and overwritten by fetchFinancePlanDetail. It is the source for
     * the finance sheet, the calculator entity and createCarFinanceNewCarDTO.
     */
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    /**
     * Passed to the finance detail URL builder. The shown code only writes false to it, on a
     * failed request, an error message or an exception.
     */
    private var isBankSlugSelected = false
    /**
     * Reset to 0 when views are bound. The colors scroll listener increments it and stops at 2.
     */
    private var colorScrollCount = 0
    /**
     * Set at the start of expand and of contract, not at the end. The finance button's click
     * handler reads it to choose between expanding and opening the finance sheet.
     */
    private var isExpanded = false
    /**
     * extractExtras runs before super.onCreate, so urlSlug and the imported flag are already set
     * during base class creation. The inflated layout is only made the content view after the
     * response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        extractExtras()
        super.onCreate(savedInstanceState)
        // Inflated with no parent. Its root layout params come from setContentView later, in
        // setActivityLayoutOperations.
        newVehicleLayoutView = LayoutInflater.from(context).inflate(R.layout.layout_new_car_version, null)
        // Starts with a blank title. renderUiData replaces it with the response's heading.
        setChildActivityTitle("")
        initUiComponents()
        // The actual request happens in performRequest, through the getDataFromServer override.
        getDataFromServer()
    }

    /**
     * dismissNow closes the option sheets synchronously before the activity pauses. The safe calls
     * cover sheets that were never created.
     */
    override fun onPause() {
        financeOptionBottomSheet?.dismissNow()
        insuranceOptionBottomSheet?.dismissNow()
        reportIncorrectSpecBottomSheet?.dismiss()
        super.onPause()
    }

    /**
     * A missing url_slug leaves urlSlug null. A missing isImportedModel is treated as not
     * imported.
     */
    fun extractExtras() {
        urlSlug = intent.getStringExtra("url_slug")
        setIsImported(intent.getBooleanExtra("isImportedModel", false))
    }

    /**
     * Writes the flow name into GAScreenConstants and then returns GAScreenConstants' value, so
     * the reported name comes from that shared holder.
     */
    override fun getScreenNameForAnalytics(): String {
        GAScreenConstants.setTempFlow("New/Car/Version/Detail")
        return GAScreenConstants.getTempFlow()
    }

    /**
     * Requires carDetailObject to be loaded, because the !! fails while it is still null.
     */
    override fun getActionBarTitle(): String {
        return carDetailObject!!.getVersionName()
    }

    /**
     * super.init() runs before the view lookups. All lookups go against newVehicleLayoutView,
     * because it is not yet the content view.
     */
    fun initUiComponents() {
        super.init()
        initializeVariables()
        reviewAndPriceRenderer.setContentGravity(Gravity.CENTER_HORIZONTAL)
        latestVideosLayout = newVehicleLayoutView.findViewById(R.id.rvLatestVideosLayout)
    }

    /**
     * Builds a new videos widget tied to this activity's lifecycle each time renderUiData runs. It
     * uses the video list converted by specificVideos.
     */
    fun updateUI() {
        LatestAutoPartVideosWidget(
            latestVideosLayout!!,
            specificVideos, (activity as AppCompatActivity).lifecycle,
            R.string.learn_more_with_melvazo_beta
        ).initUI()
    }

    /**
     * Recomputed on every access from carDetailObject's videos, so it needs the loaded data.
     */
    val specificVideos: List<VideoDetails>
        get() = Util.convertVideoParentDTOToVideoDetailList(carDetailObject!!.getVideos())

    /**
     * Binds views from the inflated layout, sets up the finance button, and schedules its first
     * expand. It runs once from onCreate, before any data exists.
     */
    fun initializeVariables() {
        tvMonthlyInstallment = newVehicleLayoutView.findViewById(R.id.tv_monthly_installment)
        tvTransmission = newVehicleLayoutView.findViewById(R.id.tv_new_car_version_transmission)
        tvEngineType = newVehicleLayoutView.findViewById(R.id.tv_new_car_version_fuel)
        tvEngineCapacity = newVehicleLayoutView.findViewById(R.id.tv_new_car_version_cc)
        tvMileage = newVehicleLayoutView.findViewById(R.id.tv_new_car_version_mileage)
        rlColorsLayout = newVehicleLayoutView.findViewById(R.id.colors_layout)
        colorsRecyclerView = newVehicleLayoutView.findViewById(R.id.colorRecycler)
        // This horizontal linear manager is only a placeholder. initColorsWidget replaces it with
        // a grid once colors arrive.
        val horizontalLayoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        colorsRecyclerView?.setHasFixedSize(true)
        colorsRecyclerView?.layoutManager = horizontalLayoutManager
        specsFeaturesAdapterView = newVehicleLayoutView
            .findViewById(R.id.specs_features_Recycler)
        // The specs and features list scrolls vertically. Its adapter is swapped by renderSpecs
        // and renderFeatures.
        specsFeaturesAdapterView?.layoutManager = LinearLayoutManager(context)
        btnShare = newVehicleLayoutView.findViewById(R.id.btn_share)
        radioSpecifications = newVehicleLayoutView
            .findViewById(R.id.radio_specifications)
        radioFeatures = newVehicleLayoutView.findViewById(R.id.radio_features)
        tvUsedCars = newVehicleLayoutView
            .findViewById(R.id.tv_navigate_to_used_car)
        reviewsWidget =
            newVehicleLayoutView.findViewById(R.id.car_reviews_widget)
        alternatesWidget =
            newVehicleLayoutView.findViewById(R.id.alternates_widget)
        specsAndFeaturesHeading =
            newVehicleLayoutView.findViewById(R.id.tv_specs_and_features_heading)
        carComparisonsHeading = newVehicleLayoutView.findViewById(R.id.comparisonsHeading)
        comparisonsRV = newVehicleLayoutView.findViewById(R.id.rv_car_comparison)
        comparisonHolder = newVehicleLayoutView.findViewById(R.id.carComparisonsLayout)
        seeAllComparisonsBtn = newVehicleLayoutView.findViewById(R.id.seeAllComparisonsBtn)
        newsWidget = newVehicleLayoutView.findViewById(R.id.widget_news)
        brandNewTag = newVehicleLayoutView.findViewById(R.id.brand_new_tag)
        discountinueTag = newVehicleLayoutView.findViewById(R.id.discontinue_tag)
        insuranceTag = newVehicleLayoutView.findViewById(R.id.insurance_tag)
        financeTag = newVehicleLayoutView.findViewById(R.id.finance_tag)
        colorScrollCount = 0
        financeButton = newVehicleLayoutView.findViewById(R.id.mb_finance_button)
        // When the button is collapsed, a tap only expands it. When it is expanded, a tap opens
        // the finance sheet. Both paths log an event that reads carDetailObject with !!.
        financeButton?.setOnClickListener { v: View? ->
            var make = "none"
            var model = "none"
            if (globalDtoForEvents != null) {
                if (globalDtoForEvents!!.make != null) {
                    make = globalDtoForEvents!!.make.name
                }
                if (globalDtoForEvents!!.model != null) {
                    model = globalDtoForEvents!!.model.name
                }
            }
            if (!isExpanded) {
                expand(financeButton)
                trackEventForFinancingAnimatedClicked(
                    "new_cars",
                    make,
                    model,
                    carDetailObject!!.versionName,
                    "car_version_page",
                    UserAuthentication.getCity(),
                    carDetailObject!!.launchYear,
                    carDetailObject!!.price
                )
            } else {
                // Every featured bank is deselected before the sheet opens, so it starts with no
                // bank chosen. Without finance data, no sheet opens, but the click is still
                // tracked.
                if (financeWidgetInputDTO != null) {
                    for (i in 0 until financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.size) {
                        financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks[i].isSelected =
                            false
                    }
                    itemClicked(financeWidgetInputDTO!!, null)
                }
                trackEventForFinancingClicked(
                    "new_cars",
                    make,
                    model,
                    carDetailObject!!.versionName,
                    "car_version_page",
                    UserAuthentication.getCity(),
                    carDetailObject!!.launchYear,
                    carDetailObject!!.price
                )
            }
        }
        // Expands the button 1000 ms after binding. expand then posts a contract 4000 ms after its
        // 500 ms animation ends. A full cycle is about 1000 + 500 + 4000 + 500 = 6000 ms from
        // onCreate.
        Handler(Looper.getMainLooper()).postDelayed({ expand(financeButton) }, 1000)
        // On the only call, from onCreate, carDetailObject is still null, so this is skipped.
        // renderUiData sets the same heading after loading.
        if (carDetailObject != null && carDetailObject!!.versionName != null && specsAndFeaturesHeading != null) {
            specsAndFeaturesHeading!!.text =
                carDetailObject!!.versionName + " " + this.resources.getString(R.string.lbl_specs_and_features)
        }
    }

    /**
     * Animates the given view's width from its current width to its measured width over 500 ms. It
     * always toggles financeButton's clickability, whichever view is passed.
     */
    fun expand(validateAndRedirectButton: TextView?) {
        isExpanded = true
        // Clicks stay off until the animation ends, so a tap during the animation cannot start a
        // second one.
        financeButton!!.isClickable = false
        val startWidth = validateAndRedirectButton!!.width
        validateAndRedirectButton.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val animator =
            ValueAnimator.ofInt(startWidth, validateAndRedirectButton.measuredWidth)
        animator.duration = 500
        // Each frame writes the animated int into layoutParams.width and assigns the params back,
        // which makes the view lay itself out at the new width.
        animator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams =
                validateAndRedirectButton.layoutParams
            layoutParams.width = animation.animatedValue as Int
            validateAndRedirectButton.layoutParams = layoutParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton!!.isClickable = true
                // Every completed expand schedules its own contract, including expands started by
                // the delayed post in initializeVariables.
                Handler(Looper.getMainLooper()).postDelayed({
                    contract(
                        validateAndRedirectButton
                    )
                }, 4000)
            }
        })
        animator.start()
    }

    /**
     * Shrinks the view from its current width to a fixed 92 pixels over 500 ms. Clicks are blocked
     * until the animation ends.
     */
    fun contract(validateAndRedirectButton: TextView?) {
        // Cleared at the start, so the next tap after this contract expands the button again.
        isExpanded = false
        financeButton!!.isClickable = false
        val startWidth = validateAndRedirectButton!!.width
        validateAndRedirectButton.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val animator =
            ValueAnimator.ofInt(startWidth, 92)
        animator.duration = 500
        animator.addUpdateListener { animation: ValueAnimator ->
            val layoutParams =
                validateAndRedirectButton.layoutParams
            layoutParams.width = animation.animatedValue as Int
            validateAndRedirectButton.layoutParams = layoutParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                financeButton!!.isClickable = true
            }
        })
        animator.start()
    }

    /**
     * Called from onSuccess after the content view is set. Share, on-road price and the two radios
     * all route to this activity's onClick and onCheckedChanged.
     */
    override fun setListenersFinanceButton() {
        super.setListenersFinanceButton()
        btnShare!!.setOnClickListener(this)
        radioSpecifications!!.setOnCheckedChangeListener(this)
        radioFeatures!!.setOnCheckedChangeListener(this)
        btnGetOnRoadPrice.setOnClickListener(this)
    }

    /**
     * Expects a non-null DTO, which performRequestSuccessActions guarantees. Colors are
     * initialized first, whether or not the version name is present.
     */
    fun renderUiData(newCarVersionDetailDTO: NewCarVersionDetailDTO?) {
        initColorsWidget(newCarVersionDetailDTO!!.colorHolder)
        if (!TextUtils.isEmpty(newCarVersionDetailDTO.versionName)) {
            setSpcesFeaturesAdpater(newCarVersionDetailDTO, true)
            setEngineTypeValue(newCarVersionDetailDTO)
            val entityPicture = getPicturesArray(newCarVersionDetailDTO)
            // A null reviewsCount is passed to the common header as 0.
            val reviewsCount =
                if (newCarVersionDetailDTO.reviewsCount != null) newCarVersionDetailDTO.reviewsCount!!
                    .toInt() else 0
            super.updateNewCarDetailCommonUI(
                entityPicture,
                newCarVersionDetailDTO.versionName,
                newCarVersionDetailDTO.rating,
                newCarVersionDetailDTO.price,
                isImported,
                reviewsCount
            )
        } else {
            // hide following views in case of error of when data is null or empty
            findViewById<View>(R.id.ll_top_icons).visibility = View.GONE
            findViewById<View>(R.id.pictures_layout).visibility = View.GONE
            findViewById<View>(R.id.rating_price_title_container).visibility = View.GONE
            findViewById<View>(R.id.ll_buttons_layout_car_comparison).visibility = View.GONE
        }
        // The button is shown only when the make, the model and the version all exist in local
        // data and the car is not imported. For example, an imported model passes false even when
        // all three are found.
        hideOrShowButton(
            makeExistLocally(newCarVersionDetailDTO.makeId) && modelExistLocally(
                newCarVersionDetailDTO.modelId,
                newCarVersionDetailDTO.makeId
            ) && versionExistLocally(
                newCarVersionDetailDTO.modelId,
                newCarVersionDetailDTO.versionId
            ) && !isImported
        )
        setChildActivityTitle(newCarVersionDetailDTO.heading)
        trackEventForNewVehicleDetail()
        updateUI()
        initFinanceOrInsuranceView(newCarVersionDetailDTO)
        // The on-road price button is visible only when isActive is true. Both null and false hide
        // it.
        if (newCarVersionDetailDTO.isActive != null) {
            if (newCarVersionDetailDTO.isActive) {
                btnGetOnRoadPrice.visibility = View.VISIBLE
            } else {
                btnGetOnRoadPrice.visibility = View.GONE
            }
        } else {
            btnGetOnRoadPrice.visibility = View.GONE
        }
        // A non-null usedCarLink shows the used-car button. Its click goes through onClick to
        // navigateToUsedCarsFromNew with this same link.
        if (newCarVersionDetailDTO.usedCarLink != null) {
            tvUsedCars!!.visibility = View.VISIBLE
            tvUsedCars!!.text = getString(R.string.lbl_explore_as_used_car)
            tvUsedCars!!.setOnClickListener(this)
        } else {
            tvUsedCars!!.visibility = View.GONE
        }
        initReviewsWidget(newCarVersionDetailDTO.reviewsHolder)
        initComparisonsWidget(newCarVersionDetailDTO.comparisonDTO)
        initAlternatesWidget(newCarVersionDetailDTO.alternatesHolder)
        // The widget is created hidden. Only initRelatedAdsWidget shows it, after rendering, and
        // that method returns early when browseMore is null, so the section then stays hidden.
        if (newCarVersionDetailDTO.relatedAds != null && newCarVersionDetailDTO.relatedAds.ads != null) {
            val adsList = newCarVersionDetailDTO.relatedAds.ads
            if (adsList != null && adsList.size > 0) {
                val browseMore = newCarVersionDetailDTO.relatedAds.browseMore
                val clickListener =
                    getRelatedAdsViewAllClickListener(browseMore?.url)
                val heading = newCarVersionDetailDTO.relatedAds.heading
                // The view-all listener captures browseMore's url now, so a null browseMore gives
                // it a null url.
                relatedAdsWidget = HorizontalAdsWidget(
                    layoutView.findViewById(R.id.related_ads_layout),
                    clickListener,
                    heading ?: ""
                )
                relatedAdsWidget!!.layoutView.visibility = View.GONE
                initRelatedAdsWidget(newCarVersionDetailDTO.relatedAds)
            }
        }
        initNewsWidget(newCarVersionDetailDTO.newsWidgetDTO)
        initNewCarTag(newCarVersionDetailDTO)
        // Runs last, so finance or insurance events fired before this point log "none" for make
        // and model.
        setDataForInsuranceEvents()
        // Sets the heading here, because the copy in initializeVariables ran before any data
        // existed.
        if (newCarVersionDetailDTO.versionName != null) {
            specsAndFeaturesHeading!!.text =
                newCarVersionDetailDTO.versionName + " " + this.resources.getString(R.string.lbl_specs_and_features)
        }
    }

    /**
     * Source is read from an intent extra keyed by the enum's string form. It is null when the
     * caller passed none.
     */
    fun trackEventForNewVehicleDetail() {
        val eventMap = EnumToStringValueHashMap()
        eventMap[EventParamKeys.Category] = EventParamValues.Car
        eventMap[EventParamKeys.SubCategory] = EventParamValues.New
        eventMap[EventParamKeys.Source] = intent.getStringExtra(EventParamKeys.Source.toString())
        eventMap[EventParamKeys.Version] = carDetailObject!!.versionName
        trackEvent(Events.ViewNewVehicleDetail, eventMap)
    }

    /**
     * The transmission, fuel, capacity and mileage views are filled only when both engine type and
     * engine capacity are present. Otherwise all four keep their layout values, even if the other
     * two values are present.
     */
    fun setEngineTypeValue(
        newCarDetailDTO: NewCarVersionDetailDTO?
    ) {
        if (engineTypeValueAvailable(newCarDetailDTO) &&
            engineCapacityAvailable(newCarDetailDTO)
        ) {
            setEngineData(newCarDetailDTO)
        }
    }

    fun engineCapacityAvailable(newCarDetailDTO: NewCarVersionDetailDTO?): Boolean {
        return !ValueVerificationHelper.isValueMissing(newCarDetailDTO!!.engineCapacity)
    }

    fun engineTypeValueAvailable(
        newCarDetailDTO: NewCarVersionDetailDTO?
    ): Boolean {
        return !ValueVerificationHelper.isValueMissing(newCarDetailDTO!!.engineType)
    }

    /**
     * Turns the DTO's DisplayPic list into original picture URLs for getPicturesArray.
     */
    fun getPicturesListAsString(newCarDetailDTO: NewCarVersionDetailDTO?): List<String> {
        return DisplayPic.getOriginalPicturesList(newCarDetailDTO!!.pictures)
    }

    fun setEngineData(
        newCarDetailDTO: NewCarVersionDetailDTO?
    ) {
        tvTransmission!!.text = newCarDetailDTO!!.transmissionType
        tvEngineType!!.text = newCarDetailDTO.engineType
        tvEngineCapacity!!.text = newCarDetailDTO.engineCapacity
        tvMileage!!.text = newCarDetailDTO.mileage
    }

    /**
     * A null DTO does nothing. true renders the specifications, false renders the features.
     */
    fun setSpcesFeaturesAdpater(carDetils: NewCarVersionDetailDTO?, isSpecssel: Boolean) {
        if (carDetils == null) {
            return
        }
        if (isSpecssel) {
            renderSpecs(carDetils)
        } else {
            renderFeatures(carDetils)
        }
    }

    /**
     * The first feature group is marked visible so the list opens with it expanded. An empty list
     * has nothing to expand.
     */
    fun renderFeatures(carDetils: NewCarVersionDetailDTO?) {
        // The adapter is rebuilt only when getFeaturesHashValues returns non-null and the list is
        // non-null. Otherwise the list keeps its current adapter.
        if (carDetils?.getFeaturesHashValues(context) != null && carDetils.features != null) {
            carDetils.features.firstOrNull()?.setVisible(true)
            val features = NewCarVersionDetailSpecsAndFeatureAdapter(
                carDetils.features,
                this,
                context.getString(R.string.report_incorrect_feature)
            )
            // Each radio switch sets a fresh adapter. The activity is its callback target, and the
            // report label tells feature reports apart from spec reports.
            specsFeaturesAdapterView!!.adapter = features
        }
    }

    /**
     * The first specification group is marked visible so the list opens with it expanded. An
     * empty list has nothing to expand.
     */
    fun renderSpecs(carDetils: NewCarVersionDetailDTO?) {
        // Uses !! where renderFeatures uses a safe call. The only caller has already returned on
        // null.
        if (carDetils!!.getSpecificationsHashValue(context) != null && carDetils.specifications != null) {
            carDetils.specifications.firstOrNull()?.setVisible(true)
            val adapter = NewCarVersionDetailSpecsAndFeatureAdapter(
                carDetils.specifications,
                this,
                context.getString(R.string.report_incorrect_specs)
            )
            specsFeaturesAdapterView!!.adapter = adapter
        }
    }

    /**
     * Used-car and on-road-price clicks read carDetailObject with !!, so they need the loaded
     * data. Any other id falls through to the base class.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_share -> share()
            R.id.tv_navigate_to_used_car -> {
                NavigationMediator.navigateToUsedCarsFromNew(
                    context,
                    carDetailObject!!.usedCarLink
                )
            }

            R.id.btn_get_on_road_price -> {
                NavigationMediator.navigateToGetOnPriceForm(
                    context,
                    carDetailObject!!.makeId,
                    carDetailObject!!.modelId,
                    carDetailObject!!.versionId,
                    carDetailObject!!.versionName
                )
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Looks up the make, model and version rows in the local database by the ids in result, then
     * opens the finance search screen with the version marked available.
     */
    override fun navigateToNewCarFinanceScreenWithCarInfoData() {
        val pwdbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val infoData = CarInfoDataForCarFinanceFromLinkingDTO()
        infoData.setMake(
            pwdbHelper.getDbData(
                " car_makes ", "id",
                result!!.makeId.toString()
            )
        )
        infoData.setModel(
            pwdbHelper.getDbData(
                " car_models ", "id", result!!.modelId.toString()
            )
        )
        infoData.setVersion(
            pwdbHelper.getDbData(
                " car_versions ", "id",
                result!!.versionId.toString()
            )
        )
        infoData.setIsVersionAvailable(true)
        navigateToNewCarFinanceWithCarInfoData(infoData)
    }

    /**
     * Only when the screen was opened from a deep link and the slug has exactly four path
     * segments, the car model detail screen is started before this activity finishes. Any other
     * segment count just finishes.
     */
    override fun finish() {
        if (screenOpenedAsDeepLink()) {
            val parsedUrl = Uri.parse(urlSlug)
            val segments = parsedUrl.pathSegments
            // create url slug for following url to navigate to car model detail
            // mitsubishi/pajero/sports-at-2014
            if (segments != null && segments.size == 4) {
                // subList(fromIndex, toIndex) toIndex is exclusive
                val segmentsSubList = segments.subList(0, 3) // up to 3 elements
                // Keeps the first three segments. For example, segments [a, b, c, d] give subList
                // [a, b, c], which becomes the model slug.
                val modelURLSlug = BuildURLConfig.generateUrlSlugFromParamPaths(segmentsSubList)
                val modelDetailScreenIntent =
                    NavigationMediator.getCarModelDetailScreen(
                        context,
                        modelURLSlug,
                        0,
                        EventParamValues.DeepLink.toString()
                    )
                // Flags the started screen as a deep link as well.
                modelDetailScreenIntent.putExtra("OPENED_AS_DEEPLINK", true)
                startActivity(modelDetailScreenIntent)
            }
        }
        super.finish()
    }

    fun navigateToNewCarFinanceWithCarInfoData(carInfoData: CarInfoDataForCarFinanceFromLinkingDTO) {
        NavigationMediator.navigateToCarFinanceSearchInitScreen(
            context,
            carInfoData
        )
    }

    override fun getDataFromServer() {
        performRequest()
    }

    /**
     * Only the button that became checked triggers a render. Unchecked callbacks fall through, so
     * each switch builds one adapter from carDetailObject.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            when (compoundButton.id) {
                R.id.radio_specifications -> setSpcesFeaturesAdpater(carDetailObject, true)
                R.id.radio_features -> setSpcesFeaturesAdpater(carDetailObject, false)
                else -> {}
            }
        }
    }

    /**
     * A failed page load still installs the inflated layout, so onRequestFailedCommonOps works on
     * this screen's views. A failed report closes its dialog and shows the server message as a
     * toast.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        when (errorResponseDTO.requestCode) {
            NetworkRequestKey.NEW_CAR_VERSION_DETAIL_ACTIVITY_REQUEST_CODE -> {
                setActivityLayoutOperations()
                onRequestFailedCommonOps(errorResponseDTO.message)
            }

            NetworkRequestKey.REPORT_AD_REQUEST_CODE -> {
                dismissProgressDialog()
                showToast(context, errorResponseDTO.message)
            }
        }
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        when (responseDTO.requestCode) {
            // Any response that is not a NewCarVersionDetailDTO, including a null one, only hides
            // the progress dialog and shows a toast. The content view then stays unset.
            NetworkRequestKey.NEW_CAR_VERSION_DETAIL_ACTIVITY_REQUEST_CODE -> if (responseDTO.responseObject != null && responseDTO.responseObject is NewCarVersionDetailDTO) {
                // The order matters: content view, then listeners, then common success handling,
                // then rendering. Rendering calls findViewById, which needs the inflated layout to
                // be the content view.
                result = responseDTO.responseObject as NewCarVersionDetailDTO
                setActivityLayoutOperations()
                setListenersFinanceButton()
                onRequestSuccessCommonOps()
                performRequestSuccessActions(result)
            } else {
                hideprogressDialog()
                Toast.makeText(context, "Failed to load data. Please try again later", Toast.LENGTH_SHORT)
                    .show()
            }

            NetworkRequestKey.REPORT_AD_REQUEST_CODE -> {
                // Closes the progress dialog and the report sheet. The !! relies on
                // clickedOnReportIncorrectSpecs having created the sheet that started this report.
                dismissProgressDialog()
                CustomDialogBox.showToast(
                    context,
                    resources.getString(R.string.report_ad_on_success), Toast.LENGTH_LONG
                )
                reportIncorrectSpecBottomSheet!!.dismiss()
            }
        }
    }

    /**
     * Makes the inflated layout the activity's content. From then on, findViewById sees its views.
     */
    fun setActivityLayoutOperations() {
        setContentView(newVehicleLayoutView)
    }

    /**
     * A null result leaves carDetailObject and the screen as they were.
     */
    fun performRequestSuccessActions(result: NewCarVersionDetailDTO?) {
        if (result != null) {
            carDetailObject = result
            renderUiData(carDetailObject)
        }
    }

    /**
     * The request object must be filled before performGetRequest reads it through
     * getGetRequestObject. The reply comes back to this activity's onSuccess or onFailure with the
     * version detail request code.
     */
    fun performRequest() {
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.NEW_CAR_VERSION_DETAIL_ACTIVITY_REQUEST_CODE, BuildURLConfig.buildNewCarVersionDetailURL(
                urlSlug
            ), this
        )
        getiNetworkRequest().performGetRequest(
            NewCarVersionDetailDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Does nothing for a null view.
     */
    fun hideView(v: View?) {
        if (v != null) {
            v.visibility = View.GONE
        }
    }

    /**
     * Returns an empty title until a version name is loaded.
     */
    override fun getTitleToShare(): String {
        return if (carDetailObject != null && carDetailObject!!.versionName != null) carDetailObject!!.versionName else ""
    }

    /**
     * Builds the title line, then a price line with the R.string.lacs label when the price is
     * present. For example, a price of "45" gives title + "\n" + "45 " + label + "\n" + "\n".
     */
    override fun getTextToShare(): String {
        var price = ""
        if ((carDetailObject != null) && !ValueVerificationHelper.isValueMissing(carDetailObject!!.price)) price =
            carDetailObject!!.price + " " + getString(R.string.lacs) + "\n"
        return titleToShare + "\n" + price
    }

    override fun getUrlToShare(): String {
        return BuildURLConfig.buildNewCarVersionDetailShareURL(urlSlug)
    }

    override fun trackEventForSharing() {
        trackEventForSharingAd(
            EventParamValues.NewCar.toString(),
            ScreenNames.NewCarVersion.toString(), null
        )
    }

    /**
     * The finance and insurance container is always shown. Each card appears only when its data
     * exists, and the insurance tag and finance tag are shown along with their cards.
     */
    fun initFinanceOrInsuranceView(newCarModelDetailDTO: NewCarVersionDetailDTO?) {
        findViewById<View>(R.id.view_finance_insurance).visibility = View.VISIBLE
        if (newCarModelDetailDTO != null && newCarModelDetailDTO.carInsuranceCompanyList != null
            && newCarModelDetailDTO.carInsuranceCompanyList.size > 0
        ) {
            showInsuranceWidget(newCarModelDetailDTO)
            insuranceTag!!.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.car_insurance_widget).visibility = View.GONE
        }
        if (newCarModelDetailDTO != null && newCarModelDetailDTO.carFinanceWidgetDetail != null) {
            // The button text formats carFinanceWidgetDetail's monthly installment through
            // getFormattedPrice.
            val buttonText = getString(
                R.string.financing_at_rate,
                getFormattedPrice(newCarModelDetailDTO.carFinanceWidgetDetail.monthlyInstallment.toString() + "")
            )
            financeButton!!.visibility = View.VISIBLE
            financeButton!!.text = buttonText
            setFinanceLayout()
            showCarFinanceWidget(newCarModelDetailDTO)
        } else {
            findViewById<View>(R.id.car_finance_widget).visibility = View.GONE
        }
    }

    fun setFinanceLayout() {
        financeTag!!.visibility = View.VISIBLE
    }

    /**
     * The "starts at" amount comes from the first insurance company's finalAmount. Any exception
     * while building the DTO or the text hides the card instead.
     */
    fun showInsuranceWidget(newCarModelDetailDTO: NewCarVersionDetailDTO) {
        carInsuranceWidget = findViewById<ComposeView>(R.id.car_insurance_widget)
        try {
            insuranceWidgetDTO = CarInsuranceWidgetDTO.createCarCarInsuranceWidgetDTO(
                newCarModelDetailDTO.carInsuranceCompanyList, newCarModelDetailDTO
            )
            val insuranceStartAt =
                getString(
                    R.string.lbl_insurance_starts_at, Util.getFormattedPrice(
                        newCarModelDetailDTO.carInsuranceCompanyList[0].finalAmount.toString()
                    )
                )
            // Tapping the card calls itemClicked with a null finance DTO, which selects the
            // insurance sheet branch.
            carInsuranceWidget?.setContent {
                ServiceCardComposable(
                    getString(R.string.lbl_explore_car_insurance),
                    insuranceStartAt,
                    getString(R.string.lbl_view_plan_details),
                    R.drawable.ic_service_card_insurance,
                    {
                        // opens the insurance plans bottom sheet
                        itemClicked(null, newCarModelDetailDTO.carInsuranceCompanyList)
                    },
                    false
                )
            }
        } catch (e: Exception) {
            carInsuranceWidget?.visibility =  View.GONE
        }
    }

    /**
     * Stores the built DTO in financeWidgetInputDTO before anything else, so the finance button's
     * handler and the card tap both use it. Any exception during setup hides the card.
     */
    fun showCarFinanceWidget(newCarModelDetailDTO: NewCarVersionDetailDTO) {
        carFinanceWidget = findViewById<ComposeView>(R.id.car_finance_widget)
        try {
            val widgetDTO =
                CarFinanceWidgetDTO.createCarFinanceWidgetDTO(newCarModelDetailDTO)
            financeWidgetInputDTO = widgetDTO

            val inputDTO = financeWidgetInputDTO?.financeWidgetInputData
            // Holds the monthly installment as text only when both widget and input data are
            // non-null. Otherwise it is null.
            val savings = widgetDTO?.takeIf { inputDTO != null }?.let { financeWidgetInputDTO?.financeWidgetInputData?.monthlyInstallment?.toString() }

            val monthlyInstallment =
                getString(
                    R.string.lbl_finance_starts_at, Util.getFormattedPrice(
                        savings.toString()
                    )
                )
            // Clears every featured bank's selection so the sheet opens with nothing chosen. Null
            // input data or a null bank list are skipped.
            financeWidgetInputDTO?.let { inputData ->
                inputData.financeWidgetInputData?.let {
                    it.featuredBanks?.forEach { bank ->
                        bank.isSelected = false
                    }
                }
            }
            carFinanceWidget?.setContent {
                ServiceCardComposable(
                    getString(R.string.apply_for_car_loan),
                    monthlyInstallment,
                    getString(R.string.lbl_apply_right_away),
                    R.drawable.ic_service_card_finance,
                    {
                        // opens the finance plans bottom sheet
                        itemClicked(financeWidgetInputDTO, null)
                    },
                    false
                )
            }
        } catch (e: Exception) {
            carFinanceWidget?.visibility =  View.GONE
        }
    }

    /**
     * The reviews widget is shown only when there is at least one review. Otherwise it keeps its
     * layout visibility.
     */
    fun initReviewsWidget(newCarReviewsHolder: NewCarReviewsHolderDTO?) {
        if (newCarReviewsHolder != null && newCarReviewsHolder.reviews != null && newCarReviewsHolder.reviews.isNotEmpty()) {
            reviewsWidget!!.visibility = View.VISIBLE
            reviewsWidget!!.initWithDTO(newCarReviewsHolder, true)
        }
    }

    /**
     * Sets up a horizontal list of comparisons under the server heading. See all opens the general
     * comparison screen, not one tied to this version.
     */
    fun initComparisonsWidget(carComparisonDTO: NewCarComparisonDTO?) {
        if (carComparisonDTO != null && carComparisonDTO.comparisonsList != null && carComparisonDTO.comparisonsList.isNotEmpty()) {
            comparisonHolder!!.visibility = View.VISIBLE
            carComparisonsHeading!!.text = carComparisonDTO.heading
            comparsionAdapter = NewCarComparisonAdapter(context, true)
            comparsionAdapter!!.setComparisonList(carComparisonDTO.comparisonsList)
            comparisonsRV!!.hasFixedSize()
            comparisonsRV!!.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            comparisonsRV!!.adapter = comparsionAdapter
            seeAllComparisonsBtn!!.setOnClickListener { v: View? -> NavigationMediator.navigateToCarComparison(context) }
        }
    }

    /**
     * Uses two rows when there are more than three colors, otherwise one. For example, 5 colors
     * lay out across 2 horizontal rows and 3 colors in a single row.
     */
    fun initColorsWidget(colorHolderDTO: NewCarColorHolderDTO?) {
        if (colorHolderDTO != null && colorHolderDTO.colors != null && colorHolderDTO.colors.isNotEmpty()) {
            rlColorsLayout!!.visibility = View.VISIBLE
            val spanCount = if (colorHolderDTO.colors.size > 3) 2 else 1
            val horizontalLayoutManager = GridLayoutManager(
                this,
                spanCount,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            colorsRecyclerView!!.setHasFixedSize(true)
            colorsRecyclerView!!.layoutManager = horizontalLayoutManager
            val colorsAdapter =
                NewCarVersionColorsAdapter(this, colorHolderDTO.colors)
            colorsRecyclerView!!.adapter = colorsAdapter
            // Counts scroll callbacks until colorScrollCount reaches 2, then stops changing it.
            colorsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (colorScrollCount < 2) {
                        colorScrollCount++
                    }
                }
            })
        }
    }

    /**
     * The alternates widget is shown only when the list has at least one entry.
     */
    fun initAlternatesWidget(alternatesHolderDTO: CarAlternatesHolderDTO?) {
        if (alternatesHolderDTO != null && alternatesHolderDTO.alternates != null && alternatesHolderDTO.alternates.isNotEmpty()) {
            alternatesWidget!!.visibility = View.VISIBLE
            alternatesWidget!!.initWithDTO(alternatesHolderDTO, true)
        }
    }

    /**
     * Returns without showing anything when ads are null or empty or browseMore is null. Mileage,
     * model year and price are turned into strings with toString.
     */
    fun initRelatedAdsWidget(newCarRelatedAdHolderDTO: NewCarRelatedAdsHolderDTO?) {
        if (newCarRelatedAdHolderDTO == null || newCarRelatedAdHolderDTO.ads == null || newCarRelatedAdHolderDTO.browseMore == null || newCarRelatedAdHolderDTO.ads!!.size <= 0) {
            return
        }
        val adsList: MutableList<AdResult> = ArrayList()
        for (item in newCarRelatedAdHolderDTO.ads) {
            val adResultPartialDTO = AdResultThinVersionDTO()
            adResultPartialDTO.altTitle = (item.altTitle)
            adResultPartialDTO.city = (item.city)
            adResultPartialDTO.engineType = (item.engineType)
            adResultPartialDTO.mileage = (item.mileage.toString())
            adResultPartialDTO.modelYear = (item.modelYear.toString())
            adResultPartialDTO.pictureUrl = (item.pictureUrl)
            adResultPartialDTO.price = (item.price.toString())
            adResultPartialDTO.title = (item.title)
            adResultPartialDTO.urlSlug = (item.urlSlug)
            // Each thin DTO is wrapped as a UsedCarSearchRecord, so the widget receives a list of
            // AdResult.
            adsList.add(UsedCarSearchRecord(adResultPartialDTO))
        }
        relatedAdsWidget!!.renderAds(adsList, relatedAdsItemSelectListener)
        // Both the widget's own view and the layout container are made visible, because
        // renderUiData hid the widget view beforehand.
        relatedAdsWidget!!.layoutView.visibility = View.VISIBLE
        findViewById<View>(R.id.related_ads_layout).visibility = View.VISIBLE
    }

    /**
     * Creates a new listener on each access. The tapped ad is looked up by position in the
     * widget's current results and flagged as partial data before it goes to the detail page.
     */
    val relatedAdsItemSelectListener: OnItemSelectListener
        get() = OnItemSelectListener { position ->
            val selectedAd = relatedAdsWidget!!.adResults[position] as AdResult
            selectedAd.setIsPartialData(true)
            NavigationMediator.fireIntentToDetailPageWithObject(
                activity,
                selectedAd,
                EventParamValues.HomeManagedByMelvaZoAdsWidget.toString()
            )
        }

    /**
     * The click ignores its view and opens used-car search at the captured url, tagged with the
     * related-ads view-all source.
     */
    fun getRelatedAdsViewAllClickListener(url: String?): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            NavigationMediator.navigateToUsedCars(
                activity, url, EventParamValues.NewCarRelatedAdsWidgetViewAll
                    .toString()
            )
        }
    }

    /**
     * Shows the news widget only when the list has at least one item.
     */
    fun initNewsWidget(newsWidgetDTO: NewsWidgetDTO?) {
        if (newsWidgetDTO == null || newsWidgetDTO.newsList == null || newsWidgetDTO.newsList.size <= 0) {
            return
        }
        newsWidget!!.visibility = View.VISIBLE
        newsWidget!!.initWithDTO(newsWidgetDTO, true, true)
    }

    /**
     * A non-null finance DTO opens the finance sheet. Otherwise the insurance list opens the
     * insurance sheet. Either way, the payload goes under SERIALIZED_OBJECT with TYPE naming the
     * service, and a new sheet replaces the stored one.
     */
    override fun itemClicked(
        financeWidgetResultDTO: CarFinanceWidgetDTO?,
        carInsuranceCompanyList: MutableList<InsurancePackageDTO>?
    ) {
        var makeGA = "none"
        var modelGA = "none"
        if (globalDtoForEvents != null) {
            if (globalDtoForEvents!!.make != null) {
                makeGA = globalDtoForEvents!!.make.name
            }
            if (globalDtoForEvents!!.model != null) {
                modelGA = globalDtoForEvents!!.model.name
            }
        }

        if (financeWidgetResultDTO != null) {
            financeOptionBottomSheet = VersionServiceOptionBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("SERIALIZED_OBJECT", financeWidgetResultDTO)
            bundle.putString("TYPE", "Finance")
            financeOptionBottomSheet!!.setArguments(bundle)
            financeOptionBottomSheet!!.show(
                supportFragmentManager,
                financeOptionBottomSheet!!.getTag()
            )
            // Tracking reads carDetailObject with !!, so this needs the loaded version.
            trackEventForFinancingWidgetClicked(
                "new_cars",
                makeGA,
                modelGA,
                carDetailObject!!.versionName,
                "car_version_page",
                UserAuthentication.getCity(),
                carDetailObject!!.launchYear,
                carDetailObject!!.price
            )
        } else {
            insuranceOptionBottomSheet = VersionServiceOptionBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(
                "SERIALIZED_OBJECT",
                carInsuranceCompanyList as Serializable
            )
            bundle.putString("TYPE", "Insurance")
            insuranceOptionBottomSheet!!.setArguments(bundle)
            insuranceOptionBottomSheet!!.show(
                supportFragmentManager,
                insuranceOptionBottomSheet!!.getTag()
            )
            trackEventForInsuranceWidgetClicked(
                "new_cars",
                makeGA,
                modelGA,
                carDetailObject!!.versionName,
                "car_version_page",
                UserAuthentication.getCity(),
                carDetailObject!!.launchYear,
                carDetailObject!!.price
            )
        }
    }

    /**
     * Stores the given selections, then asks for finance details using its own listener, so the
     * activity's onSuccess and onFailure are not involved.
     */
    fun fetchFinancePlanDetail(financeWidgetResultDTO: CarFinanceWidgetDTO) {
        financeWidgetInputDTO = financeWidgetResultDTO
        fillGetRequestObject(
            NetworkRequestKey.GET_FINANCE_WIDGET_DETAIL, BuildURLConfig.getCarFinanceFinanceDetailsUrl(
                isBankSlugSelected, financeWidgetResultDTO.usedCarAdId,
                financeWidgetResultDTO.newCarVersionId,
                financeWidgetResultDTO.selectedDownpayment,
                financeWidgetResultDTO.selectedTenure,
                financeWidgetResultDTO.selectedBankSlug
            ), object : PwRequestListener {
                override fun onFailure(errorDTO: ResponseDTO) {
                    isBankSlugSelected = false
                    hideprogressDialog()
                    showToast(context, errorDTO.message)
                }

                override fun onSuccess(successDTO: ResponseDTO) {
                    hideprogressDialog()
                    // A non-empty message in a successful reply is treated as an error: it is
                    // shown in a toast and the response object is ignored.
                    if (!TextUtils.isEmpty(successDTO.message)) {
                        showToast(context, successDTO.message)
                        isBankSlugSelected = false
                        return
                    }
                    if (successDTO.responseObject != null && successDTO.responseObject is CarFinanceWidgetResultDTO) {
                        try {
                            val financeWidgetDTO =
                                successDTO.responseObject as CarFinanceWidgetResultDTO
                            // Sends the parsed result to the current finance sheet. An exception
                            // here, such as a null sheet, becomes a toast and a log line.
                            financeOptionBottomSheet!!.updateFinanceUi(financeWidgetDTO)
                        } catch (e: Exception) {
                            isBankSlugSelected = false
                            showToast(context, "Something went wrong")
                            Log.e("pw_exception", e.message ?: "")
                        }
                    }
                }
            }
        )
        getiNetworkRequest().performGetRequest(
            CarFinanceWidgetResultDTO::class.java,
            getGetRequestObject()
        )
    }

    /**
     * Logs the listing click, then opens the finance listing with a calculator entity and a
     * new-car DTO. createCarFinanceNewCarDTO needs financeWidgetInputDTO to be non-null.
     */
    fun showFinanceMorePlan() {
        val eventMake = globalDtoForEvents?.make?.name ?: "none"
        val eventModel = globalDtoForEvents?.model?.name ?: "none"
        trackEventForFinanceListingClicked(
            "new_cars",
            eventMake,
            eventModel,
            carDetailObject!!.versionName,
            "car_version_page",
            UserAuthentication.getCity(),
            carDetailObject!!.launchYear,
            carDetailObject!!.price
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
     * Each bank marked selected triggers its own event and its own navigation. With no bank
     * selected, nothing happens.
     */
    fun viewFinancePlan(financeWidgetResultDTO: CarFinanceWidgetDTO) {
        for (i in 0 until financeWidgetResultDTO.financeWidgetInputData.featuredBanks.size) {
            if (financeWidgetResultDTO.financeWidgetInputData.featuredBanks[i].isSelected) {
                val eventMake = globalDtoForEvents?.make?.name ?: "none"
                val eventModel = globalDtoForEvents?.model?.name ?: "none"
                trackEventForFinancePlanDetailClicked(
                    "new_cars",
                    eventMake,
                    eventModel,
                    carDetailObject!!.versionName,
                    "car_version_page",
                    UserAuthentication.getCity(),
                    carDetailObject!!.launchYear,
                    carDetailObject!!.price
                )
                NavigationMediator.navigateToNewCarFinanceDetailScreen(
                    this,
                    financeWidgetResultDTO.financeWidgetInputData.url,
                    createCarFinanceNewCarDTO(),
                    "From - NewCarVersion",
                    financeWidgetResultDTO.financeWidgetInputData.featuredBanks[i].slug,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Needs insuranceWidgetDTO from showInsuranceWidget. The selected car information, model year
     * and actual price all come from it.
     */
    fun showInsuranceMorePlan() {
        val eventMake = globalDtoForEvents?.make?.name ?: "none"
        val eventModel = globalDtoForEvents?.model?.name ?: "none"
        trackEventForInsuranceListingClicked(
            "new_cars",
            eventMake,
            eventModel,
            carDetailObject!!.versionName,
            "car_version_page",
            UserAuthentication.getCity(),
            carDetailObject!!.launchYear,
            carDetailObject!!.price
        )
        NavigationMediator.navigateToCarInsuranceListingScreen(
            context as ActivityBaseWithTopBar,
            "From - NewCarDetail",
            insuranceWidgetDTO!!.selectedCarInformation(),
            insuranceWidgetDTO!!.selectedModelYear(),
            insuranceWidgetDTO!!.actualPrice,
            null,
            null,
            null
        )
    }

    /**
     * Opens the plan screen for the chosen package, passing the same car data as
     * showInsuranceMorePlan.
     */
    fun viewInsurancePlan(carInsuranceCompanyList: InsurancePackageDTO?) {
        val eventMake = globalDtoForEvents?.make?.name ?: "none"
        val eventModel = globalDtoForEvents?.model?.name ?: "none"
        trackEventForInsurancePlanDetailClicked(
            "new_cars",
            eventMake,
            eventModel,
            carDetailObject!!.versionName,
            "car_version_page",
            UserAuthentication.getCity(),
            carDetailObject!!.launchYear,
            carDetailObject!!.price
        )
        NavigationMediator.navigateToCarInsurancePackageCompanyPlan(
            context as ActivityBaseWithTopBar,
            "From - NewCarVersion",
            insuranceWidgetDTO!!.selectedCarInformation(),
            insuranceWidgetDTO!!.selectedModelYear(),
            insuranceWidgetDTO!!.actualPrice,
            carInsuranceCompanyList,
            "To - Insurance Company Details",
            null,
            null,
            null
        )
    }

    /**
     * Wraps the current finance DTO, which may be null, for the listing screen's calculator.
     */
    fun createCarFinanceWidgetCalculatorEntity(): CarFinanceWidgetCalculatorEntity {
        return CarFinanceWidgetCalculatorEntity(financeWidgetInputDTO)
    }

    /**
     * Copies tenure, make, model, version and down payment into filter values built by
     * createByValue, then copies the loan id as it is. Needs financeWidgetInputDTO to be non-null.
     */
    fun createCarFinanceNewCarDTO(): CarFinanceBaseDTO {
        val carFinanceNewCarDTO: CarFinanceBaseDTO = CarFinanceNewCarDTO()
        carFinanceNewCarDTO.setTenure(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedTenure))
        carFinanceNewCarDTO.setMake(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.make_id))
        carFinanceNewCarDTO.setModel(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.model_id))
        carFinanceNewCarDTO.setVersion(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.version_id))
        carFinanceNewCarDTO.setDownPayment(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.selectedDownpayment))
        carFinanceNewCarDTO.setCarLoanId(financeWidgetInputDTO!!.carLoanId)
        return carFinanceNewCarDTO
    }

    /**
     * Every message goes through htmlString, so it shows up as colored bold text.
     */
    fun showToast(context: Context?, info: String) {
        Toast.makeText(context, htmlString(info), Toast.LENGTH_SHORT).show()
    }

    /**
     * On API 24 and later, the flags overload of fromHtml is used. Older versions use the
     * single-argument form.
     */
    fun htmlString(info: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<font color='#FF0000' ><b>" + info + "</b></font>",
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        } else {
            Html.fromHtml(
                "<font color='#FF0000' ><b>" + info + "</b></font>"
            )
        }
    }

    /**
     * Only logged-in users get the report sheet. Everyone else is sent to sign-in, and no report
     * is started.
     */
    override fun clickedOnReportIncorrectSpecs(reportTitle: String) {
        if (UserAuthentication.isUserLoggedIn()) {
            reportIncorrectSpecBottomSheet = ReportIncorrectSpecBottomSheet(reportTitle)
            reportIncorrectSpecBottomSheet!!.show(
                supportFragmentManager,
                reportIncorrectSpecBottomSheet!!.getTag()
            )
        } else {
            NavigationMediator.navigateToSignInActivity(this)
        }
    }

    /**
     * Reports against versionSpecsId when there is one, otherwise against versionId. The abuse
     * type and reportable type are fixed strings.
     */
    fun createAbuseReportForSpecsFeat(description: String?) {
        val postReportAbuse = ReportAbuse()
        val portReportAbuseObject = PostReportAbuse()
        if (carDetailObject!!.versionSpecsId != null) {
            postReportAbuse.setReportableId(carDetailObject!!.versionSpecsId)
        } else {
            postReportAbuse.setReportableId(carDetailObject!!.versionId)
        }
        postReportAbuse.abuseType = "Incorrect Specs and Features"
        postReportAbuse.reportableType = "CarVersionSpecification"
        postReportAbuse.comments = description
        portReportAbuseObject.setReportAbuse(postReportAbuse)
        DebugHelper.printData(portReportAbuseObject.toString())
        submitReportAdRequestToServer(portReportAbuseObject)
    }

    /**
     * Keeps the dialog in mProgressDialog so dismissProgressDialog can close it when the REPORT_AD
     * reply arrives. The request object must be filled before it is read for the POST.
     */
    fun submitReportAdRequestToServer(postReportAbuse: PostReportAbuse) {
        mProgressDialog = progressDialog
        mProgressDialog?.show()
        fillPostRequestObject(
            NetworkRequestKey.REPORT_AD_REQUEST_CODE, BuildURLConfig.getUrlToReportAd(), this, postReportAbuse
        )
        getiNetworkRequest().performPostRequest(
            DefaultResponse::class.java,
            getPostRequestObject()
        )
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    fun dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing()) mProgressDialog!!.dismiss()
    }

    /**
     * Ignores the position and always scrolls so the specs and features card is at the top.
     */
    override fun itemClicked(pos: Int) {
        super.getScrollView().smoothScrollTo(
            0,
            findViewById<View>(R.id.specs_and_features_card).top
        )
    }

    /**
     * A true active flag shows the brand-new tag and returns. A null or false flag shows the
     * discontinued tag. The DTO must not be null.
     */
    fun initNewCarTag(newCarModelDetailDTO: NewCarVersionDetailDTO?) {
        if (newCarModelDetailDTO!!.active != null) {
            val active = newCarModelDetailDTO.active
            if (active) {
                brandNewTag!!.visibility = View.VISIBLE
                return
            }
        }
        discountinueTag!!.visibility = View.VISIBLE
    }

    /**
     * Builds the make and model for event logging from local database rows. The version is left
     * null and marked unavailable.
     */
    fun setDataForInsuranceEvents() {
        val pwdbHelper = PWDBHelper(MelvaZoApplication.getAppContext())
        val make = pwdbHelper.getDbData(
            " car_makes ",
            "id",
            carDetailObject!!.makeId.toString()
        )
        val model = pwdbHelper.getDbData(
            " car_models ",
            "id",
            carDetailObject!!.modelId.toString()
        )
        globalDtoForEvents = CarInfoDataForCarFinanceFromLinkingDTO()
        globalDtoForEvents!!.setMake(make).setModel(model).setVersion(null)
            .setIsVersionAvailable(false)
    }

    /**
     * Turns the picture URLs into Picture objects and returns them as an array for the common
     * header.
     */
    fun getPicturesArray(newCarDetailDTO: NewCarVersionDetailDTO?): Array<Picture> {
        val list = Picture.getPicturesList(
            getPicturesListAsString(
                newCarDetailDTO
            )
        )
        return list
            .toTypedArray()
    }

    companion object
}
