/*
 * Holds Compose state for a paginated car review listing and loads one page per call from
 * CarReviewsRepo. Callers set make, model, version or slug, then call fetchReviewsListingData
 * repeatedly. Each call advances currentPage and appends that page's reviews to reviewsList, and
 * does nothing once currentPage reaches totalPages. resetPage clears the list and counter so a new
 * selection starts again from page one. Successful pages refresh the rating fields and variant
 * label, while empty results or errors set errorMessage and showError for the UI.
 */
package com.melvazo.viewModels.carReviews

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.dto.carreviews.CarModelReviewResultsDTO
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.repositories.CarReviewsRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarReviewsListingViewModel @Inject constructor(val repo: CarReviewsRepo): ViewModel() {

    /**
     * Zero means no page is loaded yet; it is incremented before each request, so the first
     * request asks for page 1.
     */
    private var currentPage = 0
    var make: SelectedFilterInfo? = null
    var model: SelectedFilterInfo? = null
    var version: SelectedGenerationInfo? = null
    var slug: String? = null
    val reviewsList = mutableStateListOf<CarReviewDetailDTO>()
    /**
     * Starting at 1 lets the first fetch pass the currentPage < totalPages check; after that the
     * server's pagination info replaces it.
     */
    private var totalPages = 1
    var showLoader = mutableStateOf(true)
    /**
     * Starts true and is cleared at the start of each fetch, so the error state shows until a
     * request begins.
     */
    var showError = mutableStateOf(true)
    var showVersionSelectionBottomSheet = mutableStateOf(false)
    var overallRating = mutableIntStateOf(0)
    var styleRating = mutableIntStateOf(0)
    var comfortRating = mutableIntStateOf(0)
    var performanceRating = mutableIntStateOf(0)
    var fuelEconomyRating = mutableIntStateOf(0)
    var valueForMoneyRating = mutableIntStateOf(0)
    var totalReviews = mutableIntStateOf(0)
    var reviewTitle = mutableStateOf("")
    var allVariantsLbl = "All Variants"
    /**
     * Rewritten after every successful page, to version's name when a version is set and to
     * allVariantsLbl otherwise.
     */
    var selectedVariant = mutableStateOf(allVariantsLbl)
    var errorMessage: String = ""
        private set

    private val gson = Gson()

    fun showVersionSelectionBottomSheet() {
        showVersionSelectionBottomSheet.value = true
    }

    fun hideModelSelectionBottomSheet(){
        showVersionSelectionBottomSheet.value = false
    }

    /**
     * totalPages is left as it was, but with currentPage back at 0 the next fetch passes the page
     * check whenever totalPages is at least 1.
     */
    fun resetPage() {
        currentPage = 0
        reviewsList.clear()
    }

    /**
     * Gives "make model" only when both names are present; if either is missing it returns null.
     */
    fun getPageTitle(): String?{
        if (make?.name != null && model?.name != null) {
            return "${make?.name} ${model?.name}"
        }
        return null
    }

    fun fetchReviewsListingData(context: Context) {
        Coroutines.default(this) {
            // Stops requests past the last page; with totalPages 3, the fourth call after three
            // loaded pages does nothing.
            if (currentPage < totalPages) {
                showLoader.value = true
                showError.value = false
                currentPage += 1
                // The trimmed value is written back to slug, so later calls build their URLs from
                // the slug without the trailing slash.
                slug?.let { carSlug ->
                    if (carSlug.endsWith("/")) slug = carSlug.dropLast(1)
                }
                // The slug URL is the default, and a set version switches the request to the
                // make/model/version URL for the same page.
                var apiUrl = BuildURLConfig.getModelReviewUrl(slug, currentPage)
                if (version != null){
                    apiUrl = BuildURLConfig.getCarReviewModelResultsUrl(make, model, version, currentPage)
                }

                repo.getCarReviewsListing(apiUrl).collect {
                    when (it) {
                        is Resource.Loading -> {
                            showLoader.value = true
                        }

                        is Resource.Success -> {

                            // convert the JSON payload to the review results DTO
                            val jsonElement = it.data as JsonElement
                            gson.fromJson(jsonElement, CarModelReviewResultsDTO::class.java)
                                ?.let { reviewListingDTO ->
                                    if (reviewListingDTO.reviewsCount == 0) {
                                        // With zero reviews only the error is set, and pagination,
                                        // ratings and the list keep their previous values.
                                        errorMessage = context.getString(R.string.no_car_review_exist)
                                        showError.value = true
                                    }
                                    else {
                                        totalPages = reviewListingDTO.paginationInfoDTO.totalPages
                                        // Realigns the local counter to the page number the server
                                        // reports having returned.
                                        currentPage = reviewListingDTO.paginationInfoDTO.pageNum
                                        reviewsList.addAll(reviewListingDTO.carReviewDetailDTOs)
                                        overallRating.intValue = reviewListingDTO.overAllRating
                                        styleRating.intValue = reviewListingDTO.ratingStyle
                                        comfortRating.intValue = reviewListingDTO.ratingComfort
                                        performanceRating.intValue = reviewListingDTO.ratingPerformance
                                        valueForMoneyRating.intValue = reviewListingDTO.ratingValueForMoney
                                        fuelEconomyRating.intValue = reviewListingDTO.ratingFuelEconomy
                                        totalReviews.intValue = reviewListingDTO.reviewsCount
                                        reviewTitle.value = reviewListingDTO.title

                                        if (version != null){
                                            selectedVariant.value = version!!.name
                                        } else {
                                            selectedVariant.value = allVariantsLbl
                                        }

                                        // Even when reviewsCount is nonzero, an empty accumulated
                                        // list still shows the error state.
                                        if (reviewsList.isEmpty()) {
                                            showError.value = true
                                        }
                                    }
                                }

                            // The loader is hidden after any success, including when Gson yields
                            // no DTO.
                            showLoader.value = false
                        }

                        is Resource.Error -> {
                            showLoader.value = false
                            // Every error result uses the same generic string, whatever caused the
                            // failure.
                            errorMessage = context.getString(R.string.other_error)
                            showError.value = true
                        }
                    }
                }
            }
        }
    }

}
