/*
 * Loads the new car models of one manufacturer and exposes the result as Compose state for the
 * screen. Callers set makeSlug, then call checkConnectedToInternet, which starts fetchNewCarList
 * only when a network is available. The fetch collects the repository's Resource flow: Loading
 * shows the loader, Success parses the JSON body with Gson into the title, model list and video
 * list, and Error hides the loader and raises showError. Every field is replaced only by a later
 * fetch.
 */
package com.melvazo.viewModels

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.core.data.video.VideoDetails
import com.melvazo.dto.newcar.NewCarModelDTO
import com.melvazo.dto.newcar.NewCarModelsListDTO
import com.melvazo.repositories.NewCarListingRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewCarListingViewModel
@Inject
constructor(
    val repo: NewCarListingRepo,
) : ViewModel() {
    // Read by fetchNewCarList to build the request URL, so it must be set before fetching.
    var makeSlug: String? = null
    private val gson = Gson()
    private var newCarModelsList: NewCarModelsListDTO? = null
    private var lstModels: MutableList<NewCarModelDTO>? = null
    var videoList: MutableList<VideoDetails>? = null
        private set
    var pageTitle: MutableState<String> = mutableStateOf("")
    var showLoader: MutableState<Boolean> = mutableStateOf(false)
    var showError: MutableState<Boolean> = mutableStateOf(false)
    var noCar: MutableState<Boolean> = mutableStateOf(false)
    val noInternet: MutableState<Boolean> = mutableStateOf(false)
    var selectedVideoId: MutableState<String?> = mutableStateOf(null)

    // Holds the active models from the last parsed response and stays null until a fetch succeeds.
    fun getCarList(): MutableList<NewCarModelDTO>? = lstModels

    // When offline, no fetch starts and the previously loaded lists stay as they were.
    fun checkConnectedToInternet(context: Context) {
        if (NetworkUtils.isNetworkAvailable()) {
            fetchNewCarList(context)
            noInternet.value = false
        } else {
            noInternet.value = true
        }
    }

    fun fetchNewCarList(context: Context) {
        Coroutines.default(this) {
            showLoader.value = true
            val url = BuildURLConfig.getNewCarModelsListUrl(makeSlug)
            repo.getNewCarList(url).collect { result ->
                when (result) {
                    is Resource.Loading -> showLoader.value = true
                    is Resource.Success -> {
                        // A null body or a null parse result skips every update below, so the
                        // loader set earlier stays visible.
                        result.data?.let { body ->
                            val modelsList =
                                gson.fromJson(body, NewCarModelsListDTO::class.java)
                            modelsList?.let { dto ->
                                newCarModelsList = dto
                                pageTitle.value = newCarModelsList!!.manufacturerTitle
                                lstModels = dto.activeModels
                                // Rebuilt from the same response on each success, replacing the
                                // previous video list.
                                videoList = Util.convertVideoPbjNewCarToVideoDetailList(newCarModelsList!!.videos)
                                // A null list from the response leaves noCar unchanged, because
                                // only an empty non-null list counts as "no cars". A later
                                // non-empty result resets noCar to false.
                                if (lstModels?.isEmpty() == true) {
                                    noCar.value = true
                                } else if (lstModels != null) {
                                    noCar.value = false
                                }
                                showLoader.value = false
                                showError.value = false
                            }
                        }
                    }

                    is Resource.Error -> {
                        // The title and lists from an earlier success are kept; only the two flags
                        // change.
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }
}
