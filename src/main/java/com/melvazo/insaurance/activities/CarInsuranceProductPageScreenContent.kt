package com.melvazo.insaurance.activities

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import com.melvazo.R
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWSelectionField
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.productpages.InsuranceComparisonWidgetDTO
import com.melvazo.dto.productpages.InsuranceProductPageDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.insaurance.Composables.CarFinancingRateWidget
import com.melvazo.insaurance.Composables.PWProductInfoWidgetDataModel
import com.melvazo.insaurance.Composables.ProductPageHeader
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForCarSureRequest
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForCarInsurance

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's shared state and callbacks; invoke draws the whole page and writes layout
 * measurements back into the MutableState fields it was given.
 */
class CarInsuranceProductPageScreenContent(
    private val listContainerHeight: MutableState<Int>,
    private val scrollState: ScrollState,
    private val stickyButtonVisible: MutableState<Boolean>,
    private val heading: String,
    private val subHeading: String,
    private val description: List<String>,
    private val imageName: Int,
    private val activity: CarInsuranceProductPageActivity,
    private val marketValueVM: Ref.ObjectRef<*>,
    private val aboveButtonY: MutableState<Float>,
    private val aboveButtonHeight: MutableState<Float>,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer Box is measured on every layout so listContainerHeight tracks the visible
        // container. remember keeps one listener instance across recompositions instead of
        // building a new one on each pass.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned(remember { ListContainerHeightListener(listContainerHeight) }),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding is applied before background, so the inset area stays uncoloured. The whole
            // column scrolls with the shared scrollState, which ApplyNowClick and the sticky bar
            // also receive.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(AppTheme.colors.backgroundPrimary)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProductPageHeader(
                    PWProductInfoWidgetDataModel(
                        heading = heading,
                        subHeading = subHeading,
                        description = description,
                        thumbnailImage = imageName
                    )
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    PWSelectionField(
                        viewModel = activity.getViewModel().getCarInfoVM(),
                        forwardingFunction = CarInfoSelected(activity)
                    )
                    PWTextField(
                        textFieldViewModel = marketValueVM.element as TextFieldViewModel
                    )
                }

                // Each bottom sheet is composed only while its view model flag is true. The
                // screenID passed to the sheet matches the one used to pick its listener, so
                // results come back tagged with the same id (234 here, 221 and 202 below).
                if (activity.getViewModel().getShowYearSelectionBottomSheet().value) {
                    SelectionBottomSheet(
                        screenID = 234,
                        dataService = ModelYearDataService(
                            context = LocalContext.current,
                            dataCount = 2005
                        ),
                        listener = activity.getOperationPerformedListener(234),
                        showOverflowMenu = false,
                        hasAddToHistory = false,
                        hasSearch = false
                    )
                }

                if (activity.getViewModel().getShowMakeSelectionBottomSheet().value) {
                    SelectionBottomSheet(
                        screenID = 221,
                        dataService = IndexedCarMakeModelServiceForCarSureRequest(
                            mContext = LocalContext.current
                        ),
                        listener = activity.getOperationPerformedListener(221),
                        showOverflowMenu = false,
                        hasAddToHistory = true,
                        hasSearch = false
                    )
                }

                if (activity.getViewModel().getShowVariantSelectionBottomSheet().value) {
                    SelectionBottomSheet(
                        screenID = 202,
                        dataService = CarVersionDataServiceForCarInsurance(
                            context = LocalContext.current,
                            makeInfo = activity.getViewModel().getMakeInfo(),
                            listener = activity.getViewModel().getModelInfo(),
                            freeText = run {
                                // freeText is null when no model year has been selected.
                                val modelYear: SelectedFilterInfo? = activity.getViewModel().getModelYear()
                                modelYear?.name
                            }
                        ),
                        listener = activity.getOperationPerformedListener(202),
                        showOverflowMenu = false,
                        hasAddToHistory = true,
                        hasSearch = false
                    )
                }

                // The position listener writes this Box's y position and height into aboveButtonY
                // and aboveButtonHeight. Those states are shared through the constructor, so other
                // code can compare scroll position against the inline button.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 18.dp)
                        .onGloballyPositioned(
                            remember {
                                AboveButtonPositionListener(
                                    aboveButtonY = aboveButtonY,
                                    aboveButtonHeight = aboveButtonHeight
                                )
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    PrimaryButton(
                        text = stringResource(R.string.apply_easily_now),
                        modifier = Modifier.fillMaxWidth(),
                        isEnabled = true,
                        onClick = ApplyNowClick(
                            activity = activity,
                            marketValueVM = marketValueVM,
                            coroutineScope = coroutineScope,
                            scrollState = scrollState
                        )
                    )
                }

                // The content sections appear only after product page data has loaded. Until then
                // the page ends at the apply button.
                if (activity.getViewModel().getInsuranceProductPageData().value != null) {
                    // The 90dp bottom padding leaves room at the end of the scroll, so the last
                    // section can move above the sticky bar overlaid at the bottom.
                    Column(
                        modifier = Modifier.padding(bottom = 90.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each widget reads the current value again and uses safe calls. A missing
                        // nested field passes null to that widget instead of failing.
                        val comparisonPageData: InsuranceProductPageDTO? = activity.getViewModel()
                            .getInsuranceProductPageData().value
                        val insuranceCompanyList: List<InsuranceComparisonWidgetDTO.InsuranceCompany>? =
                            comparisonPageData?.insurance_companies_comparison?.insuraceCompanyList
                        CarFinancingRateWidget(company = insuranceCompanyList)
                        val whyChooseUsPageData: InsuranceProductPageDTO? = activity.getViewModel()
                            .getInsuranceProductPageData().value
                        activity.WhyChooseUsWidget(model = whyChooseUsPageData?.whyPwInsurance)
                        val howItWorksPageData: InsuranceProductPageDTO? = activity.getViewModel()
                            .getInsuranceProductPageData().value
                        activity.HowItWorksWidget(data = howItWorksPageData?.how)
                        activity.InsuranceBenefitsWidget(activity.getViewModel().getInsuranceProductPageData())
                        val testimonialsPageData: InsuranceProductPageDTO? = activity.getViewModel()
                            .getInsuranceProductPageData().value
                        activity.HorizontalSuccessStoriesWidget(model = testimonialsPageData?.testimonials)
                        activity.FaqsWidget(activity.getViewModel().getInsuranceProductPageData())
                    }
                }
            }

            // This is declared after the Column inside the same Box, so the sticky bar draws over
            // the scrolling content at the bottom edge. Its visibility follows
            // stickyButtonVisible.
            AnimatedVisibility(
                visible = stickyButtonVisible.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .shadow(8.dp),
                content = {
                    StickyBottomBarContent(
                        activity = activity,
                        marketValueVM = marketValueVM,
                        coroutineScope = coroutineScope,
                        scrollState = scrollState
                    )
                }
            )
        }
    }
}
