/*
 * Backs the car reviews landing screen. It pages through recent reviews, rebuilds the popular cars
 * row, and holds the make/model picked in a bottom sheet. fetchLandingData runs in a coroutine and
 * asks for the next page. On success it appends reviews to reviewsList, replaces popularCarsList,
 * and overwrites currentPage and totalPages from the server's pagination info, so later calls stop
 * after the last page. Each popular item's click action resolves make and model from its URL
 * through getCarInfoFromSlug and the local database, then opens the model review screen.
 */
package com.melvazo.viewModels.carReviews

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.analytics.trackEvent
import com.melvazo.composeComponents.horizontalListView.CarReviewItem
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.db.PWDBHelper
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.search.AdInformationSelectionListItem
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.repositories.CarReviewsRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarReviewsLandingViewModel @Inject constructor(val repo: CarReviewsRepo) : ViewModel() {

    /**
     * Zero before any fetch; it is incremented before each request, so the first call asks for
     * page 1.
     */
    private var currentPage = 0
    private var selectedMakeModel: AdInformationSelectionListItem? = null
    private val reviewsList = mutableStateListOf<CarReviewDetailDTO>()
    fun getReviewsList(): List<CarReviewDetailDTO> = reviewsList
    private val popularCarsList = mutableStateListOf<CarReviewItem>()
    fun getPopularCarsList(): List<CarReviewItem> = popularCarsList
    /**
     * Starts at 1 so the first call passes the currentPage >= totalPages check, since 0 < 1; each
     * success replaces it with the server's count.
     */
    private var totalPages = 1
    var showLoader = mutableStateOf(true)
    var showModelSelectionBottomSheet = mutableStateOf(false)
    /**
     * Reads a Compose state, so composables showing the label redraw when setSelectedMakeModel
     * changes it.
     */
    val selectedMakeModelLabel
        get() = selectedMakeModelLabelState.value
    private val selectedMakeModelLabelState = mutableStateOf("")
    private val gson = Gson()

    // Looks up make and model by the third and fourth path segments of the review URL
    fun getCarInfoFromSlug(context: Context, url: String): AdInformation = AdInformation().also {
        // Example: "/ur/reviews/make-x/model-y" becomes "/reviews/make-x/model-y", which splits to
        // ["", "reviews", "make-x", "model-y"], giving make-x at index 2 and model-y at index 3.
        val cleanUrl = if (url.contains("ur")) url.replace("ur/".toRegex(), "")
        else url
        // Dropping trailing empty pieces lets a trailing slash pass; the leading empty piece
        // stays, which is why the make sits at index 2.
        val url_attrs = cleanUrl.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val db = PWDBHelper(context)
        it.make = db.getDbData(" car_makes ", "url_slug", url_attrs[2])
        it.model = db.getDbData(" car_models ", "url_slug", url_attrs[3])
    }

    fun showModelSelectionBottomSheet(){
        showModelSelectionBottomSheet.value = true
    }

    fun hideModelSelectionBottomSheet(){
        showModelSelectionBottomSheet.value = false
    }

    fun setSelectedMakeModel(selection: AdInformationSelectionListItem) {
        selectedMakeModel = selection
        // Example: make "A" and model "B" give "A B"; with no make name the label starts with a
        // space.
        selectedMakeModelLabelState.value = "${selectedMakeModel?.make?.name ?: ""} ${selectedMakeModel?.model?.name}"
    }

    fun getSelectedMakeModel(): AdInformationSelectionListItem? = selectedMakeModel


    fun fetchLandingData(context: Context) {
        Coroutines.default(this){
            // Once the last page reported by the server has been fetched, further calls do
            // nothing, and the loader is shown only for a page that is fetched.
            if (currentPage >= totalPages) return@default
            showLoader.value = true
            currentPage++
            repo.getCarReviews(BuildURLConfig.getCarReviewLandingPageURL(currentPage)).collect { res ->
                when (res) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        res.data?.let { data ->
                            val carReviews = gson.fromJson(data, CarReviewGetObjectLandingPage::class.java)
                            totalPages = carReviews.paginationInfoDTO.totalPages
                            // The server's page number replaces the local counter, so the next
                            // call continues from what the server reports.
                            currentPage = carReviews.paginationInfoDTO.pageNum

                            // Reviews are appended page after page and never cleared here, so the
                            // list keeps every page fetched by this instance.
                            reviewsList.addAll(carReviews.recentReviewsDTO)

                            // Items are gathered here and added in one addAll after the loop.
                            val popularCars = arrayListOf<CarReviewItem>()

                            // The row is replaced only when the page carries a most-reviewed list;
                            // when it is absent, the old items stay and an empty batch is added.
                            carReviews.mostReviewedCarsDTO?.let {
                                popularCarsList.clear()
                                // Each tag uses the item's position, e.g. "popularReview-0" for
                                // the first.
                                it.forEachIndexed { index, it ->
                                    popularCars.add(
                                        CarReviewItem(
                                            title = it.titleMostReviewedCars,
                                            rating = it.ratingMostReviewedCars.toFloat(),
                                            reviewCount = it.countReviewMostReviewedCars,
                                            imageUrl = it.pictureMostReviewedCars.mediumPic,
                                            tag = "popularReview-$index",
                                            onClickAction = {
                                                val carInfoFromSlug = getCarInfoFromSlug(context, it.urlMostReviewedCars)
                                                carInfoFromSlug?.let { it1 ->
                                                    NavigationMediator.navigateToModelReviewActivity(
                                                        context,
                                                        it.urlMostReviewedCars,
                                                        carInfoFromSlug.make,
                                                        carInfoFromSlug.model
                                                    )
                                                }
                                            }
                                        )
                                    )
                                }
                            }
                            popularCarsList.addAll(popularCars)
                        }
                        // Hidden even when the success payload is null and nothing was added.
                        showLoader.value = false
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                    }
                }
            }
        }
    }

    /**
     * Logs a ReadReview event tagged with car, new and the landing screen name.
     */
    fun trackEventForReadReview(){
        trackEvent(Events.ReadReview, EnumToStringValueHashMap().apply {
            put(EventParamKeys.Category, EventParamValues.Car)
            put(EventParamKeys.SubCategory, EventParamValues.New)
            put(EventParamKeys.ScreenName, ScreenNames.CarReviewLanding)
        })
    }
}
