/*
 * Holds one car review, fetched by review id and make/model slugs, plus a Compose loader flag.
 * fetchReviewData runs in a coroutine, collects the repository flow and maps each Resource state
 * onto showLoader. On success it parses the payload with Gson and stores the DTO, which callers
 * read through getReviewData.
 */
package com.melvazo.viewModels.carReviews

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.dto.carreviews.CarReviewDetailGetObject
import com.melvazo.repositories.CarReviewsRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarReviewsDetailViewModel @Inject constructor(val repo: CarReviewsRepo) : ViewModel() {

    /**
     * Stays null until a successful parse or a setReviewData call; it is a plain field, so only
     * the showLoader change tells Compose to redraw.
     */
    private var reviewDTO: CarReviewDetailDTO? = null
    var showLoader = mutableStateOf(true)
    private val gson = Gson()

    fun setReviewData(data: CarReviewDetailDTO) {
        reviewDTO = data
    }

    fun getReviewData(): CarReviewDetailDTO? = reviewDTO

    fun fetchReviewData(reviewID: Int, makeSlug: String?, modelSlug: String?){
        Coroutines.default(this){
            showLoader.value = true
            // The detail URL needs both slugs, so without either no request is made and the loader
            // is cleared.
            if (makeSlug == null || modelSlug == null) {
                showLoader.value = false
                return@default
            }
            repo.getCarReviewDetail(
                url = BuildURLConfig.getCarReviewDetailUrl(
                    reviewID,
                    makeSlug,
                    modelSlug
                )
            ).collect {
                when (it) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }
                    is Resource.Success -> {
                        // When parsing yields null, any earlier review is kept, but the loader is
                        // still hidden below.
                        gson.fromJson(it.data, CarReviewDetailGetObject::class.java)?.let { reviewObject ->
                            setReviewData(reviewObject.carReviewDetailDTO)
                        }
                        showLoader.value = false
                    }
                    is Resource.Error -> {
                        showLoader.value = false
                    }
                }
            }
        }
    }
}
