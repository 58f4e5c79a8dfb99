/*
 * Shows a side-by-side comparison of two car models. The data comes either from a GET request
 * built from the "url_slug" extra or, when that extra is missing, from
 * CarComparisonResultDataHolder. Every successful response is stored in the holder and then passes
 * through oncreateOptions. That method reloads the result, rebuilds the two main-info modules (one
 * per car), sets the titles and fills a single RecyclerView with either specifications or
 * features. When the user picks a different version for either car, the result comes back under
 * key 239 or 240 in onOperationsPerformedResult. That updates carComparisonVersions and sends a
 * new request, whose success renders the screen again.
 */
package com.melvazo.activities.car.comparison

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvazo.R
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.builder.CarComparisonMainInfoBuilder
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.databinding.LayoutCarComparisonDetailScreenBinding
import com.melvazo.dataholder.CarComparisonResultDataHolder
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.CarComparisonVersions
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carcomparison.CarComparisonDTO
import com.melvazo.dto.carcomparison.CarComparisonModelInfoChild
import com.melvazo.dto.carcomparison.CarComparisonResultDTO
import com.melvazo.dto.carcomparison.CarComparisonSelectedVersionDTO
import com.melvazo.dto.carcomparison.CarComparisonVersionInfoChild
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.helper.share
import com.melvazo.helper.UrlSlugBreakHelper
import com.melvazo.interfaces.OnRecyclerClickListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.carcomparison.CarComparisonMainInfoModule
import com.melvazo.newcar.adapters.NewCarVersionDetailSpecsAndFeatureAdapter
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Config
import com.melvazo.utils.SearchActivitiesUtil

/**
 * Index 0 of each list in the result is the "compare" car and index 1 is the "compare with" car;
 * the methods below depend on that order.
 */
class CarComparisonDetailActivity : CarComparisonBaseActivity(), CompoundButton.OnCheckedChangeListener,
    OnRecyclerClickListener {
    //==============View=======================
    var featuresAdapter: NewCarVersionDetailSpecsAndFeatureAdapter? = null
    /**
     * Rebuilt on every specifications render.
     */
    var specificationsAdapter: NewCarVersionDetailSpecsAndFeatureAdapter? = null

    //==============Binding===================
    private lateinit var binding: LayoutCarComparisonDetailScreenBinding

    //==============Data class=====================
    private var carComparisonResultDTO: CarComparisonResultDTO? = null
    /**
     * The version currently selected for each car. It is built by initVersions, replaced by
     * onOperationsPerformedResult, and read when building the request URL and the share URL.
     */
    private var carComparisonVersions: CarComparisonVersions? = null

    //==============Module=====================
    private var carComparisonMainInfoModule: CarComparisonMainInfoModule? = null
    /**
     * Module for the second car, paired with carComparisonWithMainInfoBuilder.
     */
    private var carComparisonWithMainInfoModule: CarComparisonMainInfoModule? = null

    var y = 0f

    /**
     * Without a slug the screen renders straight from the data holder. With a slug, nothing is
     * rendered until onSuccess.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutCarComparisonDetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNetWorkRetryComp(binding.root)
        val url_slug = intent.getStringExtra("url_slug")
        if (ValueVerificationHelper.isValueMissing(url_slug)) {
            oncreateOptions()
        } else {
            // The deep-link query is appended after "&", so parameters from an opened link reach
            // the API together with the slug URL.
            fillGetRequestObject(
                4,
                Config.appendInURLForVersion18(
                    BuildURLConfig.getComparisonDetailUrl(url_slug) + "&" + queryParams
                ),
                this@CarComparisonDetailActivity
            )
            // The response arrives in onSuccess, which casts responseObject to
            // CarComparisonResultDTO.
            getiNetworkRequest().performGetRequest(
                CarComparisonResultDTO::class.java,
                getRequestObject
            )
        }
    }

    /**
     * Returns the raw query of the intent's data URI. For example, data ending in "?a=1&b=2" gives
     * "a=1&b=2". It returns "" when there is no intent, no data string or no query.
     */
    val queryParams: String
        /**
         * check if activity is calling from deeplink then extract query parameters for api call
         */
        get() {
            if (intent != null) {
                if (!ValueVerificationHelper.isValueMissing(intent.dataString)) {
                    val uri: Uri? = Uri.parse(intent.dataString)
                    if (uri != null) {
                        if (!ValueVerificationHelper.isValueMissing(uri.query)) {
                            return uri.query
                        }
                    }
                }
            }
            return ""
        }

    /**
     * The order matters: initNonUi loads the result and versions, and initUi and renderData read
     * them. Listeners are attached only after initUi has pre-checked the specifications tab.
     */
    fun oncreateOptions() {
        initNonUi()
        initUi()
        renderData()
        setListeners()
        // Uses the heading from the result as the screen title.
        carComparisonResultDTO?.let { setChildActivityTitle(it.heading) }
        // Always opens on the specifications tab, using the current state of the specs hide-common
        // switch.
        setSpcesFeaturesAdpater(carComparisonResultDTO, true, binding.carComparisonSwitchSpecs.isChecked)
        scrollToTop()
    }

    fun setListeners() {
        binding.rbFeatures.setOnCheckedChangeListener(this)
        binding.rbSpecifications.setOnCheckedChangeListener(this)
        binding.tvCompareCarSaleCarComparison.setOnClickListener(this)
        binding.tvCompareWithCarSaleCarComparison.setOnClickListener(this)
        binding.carComparisonSwitchFeature.setOnCheckedChangeListener(this)
        binding.carComparisonSwitchSpecs.setOnCheckedChangeListener(this)
    }

    /**
     * Assumes modelInfoChildList holds at least two entries. Fewer entries throw when indexed.
     */
    fun renderData() {
        carComparisonResultDTO?.let { carComparisonResult ->
            //            render compare title
            binding.tvCompareCarSaleCarComparison.text =
                getUsedCarTitle((carComparisonResult.modelInfoChildList[0] as CarComparisonModelInfoChild).modelName)
            //            render compare with title
            binding.tvCompareWithCarSaleCarComparison.text =
                getUsedCarTitle((carComparisonResult.modelInfoChildList[1] as CarComparisonModelInfoChild).modelName)
            // The hot comparisons shown below are driven by the same result.
            renderHotComparisons(carComparisonResult)
        }
    }

    /**
     * The string resource is joined directly to the model name; no separator is added here.
     */
    fun getUsedCarTitle(title: String): String {
        return context.getString(R.string.used) + title
    }

    /**
     * Both entry paths meet here, because onSuccess writes the holder before calling
     * oncreateOptions.
     */
    fun initNonUi() {
        carComparisonResultDTO = CarComparisonResultDataHolder.getCarComparisonResultDTO()
        initVersions()
    }

    /**
     * Creates a new CarComparisonVersions on each call. Versions picked earlier are replaced by
     * the first selected version listed for each car in the current result. A non-empty version
     * list must have two entries, and each entry needs at least one selected version.
     */
    fun initVersions() {
        carComparisonVersions = CarComparisonVersions()
        carComparisonResultDTO?.let {
            if (it.carComparisonVersionInfoChildList != null && !it.carComparisonVersionInfoChildList.isEmpty()) {
                carComparisonVersions?.let {
                    it.compareVersion =
                        (carComparisonResultDTO!!.carComparisonVersionInfoChildList[0] as CarComparisonVersionInfoChild).carComparisonSelectedVersionDTOs[0]
                    it.compareWithVersion =
                        (carComparisonResultDTO!!.carComparisonVersionInfoChildList[1] as CarComparisonVersionInfoChild).carComparisonSelectedVersionDTOs[0]
                }
            }
        }
    }

    /**
     * Both modules are built only when isDataValid holds, so the builders below never see a null
     * list here.
     */
    fun initUi() {
        if (isDataValid) {
            carComparisonMainInfoModule = CarComparisonMainInfoModule(
                carComparisonMainInfoBuilder,
                getOperationsPerformedListener()
            )
            carComparisonWithMainInfoModule = CarComparisonMainInfoModule(
                carComparisonWithMainInfoBuilder,
                getOperationsPerformedListener()
            )
        }
        binding.specsFeaturesRecycler.layoutManager = LinearLayoutManager(context)
        // toggle() runs only when the tab is unchecked, so it can never uncheck it. On later
        // passes the listeners are already attached, and the toggle fires onCheckedChanged.
        if (!binding.rbSpecifications.isChecked) {
            binding.rbSpecifications.toggle()
        }
        // These base-class fields point at the related-comparison list and its container.
        recyclerView = binding.rvCarComparison
        llRecyclerView = binding.llRecyclerViewCarComparison
    }

    /**
     * False when the result is null or when either the model list or the version list is null.
     * Emptiness is not checked.
     */
    val isDataValid: Boolean
        get() = carComparisonResultDTO?.let {
            carComparisonResultDTO!!.modelInfoChildList != null && carComparisonResultDTO!!.carComparisonVersionInfoChildList != null
        } == true

    /**
     * Unlike the first builder, this one has no null or size checks and reads index 1 directly. It
     * is safe only behind isDataValid with two entries per list.
     */
    val carComparisonWithMainInfoBuilder: CarComparisonMainInfoBuilder
        get() {
            val carComparisonSelectVersionInfoBuilder =
                CarComparisonMainInfoBuilder()
            //          set model info
            carComparisonSelectVersionInfoBuilder.setCarComparisonModelInfoChild(
                carComparisonResultDTO!!.modelInfoChildList[1]
            )
            //          set version info
            carComparisonSelectVersionInfoBuilder.setCarComparisonVersionInfoChild(
                carComparisonResultDTO!!.carComparisonVersionInfoChildList[1]
            )
            carComparisonSelectVersionInfoBuilder.context = context
            // 240 is the key matched in onOperationsPerformedResult to replace compareWithVersion.
            carComparisonSelectVersionInfoBuilder.selectVersionKey = 240
            carComparisonSelectVersionInfoBuilder.setLayoutView(binding.layoutCompareWithMainInfoCarComparison.root)
            return carComparisonSelectVersionInfoBuilder
        }

    /**
     * Guards against null or empty lists, so a partial result still yields a builder.
     */
    val carComparisonMainInfoBuilder: CarComparisonMainInfoBuilder
        get() {
            val carComparisonSelectVersionInfoBuilder =
                CarComparisonMainInfoBuilder()
            //          set model info

            carComparisonResultDTO?.let {
                if (it.modelInfoChildList != null) {
                    if (!carComparisonResultDTO!!.modelInfoChildList.isEmpty()) carComparisonSelectVersionInfoBuilder
                        .setCarComparisonModelInfoChild(carComparisonResultDTO!!.modelInfoChildList[0])
                }
                if (it.carComparisonVersionInfoChildList != null) {
                    if (!carComparisonResultDTO!!.carComparisonVersionInfoChildList.isEmpty()) {
                        carComparisonSelectVersionInfoBuilder.carComparisonVersionInfoChild =
                            carComparisonResultDTO!!.carComparisonVersionInfoChildList[0]
                    }
                }
            }
            carComparisonSelectVersionInfoBuilder.context = context
            // 239 is the key matched in onOperationsPerformedResult to replace compareVersion.
            carComparisonSelectVersionInfoBuilder.selectVersionKey = 239
            carComparisonSelectVersionInfoBuilder.setLayoutView(binding.layoutCompareMainInfoCarComparison.root)
            return carComparisonSelectVersionInfoBuilder
        }

    /**
     * Repeats the request with the current version selections.
     */
    override fun getDataFromServer() {
        performRequest(getRequestUrl())
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        hideprogressDialog()
        DebugHelper.printData(errorResponseDTO.message)
        // The server message is shown in a dialog. The screen keeps whatever it was already
        // showing.
        CustomDialogBox.showDialogWithoutTitle(this@CarComparisonDetailActivity, errorResponseDTO.message)
    }

    override fun onSuccess(responseDTO: ResponseDTO) {
        hideprogressDialog()
        // When responseObject is null, the progress dialog is hidden and nothing is rendered.
        if (responseDTO.responseObject != null) {
            carComparisonResultDTO = responseDTO.responseObject as CarComparisonResultDTO
            // This must run before oncreateOptions, because initNonUi reloads the result from the
            // holder. Without it, the previous result would be shown again.
            CarComparisonResultDataHolder.setCarComparisonResultDTO(carComparisonResultDTO)
            oncreateOptions()
        }
    }

    fun scrollToTop() {
        binding.svSearchInitUpcomingCarDetail.scrollTo(0, 0)
    }

    /**
     * Combines the make and model from getCarComparisonDTO with the selected versions.
     */
    override fun getRequestUrl(): String = BuildURLConfig.getCarComparisonUrl(getCarComparisonDTO(), carComparisonVersions)

    /**
     * For each car, reads the make ("mk") and model ("md") values out of that car's dirtyUrlSlug
     * through UrlSlugBreakHelper and wraps them as AdInformation. It throws if the result is not
     * loaded.
     */
    override fun getCarComparisonDTO(): CarComparisonDTO {
            val carComparisonDTO = CarComparisonDTO()
            val urlSlugBreakHelper = UrlSlugBreakHelper()
            carComparisonDTO.setCompareAdInformation(
                getCompareAdInformation(
                    urlSlugBreakHelper.getValue(
                        context,
                        getCarComparisonResultDTO(0).dirtyUrlSlug,
                        "mk",
                        " car_makes "
                    ),
                    urlSlugBreakHelper.getValue(
                        context,
                        getCarComparisonResultDTO(0).dirtyUrlSlug,
                        "md",
                        " car_models "
                    )
                )
            )
            carComparisonDTO.setCompareWithAdInformation(
                getCompareAdInformation(
                    urlSlugBreakHelper.getValue(
                        context,
                        getCarComparisonResultDTO(1).dirtyUrlSlug,
                        "mk",
                        " car_makes "
                    ),
                    urlSlugBreakHelper.getValue(
                        context,
                        getCarComparisonResultDTO(1).dirtyUrlSlug,
                        "md",
                        " car_models "
                    )
                )
            )
            return carComparisonDTO
        }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Results that are not OK are dropped entirely, including those for request codes handled
        // by super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Replaces the second car's version and requests again. On success, the new result
                // goes through initVersions again.
                240 -> {
                    val selectedGenerationInfo =
                        SearchActivitiesUtil.extractSelectedGenerationInfo(data)
                    carComparisonVersions!!.compareWithVersion =
                        getCarCompareSelectedVersionObj(selectedGenerationInfo!!)
                    performRequest(getRequestUrl())
                }
                // Same as above, for the first car's version.
                239 ->{
                    val selectedGenerationInfo =
                        SearchActivitiesUtil.extractSelectedGenerationInfo(data)
                    carComparisonVersions!!.compareVersion =
                        getCarCompareSelectedVersionObj(selectedGenerationInfo!!)
                    performRequest(getRequestUrl())
                }
                else ->                                 super.onOperationsPerformedResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    /**
     * Builds a version DTO from the picker's result: the version id is converted to Int and the
     * generation id is copied as is.
     */
    fun getCarCompareSelectedVersionObj(selectedGenerationInfo: SelectedGenerationInfo): CarComparisonSelectedVersionDTO {
        val carComparisonSelectedVersion =
            CarComparisonSelectedVersionDTO()

        carComparisonSelectedVersion.carVersionid =
            selectedGenerationInfo.id.toInt()
        carComparisonSelectedVersion.carGenerationid =
            selectedGenerationInfo.generationId
        return carComparisonSelectedVersion
    }

    /**
     * Despite its name, this returns the model info entry at the given index, cast to
     * CarComparisonModelInfoChild. It throws if no result is loaded.
     */
    fun getCarComparisonResultDTO(index: Int) =
        carComparisonResultDTO!!.modelInfoChildList[index] as CarComparisonModelInfoChild

    fun getCompareAdInformation(
        adCarMake: SelectedFilterInfo,
        adCarModel: SelectedFilterInfo
    ): AdInformation {
        return AdInformation(adCarMake, adCarModel)
    }

    /**
     * The switches re-render their own list each time they change, in either direction. The radio
     * buttons act only when they become checked.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        when (compoundButton.id) {
            R.id.car_comparison_switch_feature -> {
                setSpcesFeaturesAdpater(carComparisonResultDTO, false, binding.carComparisonSwitchFeature.isChecked)
            }
            R.id.car_comparison_switch_specs -> {
                setSpcesFeaturesAdpater(carComparisonResultDTO, true, binding.carComparisonSwitchSpecs.isChecked)
            }
            R.id.rb_specifications -> {
                if (checked) {
                    // Both switches are hidden first. The render that follows shows only the
                    // switch for the chosen tab, and only if that list has data. For example,
                    // tapping Features hides the specs switch and then renderFeatures shows the
                    // feature switch.
                    closeSwitchOnTapChange()
                    setSpcesFeaturesAdpater(carComparisonResultDTO, true, binding.carComparisonSwitchSpecs.isChecked)
                }
            }
            R.id.rb_features -> {
                if (checked) {
                    closeSwitchOnTapChange()
                    setSpcesFeaturesAdpater(carComparisonResultDTO, false, binding.carComparisonSwitchFeature.isChecked)
                }
            }
        }
    }

    fun closeSwitchOnTapChange() {
        binding.carComparisonSwitchFeature.visibility = View.GONE
        binding.carComparisonSwitchSpecs.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Opens used-car listings for the first car using its prettyUrlSlug.
            R.id.tv_compare_car_sale_car_comparison -> NavigationMediator.navigateToUsedCarsFromNew(
                context,
                (carComparisonResultDTO!!.modelInfoChildList[0] as CarComparisonModelInfoChild).prettyUrlSlug
            )
            // Same for the second car, through the comparison-specific navigation entry.
            R.id.tv_compare_with_car_sale_car_comparison -> NavigationMediator.navigateToUsedCarsFromComparison(
                context, (carComparisonResultDTO!!.modelInfoChildList[1] as CarComparisonModelInfoChild).prettyUrlSlug
            )
            else -> super.onClick(view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //noinspection SimplifiableIfStatement
        if (item.itemId == R.id.action_share_ad) {
            share()
            // Tracking share ad
            trackEventForSharingAd(
                EventParamValues.NewCar.toString(),
                ScreenNames.ComparisonDetail.toString(),
                null
            )
            // Returning true marks the menu event as handled, so super is not called for it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The share action comes from this menu resource.
        menuInflater.inflate(R.menu.menu_price_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Share compare detail
     */
    fun share() {
        // Called without a loaded result, this does nothing. The three-argument call resolves to
        // the imported share helper, not to this method.
        if (carComparisonResultDTO != null) {
            share(titleToShare, "", urlToShare)
        }
    }

    /**
     * Built from the same comparison DTO and versions as the request URL, so the shared link
     * matches the current selection.
     */
    val urlToShare: String
        get() = if (carComparisonResultDTO != null) BuildURLConfig.getCarComparisonShareUrl(
            getCarComparisonDTO(),
            carComparisonVersions
        ) else ""
    /**
     * Throws if the result is null. share() checks for null before reading it.
     */
    val titleToShare: String
        get() = carComparisonResultDTO!!.heading ?:""

    /**
     * Every finish of this screen goes through finishAndLaunchHome.
     */
    override fun finish() {
        finishAndLaunchHome()
    }

    override fun resumeState() {

    }

    /**
     * Fixed screen name used for analytics.
     */
    override fun getScreenNameForAnalytics(): String = "New/Car/Compare/Detail"

    /**
     * Expects the features list to hold one list per car, at indexes 0 and 1. Nothing happens when
     * the list is null or empty, or when the first car's list is empty.
     */
    fun renderFeatures(
        carDetails: CarComparisonResultDTO?,
        hideCommonValues: Boolean
    ) {

        if (carDetails != null && carDetails.carComparisonVersionsFeaturesList != null && carDetails.carComparisonVersionsFeaturesList.size > 0) {
            // Only the first item of the first car's list is flagged visible.
            if ((carDetails.carComparisonVersionsFeaturesList[0] as List<*>).size > 0) {
                ((carDetails.carComparisonVersionsFeaturesList[0] as List<*>)[0] as NewCarVersionSpecificationsAndFeatures).isVisible = true

                // The extra true argument is passed only when common values should be hidden.
                featuresAdapter = (if (hideCommonValues) {
                    NewCarVersionDetailSpecsAndFeatureAdapter(
                        carDetails.carComparisonVersionsFeaturesList[0],
                        carDetails.carComparisonVersionsFeaturesList[1],
                        this,
                        true
                    )
                } else {
                    NewCarVersionDetailSpecsAndFeatureAdapter(
                        carDetails.carComparisonVersionsFeaturesList[0],
                        carDetails.carComparisonVersionsFeaturesList[1],
                        this
                    )
                })
                binding.specsFeaturesRecycler.adapter = featuresAdapter
                // The layout manager must be set again, because setSpcesFeaturesAdpater cleared it
                // just before this call.
                binding.specsFeaturesRecycler.layoutManager = LinearLayoutManager(context)
                binding.carComparisonSwitchFeature.text = "Hide common features"
                binding.carComparisonSwitchFeature.visibility = View.VISIBLE
                featuresAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same flow as renderFeatures, but over carVersionsSpecifications and the specs switch.
     */
    fun renderSpecsFeature(
        carDetails: CarComparisonResultDTO?,
        hideCommonValues:  Boolean
    ) {
        if (carDetails != null && carDetails.carVersionsSpecifications != null && carDetails.carVersionsSpecifications.size > 0) {
            if ((carDetails.carVersionsSpecifications[0] as List<*>).size > 0) {
                ((carDetails.carVersionsSpecifications[0] as List<*>)[0] as NewCarVersionSpecificationsAndFeatures)
                    .isVisible = true

                specificationsAdapter = (if (hideCommonValues) {
                    NewCarVersionDetailSpecsAndFeatureAdapter(
                        carDetails.carVersionsSpecifications[0],
                        carDetails.carVersionsSpecifications[1],this, true
                    )
                } else {
                    NewCarVersionDetailSpecsAndFeatureAdapter(
                        carDetails.carVersionsSpecifications[0],
                        carDetails.carVersionsSpecifications[1],
                        this
                    )
                })
                binding.specsFeaturesRecycler.adapter = specificationsAdapter
                binding.specsFeaturesRecycler.layoutManager = LinearLayoutManager(context)
                binding.carComparisonSwitchSpecs.text = "Hide common specs"
                binding.carComparisonSwitchSpecs.visibility = View.VISIBLE
                specificationsAdapter?.notifyDataSetChanged()

            }
        }
    }

    /**
     * A null result leaves the recycler as it was. Otherwise the recycler is cleared first, so
     * empty data leaves an empty list instead of the other tab's rows. Both branches set the same
     * text colors on both tabs.
     */
    fun setSpcesFeaturesAdpater(
        carDetails: CarComparisonResultDTO?,
        isSpecifications: Boolean,
        hideCommonValues: Boolean
    ) {
        if (carDetails != null) {
            if (isSpecifications) {
                binding.rbSpecifications.setTextColor(resources.getColor(R.color.primary_text))
                binding.rbFeatures.setTextColor(resources.getColor(R.color.primary_text))
                reRenderSpecsRecyclerView()
                renderSpecsFeature(carDetails, hideCommonValues)
            } else {
                binding.rbSpecifications.setTextColor(resources.getColor(R.color.primary_text))
                binding.rbFeatures.setTextColor(resources.getColor(R.color.primary_text))
                reRenderFeatureRecyclerView()
                renderFeatures(carDetails, hideCommonValues)
            }
        }
    }

    /**
     * Detaches the adapter and layout manager so the next render starts from a clean recycler.
     */
    fun reRenderSpecsRecyclerView() {
        binding.specsFeaturesRecycler.adapter = null
        binding.specsFeaturesRecycler.layoutManager = null
    }

    /**
     * Identical to reRenderSpecsRecyclerView.
     */
    fun reRenderFeatureRecyclerView() {
        binding.specsFeaturesRecycler.adapter = null
        binding.specsFeaturesRecycler.layoutManager = null
    }

    /**
     * Any item click in the specs or features adapter scrolls the page to the top of the buttons
     * layout. The selected id is not used.
     */
    override fun itemClicked(selectedId: Int) {
        binding.svSearchInitUpcomingCarDetail.smoothScrollTo(0, binding.llButtonsLayoutCarScroller.top)
    }

    override fun firstPageReqFailed(): Boolean {
        // Returns false unconditionally.
        return false
    }

    /**
     * Label passed to the base class for the featured-comparisons action.
     */
    override fun getFeaturedComparisonsAction(): String = "From - CompareDetailRelatedComaprison"


}
