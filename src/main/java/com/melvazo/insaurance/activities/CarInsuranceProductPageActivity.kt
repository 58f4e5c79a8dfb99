/*
 * Hosts a Compose car insurance product page and the chain of vehicle selections that feeds a
 * lead. onCreate sets the view model's context, reads the slug extra, registers the product-page
 * observer and the lead-submission collector, starts the page fetch and only then sets content.
 * Each product-page Resource is copied into three view model state fields (loading flag, error,
 * page data). Vehicle picks run year, then make and model, then version: each result handled by
 * getOperationPerformedListener hides the current sheet and opens the next one. A successful
 * mobile number verification result navigates to the listing screen with the values held in
 * localData.
 */
package com.melvazo.insaurance.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material3.Card
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity as BaseActivity
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.productpagescomponents.InsuranceBenefitRow
import com.melvazo.composeComponents.productpagescomponents.StepsItem
import com.melvazo.composeComponents.productpagescomponents.WhyChooseMelvazoItem
import com.melvazo.core.components.Faqs
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.dto.productpages.InsuranceProductPageDTO
import com.melvazo.dto.productpages.Testimonials
import com.melvazo.dto.search.AdInformationSelectionListItem
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.insaurance.bottomsheet.UserInfoBottomSheet
import com.melvazo.insaurance.viewModels.CarInsuranceProductPageViewModel
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Resource
import com.melvazo.utils.SearchActivitiesUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * Hilt entry point whose generated superclass Hilt_CarInsuranceProductPageActivity sits on top of
 * the aliased BaseActivity, so the base activity's lifecycle and result hooks are inherited
 * through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class CarInsuranceProductPageActivity : Hilt_CarInsuranceProductPageActivity() {

    /**
     * Filled by extractExtras from the "url_slug" intent extra; stays null when the extra is
     * absent.
     */
    private var urlSlug: String? = null
    /**
     * Compose state set to true whenever a version pick comes back missing or unknown; only this
     * listener sets it.
     */
    private var showVersionMissingAlert = mutableStateOf(false)
    /**
     * Drives whether UserInfoBottomSheet is composed; it is also handed to the sheet as its state
     * and is cleared by onUserInfoSubmitted.
     */
    var showUserInfoBottomSheet = mutableStateOf(false)

    /**
     * Created through viewModels(), so it is scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel: CarInsuranceProductPageViewModel by viewModels()

    /**
     * Read only when a MOBILE_NUMBER_VERIFICATION result returns RESULT_OK; whatever its fields
     * hold at that moment is passed to the listing screen.
     */
    var localData = CarInsuranceLocalData()

    /**
     * Every field is nullable and defaults to null, so an empty instance is valid and may be
     * passed along as is.
     */
    data class CarInsuranceLocalData(
        var leadId: Int? = null,
        var mobileNumber: String? = null,
        var name: String? = null,
        var carAdInfo: CarAdInformation? = null,
        var yearInfo: SelectedFilterInfo? = null,
        var estimatedPrice: String? = null,
        var source: String? = null,
    )

    /**
     * Builds the page header inside a Scaffold with the top bar, and composes the user info sheet
     * on top while showUserInfoBottomSheet is true.
     */
    @Composable
    private fun CarInsuranceProductPageScreen(heading: String, subHeading: String, description: List<String>, imageName: Int,) {
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        // Called again on every recomposition; the TextFieldViewModel it returns is wrapped in a
        // Ref.ObjectRef holder before being handed to the content builder.
        var marketEstimatedValue = viewModel.getMarketEstimatedValue((context))
        // These holders are remembered, so they keep their values across recompositions but are
        // lost when the screen leaves composition.
        val showFab = remember { mutableStateOf(false) }
        val showFabThreshold = remember { mutableStateOf(0f) }
        val appBarBottomPaddingThreshold = remember { mutableStateOf(0f) }
        val appBarHeight = remember { mutableStateOf(0f) }
        val columnPaddingTop = remember { mutableStateOf(0) }
        val coroutineScope = rememberCoroutineScope()

        // Effect that updates values when state changes
        LaunchedEffect(scrollState.value, showFabThreshold.value, appBarHeight.value, columnPaddingTop.value) {
            // The effect restarts when any of its four keys changes; appBarBottomPaddingThreshold
            // is read but is not a key, so a change to it alone does not re-run the block. Both
            // branches leave showFab false.
            when {
                // AppBar measured: offset the content by its height
                appBarBottomPaddingThreshold.value > 0 -> {
                    // toInt truncates the measured height, so 56.8f becomes an offset of 56.
                    columnPaddingTop.value = appBarHeight.value.toInt()
                    showFab.value = false
                }
                // Default case: Set values to default
                else -> {
                    columnPaddingTop.value = 0
                    showFab.value = false
                }
            }
        }

        // The sheet is closed before the lead is submitted; the outcome arrives later through
        // leadSubmissionState, collected in observeLeadSubmissionState.
        fun onUserInfoSubmitted(name: String, phone: String) {
            showUserInfoBottomSheet.value = false
            viewModel.submitCarInsuranceLead(name, phone)
        }

        // Clearing the car info first lets the year, make and model, and version chain start from
        // empty; the year sheet's result is handled under SELECT_MODEL_YEAR in
        // getOperationPerformedListener.
        fun showModelYearSelection() {
            viewModel.clearCarInfo()
            viewModel.showYearSelectionBottomSheet.value = true
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // Reset the content offset whenever the container is laid out again
                    columnPaddingTop.value = 0
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The content lambda builder returns a function that is applied to the Scaffold
            // padding; the back action builds a NavigateBackAction for this activity and invokes
            // it straight away.
            Scaffold(
                modifier = Modifier.navigationBarsPadding(),
                topBar = {
                    CustomTopBar(
                        title = stringResource(R.string.melvaZo_car_insurance),
                        backAction = {
                            NavigateBackAction(this@CarInsuranceProductPageActivity)()
                        },
                        actionItemIcon = null,
                        actionItemClick = NoOpAction()::invoke,
                    )
                },
                backgroundColor = AppTheme.colors.backgroundPrimary,
                content = { padding ->
                    CarInsuranceProductPageScreenContent(
                        columnPaddingTop,
                        scrollState,
                        showFab,
                        heading,
                        subHeading,
                        description,
                        imageName,
                        this@CarInsuranceProductPageActivity,
                        Ref.ObjectRef<TextFieldViewModel>().apply { element = marketEstimatedValue },
                        appBarBottomPaddingThreshold,
                        appBarHeight,
                        coroutineScope
                    )(padding)
                }
            )
        }


        // The coroutine scope is remembered inside the condition, so it lives only while the sheet
        // is in composition and is cancelled when the flag turns false.
        if (showUserInfoBottomSheet.value) {
            val scope = rememberCoroutineScope()
            UserInfoBottomSheet(
                scope = scope,
                state = showUserInfoBottomSheet,
                onUserInfoSubmitted = { name, phone -> onUserInfoSubmitted(name, phone) }
            )
        }

    }

    /**
     * isPlayerReady is remembered per widget instance and shared with YouTubeCardContent, whose
     * returned lambda is run in the Card's column scope.
     */
    @Composable
    fun YouTubeCardWidget(videoId: String?) {
        val isPlayerReady = remember { mutableStateOf(false) }

        Box(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) {
                YouTubeCardContent(videoId, isPlayerReady)(this)
            }
        }
    }

    /**
     * Stacks the page sections from top to bottom. The sections below the header take the
     * class-level values defined after this method rather than viewModel.insuranceProductPageData.
     */
    @Preview(showBackground = true)
    @Composable
    fun CarInsuranceMainContainer() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header texts and image all come from resources, so the header does not depend on
            // the fetched page data.
            CarInsuranceProductPageScreen(
                heading = stringResource(R.string.melvaZo_car_insurance),
                subHeading = stringResource(R.string.affordable_plans_just_for_you),
                description = listOf(
                    stringResource(R.string.quick_processing),
                    stringResource(R.string.no_hidden_costs),
                    stringResource(R.string.dedicated_customer_support),
                    stringResource(R.string.calculate_and_compare)
                ),
                imageName = R.drawable.insurance_card_image
            )

            // YouTube Widget
            YouTubeCardWidget(videoId = "dQw4w9WgXcQ")

            HowItWorksWidget(mockHowSection)

            Spacer(modifier = Modifier.padding(8.dp))

            WhyChooseUsWidget(mockWhyPwInsurance)

            // mutableStateOf here infers MutableState<InsuranceProductPageDTO>; the cast to the
            // nullable type argument is unchecked, and it succeeds at runtime because generic
            // arguments are erased.
            InsuranceBenefitsWidget(mockInsuranceProductPageData as MutableState<InsuranceProductPageDTO?>)

            FaqsWidget(mockInsuranceProductPageData as MutableState<InsuranceProductPageDTO?>)
        }
    }

    // mock data
    val mockHowSection = InsuranceProductPageDTO.HowSection(
        "How it works",
        listOf(
            "Step 1: Submit Info",
            "Step 2: Get Quote",
            "Step 3: Get Insured"
        ),
        "dQw4w9WgXcQ"
    )

    val mockWhyPwInsurance = listOf(
        InsuranceProductPageDTO.WhyPwInsuranceItem(
            "Trusted Partner",
            "We work with top insurance companies.",
            InsuranceProductPageDTO.ImageInfo("", "Trusted Partner", "")
        )
    )

    /**
     * Two benefit rows, which InsuranceBenefitsWidget renders in list order.
     */
    val mockBenefits = InsuranceProductPageDTO.BenefitsSection(
        "Benefits",
        listOf(
            InsuranceProductPageDTO.BenefitItem(
                "Fast Processing",
                "Quick and easy application."
            ),
            InsuranceProductPageDTO.BenefitItem(
                "Best Rates",
                "Competitive rates guaranteed."
            )
        )
    )

    /**
     * With two FAQ items, only the one at index 1 gets isLast in FaqsWidget.
     */
    val mockFaqs = InsuranceProductPageDTO.FaqsSection(
        "FAQs",
        listOf(
            InsuranceProductPageDTO.FaqItem(
                "What is car insurance?",
                "It protects your car."
            ),
            InsuranceProductPageDTO.FaqItem(
                "How to apply?",
                "Fill the form and submit."
            ),
        )
    )

    /**
     * Positional arguments in order: benefits, faqs, how section, why list, and null for the last
     * constructor parameter.
     */
    val mockInsuranceProductPageData = mutableStateOf(
        InsuranceProductPageDTO(
            mockBenefits,
            mockFaqs,
            mockHowSection,
            mockWhyPwInsurance,
            null
        )
    )
    /**
     * toString on a nullable h2 yields the text "null" when testimonials or its h2 is null. The
     * row items come from a LazyListScope builder returned by HorizontalSuccessStoriesRowContent.
     */
    @Composable
    fun HorizontalSuccessStoriesWidget(testimonials: Testimonials?) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            H2(text = testimonials?.h2.toString(), modifier = Modifier.padding(horizontal = 16.dp))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),

                content = {HorizontalSuccessStoriesRowContent(testimonials)(this)}
            )
        }
    }

    @Composable
    fun HowItWorksWidget(howSection: InsuranceProductPageDTO.HowSection?) {
        // A null section renders nothing at all, not even the heading or the video card.
        if (howSection == null) return

        // The heading falls back to "How it works" when h2 is null, and the video card is composed
        // even when videoId is null.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Steps section
            H2(text = howSection.h2 ?: "How it works", modifier = Modifier.padding(horizontal = 16.dp))

            // YouTube Widget
            YouTubeCardWidget(videoId = howSection.videoId)

             Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null steps render no rows. Steps are numbered from 1, so three steps are shown
                // as 1, 2 and 3, and only the first has no top padding.
                howSection.steps?.forEachIndexed { index, step ->
                    val modifier = if (index == 0) {
                        Modifier.padding(top = 0.dp) // No padding for the first item
                    } else {
                        Modifier.padding(top = 12.dp) // Padding for all other items
                    }
                    StepsItem(step, index + 1, modifier)
                }
            }
        }
    }

    @Composable
    fun InsuranceBenefitsWidget(insuranceProductPageData: MutableState<InsuranceProductPageDTO?>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Calling toString on a null chain shows the text "null" as the heading.
            H2(text = insuranceProductPageData.value?.benefits?.h2.toString(), modifier = Modifier.padding(horizontal = 16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Requires non-null page data with non-null benefits: the !! throws a
                // NullPointerException otherwise. Rows follow the order of the data list.
                for (data in insuranceProductPageData.value?.benefits!!.data) {
                    InsuranceBenefitRow(
                        title = data.title,
                        description = data.description,
                    )
                }
            }

        }
    }

    @Composable
    fun WhyChooseUsWidget(whyPwInsurance: List<InsuranceProductPageDTO.WhyPwInsuranceItem?>?) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is a fixed string resource and does not depend on the passed list.
            H2(text = stringResource(R.string.why_choose_melvazo_insurance), modifier = Modifier.padding(horizontal = 16.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null list renders no rows; null entries are still rendered, with null title,
                // description and image passed through.
                whyPwInsurance?.forEach { item ->

                    WhyChooseMelvazoItem(
                        title = item?.title,
                        description = item?.description,
                        imageResValue = item?.image,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    )
                }
            }

        }
    }
    @Composable
    fun FaqsWidget(insuranceProductPageData: MutableState<InsuranceProductPageDTO?>) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Heading
            val faqs = insuranceProductPageData.value?.faqs
            H2(text = faqs?.h2.toString())

            // FAQ List
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // A null FAQ section or list renders only the heading. With three FAQs, lastIndex
                // is 2, so only the third item gets isLast. A null question or answer is shown as
                // an empty string.
                faqs?.data?.forEachIndexed { index, faq ->
                    val isLast = index == faqs.data.lastIndex
                    Faqs(
                        heading = faq.question ?: "",
                        dropdownText = faq.answer ?: "",
                        isLast = isLast,
                    )
                }
            }
        }
    }

    /**
     * super runs first so the base activity can handle its own codes. Only RESULT_OK together with
     * MOBILE_NUMBER_VERIFICATION leads to any action here.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK && requestCode == ActivityRequestKeys.MOBILE_NUMBER_VERIFICATION -> {
                NavigationMediator.navigateToCarInsuranceListingScreen(this, localData.source, localData.carAdInfo, localData.yearInfo, localData.estimatedPrice, localData.leadId, localData.mobileNumber, localData.name)
            }
        }
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED. Null states are
     * skipped, and each non-null state goes to a new LeadSubmissionStateCollector bound to this
     * activity.
     */
    private fun observeLeadSubmissionState() {
        lifecycleScope.launchWhenStarted {
            viewModel.leadSubmissionState.collect {
                if (it != null) LeadSubmissionStateCollector(this@CarInsuranceProductPageActivity).emit(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's context is set before any observer, fetch or composable that might use
        // it runs.
        viewModel.context = this
        extractExtras()
        // The observer is registered before the fetch starts, so the Loading, Success and Error
        // updates all reach the view model state.
        observeInsuranceProductPageApi()
        fetchInsuranceProductPageApiData()
        observeLeadSubmissionState()

        setContent {
            // darkTheme comes from the base activity; reading its value here recomposes the page
            // when it changes.
            AppTheme(darkTheme = darkTheme.value) {
                CarInsuranceMainContainer()
            }
        }
    }

    override fun extractExtras() {
        super.extractExtras()
        // getStringExtra returns null when "url_slug" is absent.
        urlSlug = intent.getStringExtra("url_slug")
    }

    /**
     * When BuildURLConfig supplies no URL, no request is made: the loading flag and the page data
     * keep their initial values.
     */
    private fun fetchInsuranceProductPageApiData() {
        val CAR_INSURANCE_PAGE_DATA_18 =
            BuildURLConfig.getCarInsurancePageData18()

        if (CAR_INSURANCE_PAGE_DATA_18 == null) return

        viewModel.getInsuranceProductPageData18(CAR_INSURANCE_PAGE_DATA_18)
    }

    private fun observeInsuranceProductPageApi() {
        // Loading sets the flag and clears any earlier error. Success stores the data. Error keeps
        // the previously stored page data and only records the message.
        viewModel.insuranceProductPageLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    viewModel.isProductPageLoading.value = true
                    viewModel.productPageApiError.value = null
                }

                is Resource.Success -> {
                    viewModel.isProductPageLoading.value = false
                    viewModel.productPageApiError.value = null
                    viewModel.insuranceProductPageData.value = resource.data
                }

                is Resource.Error -> {
                    viewModel.isProductPageLoading.value = false
                    viewModel.productPageApiError.value = resource.message
                }
            }
        }
    }


    /**
     * Returns a listener bound to one request code; the object it receives must be an Intent, or
     * the cast throws ClassCastException. The result code is read from the "RESULT_CODE" extra
     * with a default of 0. Since RESULT_OK is -1 on Android, an intent without that extra takes
     * the else branch, the same as a cancel.
     */
    fun getOperationPerformedListener(requestCode: Int): IOperationPerformedListener {
        return IOperationPerformedListener { `object` ->

            val resultIntent = `object` as Intent

            val resultCode = resultIntent.getIntExtra("RESULT_CODE", 0)
            when (resultCode) {
                RESULT_OK -> {
                    when (requestCode) {
                        ActivityRequestKeys.SELECT_VERSION -> {
                            if (resultIntent.getIntExtra(
                                    "RESULT_CODE",
                                    0
                                ) == RESULT_OK
                            ) {
                                // The version counts as missing when the info or its id is null,
                                // or when its slug equals "Unknown" or the second fixed slug
                                // literal, ignoring case in both checks.
                                val carVersionInfo: SelectedGenerationInfo? =
                                    SearchActivitiesUtil.extractSelectedGenerationInfo(resultIntent)

                                // Show alert if version is missing
                                if (carVersionInfo?.id == null ||
                                    carVersionInfo.slug.equals("Unknown", ignoreCase = true) ||
                                    carVersionInfo.slug.equals("\u0646\u0627\u0645\u0639\u0644\u0648\u0645", ignoreCase = true)
                                ) {
                                    // The dialog's only button dismisses it with no further
                                    // action.
                                    val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
                                    builder.setTitle(resources.getString(R.string.alert_version))
                                        .setPositiveButton("OK") { _, _ -> }
                                        .show()
                                    showVersionMissingAlert.value = true
                                    viewModel.variantInfo = null // Set variant info to null since it's missing or unknown
                                } else {
                                    // variantInfo is assigned before setVehicleData runs, so the
                                    // vehicle data is set only after the new version is in place.
                                    viewModel.variantInfo = carVersionInfo
                                    viewModel.setVehicleData()
                                }

                                // These steps run for both a valid and a missing version: the
                                // field label is refreshed, marked valid, and the version sheet is
                                // closed.
                                viewModel.carInfoVM.textState.value = viewModel.getSelectedMakeModelLabel()
                                viewModel.carInfoVM.validationSuccess()
                                viewModel.hideVariantSelectionBottomSheet()
                            }
                        }

                        // A null selection keeps any earlier make and model, but the flow still
                        // moves on to the version sheet.
                        ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                            val selectionItem =
                                resultIntent.getSerializableExtra("SELECTED_ITEM") as AdInformationSelectionListItem?

                            if (selectionItem != null) {
                                viewModel.makeInfo = selectionItem.make
                                viewModel.modelInfo = selectionItem.model
                            }
                            viewModel.hideMakeSelectionBottomSheet()
                            viewModel.showVariantSelectionBottomSheet()
                        }

                        // A null selection keeps any earlier year. The flow then moves to the make
                        // and model sheet, the second step of the chain.
                        ActivityRequestKeys.SELECT_MODEL_YEAR -> {
                            val selectionItem =
                                resultIntent.getSerializableExtra("SELECTED_ITEM") as SelectedFilterInfo?

                            if (selectionItem != null) {
                                viewModel.modelYear = selectionItem
                            }
                            viewModel.hideYearSelectionBottomSheet()
                            viewModel.showMakeSelectionBottomSheet()
                        }
                    }
                }

                else -> {
                    // On any non-OK result, only the sheet for that request is hidden; no next
                    // step is opened and no selection is changed.
                    when (requestCode) {
                        ActivityRequestKeys.SELECT_VERSION -> {
                            viewModel.hideVariantSelectionBottomSheet()
                        }

                        ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                            viewModel.hideMakeSelectionBottomSheet()
                        }

                        ActivityRequestKeys.SELECT_MODEL_YEAR -> {
                            viewModel.hideYearSelectionBottomSheet()
                        }
                    }
                }
            }
        }
    }

    // --------------- Preview Functions ---------------
    @Preview(showBackground = true)
    @Composable
    fun Preview_YouTubeCardWidget() {
        // Renders the card in the IDE preview with the same video id used in
        // CarInsuranceMainContainer.
        YouTubeCardWidget(videoId = "dQw4w9WgXcQ")
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_HowItWorksWidget() {
        HowItWorksWidget(mockHowSection)
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_WhyChooseUsWidget() {
        WhyChooseUsWidget(mockWhyPwInsurance)
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_InsuranceBenefitsWidget() {
        // Uses the same unchecked cast as CarInsuranceMainContainer; it succeeds because generic
        // arguments are erased at runtime.
        InsuranceBenefitsWidget(mockInsuranceProductPageData as MutableState<InsuranceProductPageDTO?>)
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview_FaqsWidget() {
        FaqsWidget(mockInsuranceProductPageData as MutableState<InsuranceProductPageDTO?>)
    }
}
