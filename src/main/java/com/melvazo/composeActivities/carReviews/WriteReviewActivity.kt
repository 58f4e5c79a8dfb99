/*
 * Hosts a Compose form where the user picks a car, writes a title, gives five ratings and writes a
 * detailed review, then submits it. All screen state lives in WriteReviewViewModel. The composable
 * reads the view model's flags to decide which selection sheet, loader or dialog to show. Each
 * sheet reports back through getOperationPerformedListener, which stores the choice in the view
 * model and opens the next sheet. The car is picked in a fixed order: model year, then make and
 * model, then variant, because the variant sheet's data service is built from the year, make and
 * model already stored. Submitting runs every field's validation before the review is posted.
 */
package com.melvazo.composeActivities.carReviews

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity as BaseActivity
import com.melvazo.analytics.trackEvent
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.SingleButtonAlertDialog
import com.melvazo.composeComponents.carReviews.ReviewRatingWithText
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWSelectionField
import com.melvazo.core.components.formFields.PWTextField
import com.melvazo.core.components.formFields.ValidationStates
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.dpToSp
import com.melvazo.core.validation.MinLengthValidationHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.search.AdInformationSelectionListItem
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell
import com.melvazo.services.selection.modelyear.ModelYearDataService
import com.melvazo.services.selection.version.CarVersionDataServiceForSell
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.viewModels.carReviews.WriteReviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_WriteReviewActivity as a subclass of the ComposeBaseActivity alias named
 * here, and that generated base lets viewModels() return an injected WriteReviewViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class WriteReviewActivity : Hilt_WriteReviewActivity() {
    /**
     * Scoped to this activity, so the same instance outlives configuration changes while the
     * composables are rebuilt around it.
     */
    val vm: WriteReviewViewModel by viewModels()
    @JvmField
    var fromDeeplink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity logs the write-review event again.
        trackEvent()
        // A missing extra reads as false, so back simply finishes the activity.
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        setContent {
            // The view model is handed the composition's Context each time this content lambda
            // recomposes.
            vm.context = LocalContext.current
            AppTheme(darkTheme = darkTheme.value){
                WriteReviewsScreen()
            }
        }
    }

    /**
     * The Scaffold content lambda ignores its padding parameter, and this suppression silences the
     * lint check for that.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun WriteReviewsScreen() {
        val context = LocalContext.current
        val colors = AppTheme.colors
        Scaffold(
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                CustomTopBar(
                    title = stringResource(R.string.write_a_review),
                    backEnabled = true,
                    backAction = {
                        if (fromDeeplink) {
                            // When opened from a deeplink, back hands navigation to
                            // NavigationMediator, which goes to the home screen with the stack
                            // cleared, instead of finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                        } else {
                            finish()
                        }
                    }
                )
            }, backgroundColor = colors.backgroundPrimary
        ) {
            // The loader can be cancelled by the user, and cancelling only clears showLoader; it
            // does not stop any work running in the view model.
            if (vm.showLoader.value) {
                ProgressDialog(
                    isCancelable = true,
                    onDismiss = {
                        vm.showLoader.value = false
                    }
                )
            }
            // The dialog is given the showNoInternet state object itself, while its onDismiss
            // callback here does nothing.
            if (vm.showNoInternet.value) {
                SingleButtonAlertDialog(
                    message = stringResource(R.string.internet_connection_error),
                    buttonText = stringResource(R.string.dialog_ok_button),
                    showDialog = vm.showNoInternet,
                    onDismiss = {

                    }
                )
            }
            if(vm.showErrorMessage.value) {
                // The string is resolved here because stringResource is composable and cannot be
                // called inside the LaunchedEffect coroutine.
                val errorMessage = stringResource(R.string.other_error)
                // Keyed on Unit, the effect runs once per entry into composition. Resetting the
                // flag drops the effect, so a later true value adds it again and the dialog shows
                // again.
                LaunchedEffect(Unit) {
                    CustomDialogBox.showDialogWithoutTitle(context, errorMessage)
                    vm.showErrorMessage.value = false
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // Each sheet is composed only while its flag is true, and the listener below
                // raises and clears these flags to move the user through the chain.
                if (vm.showVariantSelectionBottomSheet.value) {
                    vm.carInfoVM.textState.value = ""
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.SELECT_VERSION,
                        dataService = CarVersionDataServiceForSell(
                            LocalContext.current,
                            vm.makeInfo,
                            vm.modelInfo,
                            vm.modelYear?.name
                        ),
                        operationPerformedListener = getOperationPerformedListener(ActivityRequestKeys.SELECT_VERSION),
                        showingVersionSpecs = false,
                        showSearch = true,
                        canCancel = false
                    )
                }
                // The second step of the chain, opened by the model-year branch of the listener.
                if (vm.showMakeSelectionBottomSheet.value) {
                    vm.carInfoVM.textState.value = ""
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,
                        dataService = IndexedCarMakeModelServiceForSell(
                            LocalContext.current
                        ),
                        operationPerformedListener = getOperationPerformedListener(ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN),
                        showingVersionSpecs = false,
                        showSearch = true,
                        canCancel = false
                    )
                }
                // The first step of the chain, opened when the car field is tapped.
                if (vm.showYearSelectionBottomSheet.value) {
                    if (vm.carInfoVM.textState.value == "") {
                        vm.carInfoVM.textState.value = ""
                    }
                    SelectionBottomSheet(
                        requestCode = ActivityRequestKeys.SELECT_MODEL_YEAR,
                        dataService = ModelYearDataService(
                            LocalContext.current
                        ),
                        operationPerformedListener = getOperationPerformedListener(ActivityRequestKeys.SELECT_MODEL_YEAR),
                        showingVersionSpecs = false,
                        showSearch = false,
                        canCancel = false
                    )
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    // selection field- select car
                    item {
                        // carInfoVM holds the car label shown in the field and its validation
                        // state. Tapping clears any error and restarts the whole chain at the
                        // model-year sheet.
                        PWSelectionField(
                            vm.carInfoVM.apply {
                                tag = "carSelectionField"
                            },
                            onClickAction = {
                                vm.carInfoVM.clearValidation()
                                vm.showYearSelectionBottomSheet()
                            }
                        )
                    }

                    // text field- enter review title
                    item {
                        PWTextField(
                            vm = vm.reviewTitleVm.apply {
                                // Assigns the title field's current text to vm.reviewTitle each
                                // time this item composes.
                                vm.reviewTitle = this.text
                                minLines = 5
                                maxLines = 5
                                tag = "reviewTitle"
                                // A minimum length of 1 makes an empty title fail, while any
                                // non-empty title passes this check.
                                addValidator(
                                    validator = MinLengthValidationHelper(
                                        minLength = 1,
                                        error = stringResource(R.string.lbl_please_enter_review_title)
                                    )
                                )
                            }
                        )
                    }
                    // ratings
                    item {
                        H1(
                            modifier = Modifier.padding(top= 25.dp, bottom = 10.dp),
                            text = stringResource(id = R.string.lbl_rating),
                            color = AppTheme.colors.textPrimary
                        )
                        // Each rating row uses vm.ratingValidation as its validation callback, and
                        // that result drives the rangeValidation state read after the five rows.
                        ReviewRatingWithText(
                            title = stringResource(R.string.lbl_style),
                            rating = vm.styleRating,
                            isEditable = true,
                            14,
                            tag = "styleRating", validation = {
                                vm.ratingValidation()
                            })
                        ReviewRatingWithText(
                            title = stringResource(R.string.lbl_comfort),
                            rating = vm.comfortRating,
                            isEditable = true,
                            14,
                            tag = "comfortRating", validation = {
                                vm.ratingValidation()
                            })
                        ReviewRatingWithText(
                            title = stringResource(R.string.lbl_fuel_economy),
                            rating = vm.fuelEconomyRating,
                            isEditable = true,
                            14,
                            tag = "fuelEconomyRating", validation = {
                                vm.ratingValidation()
                            })
                        ReviewRatingWithText(
                            title = stringResource(R.string.lbl_performance),
                            rating = vm.performanceRating,
                            isEditable = true,
                            14,
                            tag = "performanceRating", validation = {
                                vm.ratingValidation()
                            })
                        ReviewRatingWithText(
                            title = stringResource(R.string.lbl_value_for_money),
                            rating = vm.valueForMoneyRating,
                            isEditable = true,
                            14,
                            tag = "valueForMoneyRating", validation = {
                                vm.ratingValidation()
                            })
                        // A single message covers all five rating rows and shows while
                        // rangeValidation is Failed.
                        if (vm.rangeValidation.value == ValidationStates.Failed) {
                            Text(
                                text = stringResource(R.string.please_fill_in_all_the_ratings),
                                modifier = Modifier.padding(start = 32.dp, top = 6.dp),
                                color = colors.errorPrimary,
                                fontSize = 10.dp.dpToSp(),
                                fontWeight = FontWeight.W600,
                                fontFamily = FontFamily(Font(R.font.lato))
                            )
                        }
                    }
                    // text field for detailed review
                    item {
                        PWTextField(
                            vm = vm.reviewVm.apply {
                                tag = "description_write_your_review"
                                minLines = 5
                                maxLines = 5
                                multiline = true
                                tag = "reviewContent"
                                // The detailed review is held to the 250-character minimum set
                                // here, and shorter text shows the lbl_reivew_min_length_error
                                // message.
                                addValidator(
                                    validator = MinLengthValidationHelper(
                                        minLength = 250,
                                        error = stringResource(R.string.lbl_reivew_min_length_error)
                                    )
                                )
                            }
                        )
                        // Read after PWTextField is built, so vm.reviewDetail receives the review
                        // text as it stands in this composition.
                        vm.reviewDetail = vm.reviewVm.text
                    }
                    item {
                        // The unnamed true argument is passed by position between the named ones.
                        PrimaryButton(
                            text = stringResource(R.string.lbl_submit_review),
                            modifier = Modifier
                                .padding(16.dp)
                                .semantics { testTagsAsResourceId = true }
                                .testTag("submitReviewBtn")
                                ,
                            true,
                            onClick = {
                                if (vm.allValidations(
                                        vm.carInfoVM.checkSelectionIsComplete(vm.carModelValidation()),
                                        vm.reviewTitleVm.validate(),
                                        vm.ratingValidation(),
                                        vm.reviewVm.validate()
                                    )
                                ) {
                                    vm.postReviewIfConnectedToInternet()
                                    // finishActivity is read right after
                                    // postReviewIfConnectedToInternet returns, so the activity
                                    // closes here only if the flag is already true at that moment.
                                    if (vm.finishActivity.value) {
                                        finish()
                                    }
                                }
                            }
                        )
                        // Adds space below the submit button at the end of the list.
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                }
            }
        }
    }

    /**
     * Logs Events.WriteReview with category Car and subcategory New, and is called once from
     * onCreate.
     */
    fun trackEvent() {
        val params = EnumToStringValueHashMap()
        params[EventParamKeys.Category] = EventParamValues.Car
        params[EventParamKeys.SubCategory] = EventParamValues.New
        trackEvent(Events.WriteReview, params)
    }

    fun getOperationPerformedListener(requestCode: Int): IOperationPerformedListener {
        // The sheet passes back an object that is cast to Intent with as, so anything other than
        // an Intent throws ClassCastException.
        return IOperationPerformedListener { obj ->
            val dataIntent = (obj as Intent)
            // A missing extra defaults to 0, which differs from RESULT_OK (-1). That result falls
            // through to the else branch, which only hides the reporting sheet.
            val resultCode = dataIntent.getIntExtra("RESULT_CODE", 0)

            // 202: variant sheet, 221: make/model sheet, 234: model year sheet
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // On the year step the listener stores the year, refreshes the label, hides
                    // this sheet and opens the make sheet. The chain moves on even when the
                    // selected item is null or of another type.
                    ActivityRequestKeys.SELECT_MODEL_YEAR -> {
                        val selectedItem =
                            dataIntent.getSerializableExtra("SELECTED_ITEM") as? SelectedFilterInfo
                        if (selectedItem != null) {
                            vm.modelYear = selectedItem
                            vm.setSelectedYear(selectedItem)
                            vm.carInfoVM.textState.value = vm.getSelectedMakeModelLabel()
                        }
                        vm.hideYearSelectionBottomSheet()
                        // Keeps the car field failed until the variant step calls
                        // validationSuccess, so submitting partway through the chain is rejected.
                        vm.carInfoVM.validationFailed()
                        vm.showMakeSelectionBottomSheet()
                    }

                    ActivityRequestKeys.SELECT_VERSION -> {
                        if (dataIntent.getIntExtra("RESULT_CODE", 0) == RESULT_OK) {
                            // The variant is cleared when no generation info can be extracted,
                            // when its id is null, or when its slug matches either placeholder
                            // literal, compared ignoring case. Otherwise the info is stored as
                            // both variantInfo and the selected variant.
                            SearchActivitiesUtil.extractSelectedGenerationInfo(dataIntent)?.let { info ->
                                if (info.id != null
                                    && !info.slug.equals(other = "Unknown", ignoreCase = true)
                                    && !info.slug.equals(other = "\u0646\u0627\u0645\u0639\u0644\u0648\u0645", true)
                                ) {
                                    vm.variantInfo = info
                                    vm.setSelectedVariant(vm.variantInfo)
                                } else {
                                    vm.variantInfo = null
                                    vm.setSelectedVariant(null)
                                }
                            } ?: run {
                                vm.variantInfo = null
                                vm.setSelectedVariant(null)
                            }
                            // The label is refreshed and the field marked valid whichever branch
                            // ran, so clearing the variant still completes the car selection.
                            vm.carInfoVM.textState.value = vm.getSelectedMakeModelLabel()
                            vm.carInfoVM.validationSuccess()
                            vm.hideVariantSelectionBottomSheet()
                        }
                    }

                    // The make and model are stored here before the variant sheet opens, because
                    // that sheet's data service is built from makeInfo and modelInfo.
                    ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                        val selectedCarMakeModel =
                            dataIntent.getSerializableExtra("SELECTED_ITEM") as? AdInformationSelectionListItem
                        if (selectedCarMakeModel != null) {
                            vm.makeInfo = selectedCarMakeModel.make
                            vm.modelInfo = selectedCarMakeModel.model
                            vm.setSelectedMake(selectedCarMakeModel.make)
                            vm.setSelectedModel(selectedCarMakeModel.model)
                            vm.carInfoVM.textState.value = vm.getSelectedMakeModelLabel()
                        }
                        // Even with a null selection, the make sheet closes and the variant sheet
                        // still opens, using whatever make and model were stored before.
                        vm.hideMakeSelectionBottomSheet()
                        vm.carInfoVM.validationFailed()
                        vm.showVariantSelectionBottomSheet()
                    }
                }
            } else {
                // Any result other than OK only hides the sheet that reported it. Stored
                // selections are kept, and the chain stops without opening the next sheet.
                when (requestCode) {
                    ActivityRequestKeys.SELECT_VERSION -> {
                        vm.hideVariantSelectionBottomSheet()
                    }

                    ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN -> {
                        vm.hideMakeSelectionBottomSheet()
                    }

                    ActivityRequestKeys.SELECT_MODEL_YEAR -> {
                        vm.hideYearSelectionBottomSheet()
                    }
                }
            }
        }
    }
}
