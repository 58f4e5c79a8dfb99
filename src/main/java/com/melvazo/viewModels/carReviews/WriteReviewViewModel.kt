/*
 * Backs a car review form with Compose state and posts the finished review. The screen assigns
 * `context` first. Selection setters then fill the make, model, year and variant fields and build
 * a display label. The two validators check the car fields and the five ratings.
 * `postReviewIfConnectedToInternet` checks the network and starts `submitReview`. That method
 * builds the request through `getPostingObject`, collects the repository flow, toggles the loader
 * and error flags, and on a nonzero review id calls `navigateToDetailPage`. That call relies on
 * the `CarInformationDTO` that `getPostingObject` stored.
 */
package com.melvazo.viewModels.carReviews

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.core.components.formFields.SelectionFieldViewModel
import com.melvazo.core.components.formFields.TextFieldViewModel
import com.melvazo.core.components.formFields.ValidationStates
import com.melvazo.dto.CarInformationDTO
import com.melvazo.dto.carreviews.CarReviewObject
import com.melvazo.dto.carreviews.CarReviewPostObjectDTO
import com.melvazo.dto.carreviews.CarReviewPostResponseDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.methods.NavigationMediator
import com.melvazo.repositories.CarReviewsRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@HiltViewModel
class WriteReviewViewModel @Inject constructor(
    val repo: CarReviewsRepo
) : ViewModel() {

    // Variables
    var showProgressDialog = mutableStateOf(false)
    private lateinit var carReviewPostObject: CarReviewPostObjectDTO
    /**
     * Filled only by `getPostingObject` and read by `navigateToDetailPage`, so a post must be
     * built before navigation.
     */
    private lateinit var reviewObject: CarInformationDTO
    /**
     * Must be assigned before any of the lazy field view models below or any posting method is
     * used, since all of them read it.
     */
    lateinit var context: Context

    /**
     * Starts as `Cleared` and changes only when `ratingValidation` runs.
     */
    val rangeValidation: MutableState<ValidationStates> = mutableStateOf(ValidationStates.Cleared)

    /**
     * `carModelValidation` and `getPostingObject` read these; `setSelectedYear` and
     * `setSelectedVariant` assign year and variant, while the make and model setters only extend
     * the label.
     */
    var makeInfo: SelectedFilterInfo? = null
    var modelInfo: SelectedFilterInfo? = null
    var variantInfo: SelectedGenerationInfo? = null
    var modelYear: SelectedFilterInfo? = null

    var showLoader = mutableStateOf(false)

    var showYearSelectionBottomSheet = mutableStateOf(false)
    var showMakeSelectionBottomSheet = mutableStateOf(false)
    var finishActivity = mutableStateOf(false)
    var showVariantSelectionBottomSheet = mutableStateOf(false)

    var showErrorMessage = mutableStateOf(false)
    var showNoInternet = mutableStateOf(false)
    private var selectedMakeModelLabel = mutableStateOf("")

    private val gson: Gson = Gson()

    var styleRating = mutableFloatStateOf(0f)
    var comfortRating = mutableFloatStateOf(0f)
    var performanceRating = mutableFloatStateOf(0f)
    var fuelEconomyRating = mutableFloatStateOf(0f)
    var valueForMoneyRating = mutableFloatStateOf(0f)
    var reviewTitle: String = ""
    var reviewDetail: String = ""

    /**
     * Built on first access from string resources, so reading it before `context` is set throws.
     */
    val carInfoVM: SelectionFieldViewModel by lazy {
        SelectionFieldViewModel(
            icon = R.drawable.ic_car_info,
            title = context.getString(R.string.lbl_car_information_text),
            placeholder = context.getString(R.string.lbl_select_car_info_module_hint),
            error = context.getString(R.string.alert_car_model_missing)
        )
    }

    val reviewTitleVm: TextFieldViewModel by lazy {
        TextFieldViewModel(
            icon = R.drawable.ic_review_title,
            label = context.getString(R.string.lbl_review_title),
            helperText = context.getString(R.string.lbl_review_title_hint),
            errorText = context.getString(R.string.lbl_please_enter_review_title)
        )
    }

    val reviewVm: TextFieldViewModel by lazy {
        TextFieldViewModel(
            icon = R.drawable.ic_review_description,
            label = context.getString(R.string.lbl_write_review),
            helperText = context.getString(R.string.lbl_write_review_hint),
            errorText = context.getString(R.string.lbl_reivew_min_length_error)
        )
    }

    /**
     * The variant is optional here, matching `getPostingObject`, which sends empty ids when no
     * variant is chosen.
     */
    fun carModelValidation(): Boolean {
        return makeInfo != null && modelInfo != null && modelYear != null
    }

    fun ratingValidation(): Boolean {
        // Each rating is truncated to an Int before the check, so 0.5 counts as 0 and fails, while
        // 1.0 passes.
        if (
            styleRating.floatValue.toInt() != 0 &&
            comfortRating.floatValue.toInt() != 0 &&
            performanceRating.floatValue.toInt() != 0 &&
            fuelEconomyRating.floatValue.toInt() != 0 &&
            valueForMoneyRating.floatValue.toInt() != 0
        ) {
            // Besides returning the result, this records it in `rangeValidation` so the screen can
            // show the rating state.
            rangeValidation.value = ValidationStates.Success
            return true
        } else {
            rangeValidation.value = ValidationStates.Failed
            return false
        }
    }

    /// Bottom Sheet Show Hide Functions
    fun showYearSelectionBottomSheet() {
        showYearSelectionBottomSheet.value = true
    }

    fun hideYearSelectionBottomSheet() {
        showYearSelectionBottomSheet.value = false
    }

    fun showMakeSelectionBottomSheet() {
        showMakeSelectionBottomSheet.value = true
    }

    fun hideMakeSelectionBottomSheet() {
        showMakeSelectionBottomSheet.value = false
    }

    fun showVariantSelectionBottomSheet() {
        showVariantSelectionBottomSheet.value = true
    }

    fun hideVariantSelectionBottomSheet() {
        showVariantSelectionBottomSheet.value = false
    }

    /// Bottom Sheet Data Setting
    fun setSelectedYear(selection: SelectedFilterInfo?) {
        // Replaces the whole label with the year name, while the make, model and variant setters
        // append to it with a leading space.
        this.modelYear = selection
        selectedMakeModelLabel.value = selection?.name!!
    }

    fun setSelectedVariant(data: SelectedGenerationInfo?) {

        this.variantInfo = data

        if (data != null) {
            // With a label of "2020" and a variant named "GLi", this gives "2020 GLi".
            selectedMakeModelLabel.value = selectedMakeModelLabel!!.value + " " + data.getName()
        }
    }

    fun getSelectedMakeModelLabel(): String {
        return selectedMakeModelLabel.value
    }

    fun setSelectedMake(data: SelectedFilterInfo) {
        selectedMakeModelLabel.value = selectedMakeModelLabel!!.value + " " + data.getName()
    }

    fun setSelectedModel(data: SelectedFilterInfo) {
        selectedMakeModelLabel.value = selectedMakeModelLabel!!.value + " " + data.getName()
    }

    /// Posting Object
    fun getPostingObject(): CarReviewPostObjectDTO {

        // Requires `modelYear`, `makeInfo` and `modelInfo` to be non-null; `carModelValidation`
        // checks exactly these three.
        carReviewPostObject = CarReviewPostObjectDTO()

        val reviewObject = CarReviewObject()
        reviewObject.setModelyear(modelYear!!.name)

        reviewObject.setCarManufacturerId(this.makeInfo!!.getId())
        reviewObject.setCarModelId(this.modelInfo!!.getId())

        // With no variant, both the version id and the generation id are sent as empty strings
        // instead of being left unset.
        if (variantInfo != null) {
            reviewObject.setCarVersionId(variantInfo!!.getId())
        } else {
            reviewObject.setCarVersionId("")
        }
        if (variantInfo != null) {
            reviewObject.setCarModelGenerationId(variantInfo!!.getGenerationId().toString())
        }       else {
            reviewObject.setCarModelGenerationId("")
        }
        // Ratings are truncated and sent as text, so a rating of 4.7 is sent as "4".
        reviewObject.setStyleRating(styleRating.floatValue.toInt().toString())
        reviewObject.setComfortRating(comfortRating.floatValue.toInt().toString())
        reviewObject.setFuelEconomyRating(fuelEconomyRating.floatValue.toInt().toString())
        reviewObject.setValueForMoneyRating(valueForMoneyRating.floatValue.toInt().toString())
        reviewObject.setPerformanceRating(performanceRating.floatValue.toInt().toString())
        reviewObject.setTitle(reviewTitle)
        reviewObject.setBody(reviewDetail)
        reviewObject.setFamiliarity("1")

        carReviewPostObject = CarReviewPostObjectDTO().setCarReviewObject(reviewObject)

        // A separate car summary is kept so that, after a successful post, `navigateToDetailPage`
        // can pass the chosen make, model, year and variant to the detail page.
        this.reviewObject = CarInformationDTO()
        reviewObject.let {
            this.reviewObject.setModelYear(this.modelYear)
            this.reviewObject.setVersion(this.variantInfo)
            this.reviewObject.setModel(this.modelInfo)
            this.reviewObject.setMake(this.makeInfo)
        }

        return carReviewPostObject
    }

    /// Navigate To Detail Page
    fun navigateToDetailPage(reviewId: Int) {

        // Closes the current screen first when the stored context is an Activity, then opens the
        // detail page with the same context and the stored summary.
        if (context is Activity) {
            (context as Activity).finish()
        }

        Log.i("Review posted", "Successfully")
        NavigationMediator.navigateToCarReviewDetailPageWithReviewId(
            context,
            reviewId,
            reviewObject
        )
    }

    fun postReviewIfConnectedToInternet() {
        // Uses the stored `context` field for the submit call, so `context` must be set before
        // this runs.
        val isConnected: Boolean = NetworkUtils.isNetworkAvailable()
        if (!isConnected) {
            showNoInternet.value = true
        } else {
            showNoInternet.value = false
            submitReview(context)
        }
    }

    /**
     * Returns the coroutine job; each emission of the repository flow updates the loader and error
     * flags, in the order received.
     */
    fun submitReview(context: Context): Job {
        return Coroutines.default(this) {

            // The URL is force-unwrapped, so a null URL throws inside the coroutine before any
            // request is made.
            val url = BuildURLConfig.getWriteCarReviewUrl()

            showLoader.value = true

            repo.submitReview(
                url!!,
                com.melvazo.core.utilities.NetworkUtils.getPostingObject(getPostingObject())
            ).collect {
                when (it) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        // The success payload is read as a `JsonElement` and mapped with Gson; a
                        // missing body yields null and takes the rejection branch below.
                        val data = gson.fromJson(
                            it.data as JsonElement,
                            CarReviewPostResponseDTO::class.java
                        )
                        // A successful response with no body or a reviewId of 0 is handled as a
                        // rejection: the server message, if any, is shown in a dialog on the main
                        // thread and the user stays on the form.
                        if (data == null || data.reviewId == 0) {
                            // Dialogs need the main thread, so only the dialog call is switched to
                            // `Dispatchers.Main`.
                            withContext(Dispatchers.Main) {
                                if (!it.message.isNullOrEmpty()) {
                                    com.melvazo.dialogs.CustomDialogBox.showDialogWithoutTitle(
                                        context,
                                        it.message
                                    )
                                }
                            }
                            showLoader.value = false
                            return@collect
                        } else {
                            showLoader.value = false
                            showErrorMessage.value = false
                            showNoInternet.value = false
                            // Clears the error and offline flags before leaving, so they do not
                            // linger if the form is shown again.
                            navigateToDetailPage(data!!.reviewId)
                            return@collect
                        }
                    }

                    is Resource.Error -> {
                        // Errors only raise `showErrorMessage`; no message from the error is shown
                        // here.
                        showLoader.value = false
                        showErrorMessage.value = true
                        Log.i("Review posted", "Error occurred")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Callers compute each flag, for example from `carModelValidation` and `ratingValidation`, and
     * the form is valid only if all four are true.
     */
    fun allValidations(
        carModel: Boolean,
        title: Boolean,
        rating: Boolean,
        reviewDetail: Boolean
    ) = carModel && title && rating && reviewDetail

}
