/*
 * Builds the car insurance product page as a callable composable: a full-size box holds a
 * scrolling column with a header, a car-info field, a market-value field, up to three selection
 * sheets, an apply button and, once page data is loaded, a stack of info widgets, with an animated
 * sticky apply button laid over the bottom. State is shared through the constructor: the caller's
 * MutableStates receive layout measurements from remembered callbacks, and sticky visibility is
 * read from one of them. The activity's view model decides which sheets appear and what content is
 * drawn. Both apply buttons use the same validation action inputs.
 */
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
import com.melvazo.core.keys.ActivityRequestKeys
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
 * Keeps no state of its own; every mutable value it touches is owned by the caller or the
 * activity's view model, and the remembered layout callbacks keep the state instances they
 * captured on first composition.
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
    private val marketValueVM: Ref.ObjectRef<TextFieldViewModel>,
    private val aboveButtonY: MutableState<Float>,
    private val aboveButtonHeight: MutableState<Float>,
    private val coroutineScope: CoroutineScope
) {
    /**
     * The operator lets an instance be called like a composable function. paddingValues is applied
     * only to the scrolling column, so the sticky button, aligned inside the outer box, is not
     * shifted by it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer box's layout coordinates go to a remembered ListContainerHeightUpdater, so the
        // same callback object is reused on every recomposition rather than rebuilt.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned((remember { ListContainerHeightUpdater(listContainerHeight) })::invoke),
            contentAlignment = Alignment.TopStart
        ) {
            // scrollState is shared with both apply actions, which receive the same instance that
            // drives this column's scroll position.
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
                        imageName = imageName
                    )
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A new ShowModelYearSelectionAction is built on each recomposition; only its
                    // invoke reference is handed to the field.
                    PWSelectionField(
                        vm = activity.viewModel.carInfoVM,
                        onClickAction = ShowModelYearSelectionAction(activity)::invoke
                    )
                    // The view model is read through the shared reference holder, so this field
                    // and both apply actions use whatever instance the holder contains at that
                    // moment.
                    PWTextField(
                        vm = marketValueVM.element as TextFieldViewModel
                    )
                }

                // Reading each flag's value here subscribes this scope, so flipping a flag in the
                // view model adds or removes its sheet on the next recomposition. While a sheet is
                // shown, its data service is constructed afresh on each recomposition.
                if (activity.viewModel.showYearSelectionBottomSheet.value) {
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.SELECT_MODEL_YEAR,
                        dataService = ModelYearDataService(
                            LocalContext.current,
                            2005
                        ),
                        operationPerformedListener = activity.getOperationPerformedListener(ActivityRequestKeys.SELECT_MODEL_YEAR),
                        showingVersionSpecs = false,
                        showSearch = false
                    )
                }

                // The same request key is passed to the sheet and to
                // getOperationPerformedListener, so the selection result is delivered under the
                // key that opened it.
                if (activity.viewModel.showMakeSelectionBottomSheet.value) {
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,
                        dataService = IndexedCarMakeModelServiceForCarSureRequest(
                            LocalContext.current
                        ),
                        operationPerformedListener = activity.getOperationPerformedListener(ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN),
                        showingVersionSpecs = false,
                        showSearch = false
                    )
                }

                // The version list is built from the make, model and year already held in the view
                // model; any of them still unset is passed as is.
                if (activity.viewModel.showVariantSelectionBottomSheet.value) {
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.SELECT_VERSION,
                        dataService = CarVersionDataServiceForCarInsurance(
                            LocalContext.current,
                            activity.viewModel.makeInfo,
                            activity.viewModel.modelInfo,
                            run {
                                // With no year chosen, the safe call yields null rather than
                                // failing, and that null becomes the year argument.
                                val modelYear: SelectedFilterInfo? = activity.viewModel.modelYear
                                modelYear?.name
                            }
                        ),
                        operationPerformedListener = activity.getOperationPerformedListener(ActivityRequestKeys.SELECT_VERSION),
                        showingVersionSpecs = false,
                        showSearch = false
                    )
                }

                // This box's position and height are written into aboveButtonY and
                // aboveButtonHeight by a remembered AboveButtonMeasurer, giving the caller the
                // inline button's place in the layout.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 18.dp)
                        .onGloballyPositioned(
                            (remember {
                                AboveButtonMeasurer(
                                    aboveButtonY = aboveButtonY,
                                    aboveButtonHeight = aboveButtonHeight
                                )
                            })::invoke
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The inline button builds its ValidateAndSubmitAction from the same activity,
                    // market-value holder, scope and scroll state that the sticky button passes to
                    // ApplyEasilyNowButtonContent.
                    PrimaryButton(
                        text = stringResource(R.string.apply_easily_now),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        onClick = ValidateAndSubmitAction(
                            activity = activity,
                            marketValueVM = marketValueVM,
                            coroutineScope = coroutineScope,
                            scrollState = scrollState
                        )::invoke
                    )
                }

                // Until page data arrives, nothing below the button is drawn. The bottom padding
                // of 90 dp extends the scrollable end past the last widget.
                if (activity.viewModel.insuranceProductPageData.value != null) {
                    Column(
                        modifier = Modifier.padding(bottom = 90.dp),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each widget rereads the same State value within this composition, so all
                        // of them see one snapshot of the page data.
                        val comparisonPageData: InsuranceProductPageDTO? = activity.viewModel
                            .insuranceProductPageData.value
                        // A null at any step of the comparison chain becomes a null list, which is
                        // passed to CarFinancingRateWidget unchanged.
                        val insuranceCompanyList: List<InsuranceComparisonWidgetDTO.InsuranceCompany>? =
                            comparisonPageData?.insurance_companies_comparison?.insuraceCompanyList
                        CarFinancingRateWidget(list = insuranceCompanyList)
                        val whyChooseUsPageData: InsuranceProductPageDTO? = activity.viewModel
                            .insuranceProductPageData.value
                        activity.WhyChooseUsWidget(whyPwInsurance = whyChooseUsPageData?.whyPwInsurance)
                        val howItWorksPageData: InsuranceProductPageDTO? = activity.viewModel
                            .insuranceProductPageData.value
                        activity.HowItWorksWidget(howSection = howItWorksPageData?.how)
                        // The benefits and FAQ widgets get the State object itself rather than its
                        // current value, so they read it themselves.
                        activity.InsuranceBenefitsWidget(activity.viewModel.insuranceProductPageData)
                        val testimonialsPageData: InsuranceProductPageDTO? = activity.viewModel
                            .insuranceProductPageData.value
                        activity.HorizontalSuccessStoriesWidget(testimonials = testimonialsPageData?.testimonials)
                        activity.FaqsWidget(activity.viewModel.insuranceProductPageData)
                    }
                }
            }

            // Sitting outside the scrolling column, this button stays fixed at the bottom of the
            // outer box while the content scrolls beneath it.
            AnimatedVisibility(
                visible = stickyButtonVisible.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .shadow(8.dp),
                content = {
                    ApplyEasilyNowButtonContent(
                        activity = activity,
                        marketValueVM = marketValueVM,
                        coroutineScope = coroutineScope,
                        scrollState = scrollState
                    )(this)
                }
            )
        }
    }
}
