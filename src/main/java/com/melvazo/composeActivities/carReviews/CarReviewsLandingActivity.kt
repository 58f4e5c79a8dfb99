/*
 * Shows the car reviews landing screen: a make/model picker, a search button that opens reviews
 * for the chosen model, a write-review button, a popular cars slider and a list of recent reviews
 * that loads more pages. The activity owns the view model and the selection field state, and
 * onCreate starts the first data load when the content first enters composition. A pick made in
 * the bottom sheet comes back through the listener, which stores it in the view model and mirrors
 * its label into the field. Search checks both slugs before it builds the reviews path, and the
 * top bar's back action depends on whether the screen was opened from a deeplink.
 */
package com.melvazo.composeActivities.carReviews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.carReviews.ReviewCard
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.general.SelectionBottomSheet
import com.melvazo.composeComponents.horizontalListView.CarReviewHorizontalSlider
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.components.formFields.PWSelectionField
import com.melvazo.core.components.formFields.SelectionFieldViewModel
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.search.AdInformationSelectionListItem
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.services.selection.makemodelcombined.cars.IndexedPublishedCarMakeModelService
import com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class CarReviewsLandingActivity : Hilt_CarReviewsLandingActivity() {
    val vm: CarReviewsLandingViewModel by viewModels()
    /**
     * Read once in onCreate; when true, back goes to the home screen instead of just finishing
     * this activity.
     */
    var fromDeeplink = false
    /**
     * Assigned inside setContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException. Because the assignment sits in composable content, a
     * new instance replaces the old one whenever that content recomposes.
     */
    lateinit var carInfoVM : SelectionFieldViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the extra is absent.
        fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
        setContent {
            // Keyed on Unit, so the initial fetch runs once when the content enters composition,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                vm.fetchLandingData(baseContext)
            }
            carInfoVM = SelectionFieldViewModel(R.drawable.ic_car_info, stringResource(R.string.lbl_car_information_text), stringResource(R.string.hint_car_name),
                stringResource(R.string.alert_car_model_missing))
            AppTheme(darkTheme = getDarkTheme().value) {
                CarReviewsLandingScreen(vm)
            }
        }
    }

    /**
     * Accepts a null model for the preview. With null, the review list is empty, the bottom sheet
     * and loader stay hidden and the search button always marks the field as failed.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun CarReviewsLandingScreen(model: CarReviewsLandingViewModel?) {
        val context = LocalContext.current
        // The empty fallback lets itemsIndexed below run when there is no model.
        val reviewsList = model?.getReviewsList() ?: ArrayList<CarReviewDetailDTO>()

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(stringResource(R.string.lbl_car_reviews), true,
                    {
                        // A deeplink launch may have no screen of this app behind it, so it opens
                        // the home screen and clears the stack rather than finishing.
                        if (fromDeeplink){
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                        }else{
                            finish()
                        }
                    }, null)
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
        ) {
            if (model?.showModelSelectionBottomSheet?.value == true){
                // This runs on every composition while the sheet is shown, so the field stays
                // empty until the listener writes a label after an OK result.
                carInfoVM.textState.value = ""
                SelectionBottomSheet(ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,
                    IndexedPublishedCarMakeModelService(LocalContext.current, false),
                    operationPerformedListener = getOperationPerformedListener(), false)
            }
            if (model?.showLoader?.value == true){
                ProgressDialog(true){
                    // Dismissing the dialog clears the loader flag, which removes the dialog on
                    // the next composition.
                    model.showLoader.value = false
                }
            }
            LazyColumn(modifier = Modifier.padding(start = 16.dp, end = 16.dp)){
                item {
                    // A tap first clears any earlier validation error, then asks the model to show
                    // the picker sheet.
                    PWSelectionField(
                        vm = carInfoVM,
                        onClickAction = {
                            carInfoVM.clearValidation()
                            model?.showModelSelectionBottomSheet()
                        })
                }
                item {
                    PrimaryButton(
                        text = stringResource(R.string.btn_search_text),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .semantics {
                                // Exposes the test tags as resource ids so UI automation tools can
                                // find these buttons.
                                testTagsAsResourceId = true
                            }
                            .testTag("searchBtn"),
                        true,
                        onClick = {
                        if (model?.getSelectedMakeModel()?.make?.slug == null ||
                            model.getSelectedMakeModel()?.model?.slug == null)
                        {
                            // Both slugs are required. For example, if a make slug is set but the
                            // model slug is null, this branch marks the field as failed instead of
                            // navigating.
                            carInfoVM.validationFailed()
                        }else{
                            // Only reached with both slugs present. For make "a" and model "b" the
                            // path is "/new-cars/a/b/reviews".
                            NavigationMediator.navigateToModelReviewActivity(context,
                                getMakeUrlForModelReview(), model.getSelectedMakeModel()?.make, model.getSelectedMakeModel()?.model)
                        }
                    })
                }
                item {
                    SecondaryButton(
                        text = stringResource(R.string.write_a_review),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .semantics {
                                testTagsAsResourceId = true
                            }
                            .testTag("writeReviewBtn"),
                        true,
                        onClick = {
                            NavigationMediator.navigateToWriteReviewActivity(context)
                        })
                }
                item {
                    Text(stringResource(R.string.lbl_popular_reviewed_cars),
                        modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 16.dp),
                        fontSize = dpToSp(18.dp),
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato))
                    )
                }
                item {
                    // The slider is left out while the popular list is empty or there is no model.
                    if (model?.getPopularCarsList()?.isNotEmpty() == true) {
                        CarReviewHorizontalSlider(model.getPopularCarsList())
                    }
                }
                item {
                    Text(stringResource(R.string.lbl_recent_car_review),
                        modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 12.dp),
                        fontSize = dpToSp(18.dp),
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato))
                    )
                }
                // Each index doubles as part of the card's test tag, for example "review-0".
                itemsIndexed(reviewsList) { index, item ->
                    ReviewCard(item,
                        tag = "review-$index",
                        onClick = {
                            model?.trackEventForReadReview()
                            NavigationMediator.navigateToCarReviewDetailPage(context, item)
                        })
                    // Reaching the last review loads more data
                    if (index == reviewsList.size - 1){
                        // A fetch is requested each time the final card is composed. With a single
                        // review, index 0 equals size minus 1, so a fetch fires as soon as that
                        // card appears.
                        model?.fetchLandingData(context = context)
                    }
                }
            }
        }
    }
    fun getOperationPerformedListener() : IOperationPerformedListener{
        // The data is cast straight to Intent, so any other type throws ClassCastException. A
        // missing RESULT_CODE defaults to 0, which is not RESULT_OK, so it counts as a cancel.
        return IOperationPerformedListener{ data ->
            (data as Intent).let {
                if (data.getIntExtra("RESULT_CODE", 0) == Activity.RESULT_OK){
                    // The safe cast yields null when the extra is missing, and then no selection
                    // is stored.
                    val selectedMakeModel = data.getSerializableExtra("SELECTED_ITEM") as AdInformationSelectionListItem?
                    selectedMakeModel?.let {
                        vm.setSelectedMakeModel(it)
                        // The label comes from the view model after the selection is set, so the
                        // field shows the text for the new pick.
                        carInfoVM.textState.value = vm.selectedMakeModelLabel
                    }
                }
            }
            // Runs for OK and non-OK results alike, so the sheet always closes after any response.
            vm.hideModelSelectionBottomSheet()
        }
    }
    /**
     * Does not check the slugs itself. Callers must validate first, because string templates
     * render a missing slug as "null" inside the path.
     */
    fun getMakeUrlForModelReview() : String{
        val make = vm.getSelectedMakeModel()?.make?.slug
        val model = vm.getSelectedMakeModel()?.model?.slug
        return "/new-cars/$make/$model/reviews"
    }
    @Preview(
        name = "Light Mode",
        showBackground = true,
        showSystemUi = true,
        uiMode = Configuration.UI_MODE_NIGHT_NO
    )
    /**
     * Uses a null model so the layout renders without the view model or any data.
     */
    @Composable
    fun carReviewsLandingScreenPreview(){
        CarReviewsLandingScreen(null)
    }
}
