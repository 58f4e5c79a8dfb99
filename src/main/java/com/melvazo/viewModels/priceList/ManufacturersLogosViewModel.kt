/*
 * Holds the screen state for choosing a manufacturer and showing its car or bike price list, with
 * data from PriceListRepo. Each load method raises the loader and checks connectivity. It then
 * either sets noInternet or calls the matching fetch method. That method builds a URL from
 * BuildURLConfig, collects the repository's Resource stream inside Coroutines.default, parses
 * successful data with Gson and refills one of three observable lists. All three fetches share the
 * showLoader, showError and showNoResults flags, so whichever stream reports last decides what
 * those flags show.
 */
package com.melvazo.viewModels.priceList

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.dto.CarPriceList
import com.melvazo.dto.PriceDTO
import com.melvazo.dto.newcar.MakeAndLogoDTO
import com.melvazo.dto.newcar.MakeAndLogoListDTO
import com.melvazo.dto.prices.BikePriceListDTO
import com.melvazo.dto.prices.CarModelPriceDTO
import com.melvazo.repositories.PriceListRepo
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel

@HiltViewModel
class ManufacturersLogosViewModel @Inject constructor(
    val repo: PriceListRepo,
) : ViewModel() {
    /**
     * Replaced only when a non-empty make list arrives, so an empty or null response leaves the
     * previously shown makes in place.
     */
    private val manufacturerList = mutableStateListOf<MakeAndLogoDTO>()

    /**
     * Returns the snapshot-state list itself, not a copy, so readers see each clear and refill
     * made by fetchManufacturersLogosList.
     */
    fun getManufacturers(): List<MakeAndLogoDTO> {
        return manufacturerList
    }

    private val bikePriceList = mutableStateListOf<PriceDTO>()

    fun getBikePriceList(): List<PriceDTO> {
        return bikePriceList
    }

    private val carPriceList = mutableStateListOf<CarModelPriceDTO>()

    fun getCarPriceList(): List<CarModelPriceDTO> {
        return carPriceList
    }

    /**
     * Starts true, so the screen shows loading before the first fetch reports. It is set back to
     * false on Success, on Error, or when there is no network.
     */
    var showLoader: MutableState<Boolean> = mutableStateOf(true)

    var showError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Set when a response parses but holds an empty list. The list views use it to tell "nothing
     * found" apart from an error.
     */
    var showNoResults: MutableState<Boolean> = mutableStateOf(false)

    var noInternet: MutableState<Boolean> = mutableStateOf(false)

    private val gson = Gson()

    /**
     * The loader is raised before the network check so that the offline branch has something to
     * lower. noInternet is cleared only after the fetch has been started.
     */
    fun loadCarPrice(make: String) {
        showLoader.value = true
        if (NetworkUtils.isNetworkAvailable()) {
            fetchCarPriceList(make)
            noInternet.value = false
        } else {
            noInternet.value = true
            showLoader.value = false
        }
    }

    fun loadBikePrice(make: String) {
        showLoader.value = true
        if (NetworkUtils.isNetworkAvailable()) {
            fetchBikePriceList(make)
            noInternet.value = false
        } else {
            noInternet.value = true
            showLoader.value = false
        }
    }

    /**
     * moduleType is passed through unchanged. fetchManufacturersLogosList treats 4 as cars and
     * every other value as bikes.
     */
    fun loadManufacturersLogos(moduleType: Int) {
        showLoader.value = true
        if (NetworkUtils.isNetworkAvailable()) {
            fetchManufacturersLogosList(moduleType)
            noInternet.value = false
        } else {
            noInternet.value = true
            showLoader.value = false
        }
    }

    fun fetchManufacturersLogosList(moduleType: Int) {
        Coroutines.default(this) {
            // module type 4 selects car makes, anything else bike makes
            val newCarsMakeAndLogoUrl =
                if (moduleType == 4)
                    BuildURLConfig.getNewCarsMakeAndLogoUrl()
                else
                    BuildURLConfig.getNewBikesMakeAndLogoUrl()

            // The car-named repository call serves both car and bike makes. Only the URL chosen
            // above decides which list comes back.
            repo.getCarManufacturersLogos(newCarsMakeAndLogoUrl).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        // A null payload gives a null DTO, which skips the list update below. The
                        // loader and error flags are still cleared afterwards.
                        val dto = gson.fromJson(resource.data as JsonElement?, MakeAndLogoListDTO::class.java)
                        dto?.let {
                            // An empty list shows the no-results state but keeps the old
                            // manufacturers. The message is logged only if the resource carries
                            // one.
                            if (dto.makeAndLogosList.isEmpty()) {
                                showError.value = false
                                showNoResults.value = true
                                resource.message?.let { error ->
                                    Log.i("Error occurred", error)
                                }
                            } else {
                                // Clearing before addAll makes a repeated load replace the list
                                // rather than append duplicate makes.
                                manufacturerList.clear()
                                manufacturerList.addAll(dto.makeAndLogosList)
                                showNoResults.value = false
                            }
                        }
                        showLoader.value = false
                        showError.value = false
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }

    fun fetchBikePriceList(make: String) {
        Coroutines.default(this) {
            // The make is trimmed and each space becomes a hyphen, so " Royal Enfield " becomes
            // "Royal-Enfield". Two spaces in a row become "--".
            val bikePriceListURL =
                BuildURLConfig.getBikePriceListURL(
                    make.trim().replace(" ", "-")
                )
            Log.i("URL", bikePriceListURL)
            repo.getBikePriceList(bikePriceListURL).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        val bikePriceListDTO =
                            gson.fromJson(resource.data as JsonElement?, BikePriceListDTO::class.java)
                        bikePriceListDTO?.let {
                            // This test is true only for a non-null, empty models list. Unlike the
                            // manufacturer fetch, it also clears the previous prices, so an old
                            // list never shows next to the no-results state.
                            if (bikePriceListDTO.models?.isEmpty() == true) {
                                bikePriceList.clear()
                                showNoResults.value = true
                                resource.message?.let { error ->
                                    Log.i("Error occurred", error)
                                }
                            } else {
                                bikePriceList.clear()
                                bikePriceList.addAll(bikePriceListDTO.models)
                                showNoResults.value = false
                            }
                        }
                        // These flags are reset after every Success, whether or not the DTO
                        // parsed, so a later good response hides an earlier error.
                        showLoader.value = false
                        showError.value = false
                    }

                    is Resource.Error -> {
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }

    fun fetchCarPriceList(make: String) {
        Coroutines.default(this) {
            // The URL is built the same way as for bikes: trimmed, with each space replaced by a
            // hyphen.
            val carPriceListURL =
                BuildURLConfig.getCarPriceListURL(
                    make.trim().replace(" ", "-")
                )
            Log.i("URL", carPriceListURL)
            repo.getCarPriceList(carPriceListURL).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showLoader.value = true
                    }

                    is Resource.Success -> {
                        val carPriceListDTO =
                            gson.fromJson(resource.data as JsonElement?, CarPriceList::class.java)
                        carPriceListDTO?.let {
                            // This follows the bike rule: an empty models list clears the shown
                            // car prices and raises showNoResults.
                            if (carPriceListDTO.models?.isEmpty() == true) {
                                carPriceList.clear()
                                showNoResults.value = true
                                resource.message?.let { error ->
                                    Log.i("Error occurred", error)
                                }
                            } else {
                                carPriceList.clear()
                                carPriceList.addAll(carPriceListDTO.models)
                                showNoResults.value = false
                            }
                        }
                        showLoader.value = false
                        showError.value = false
                    }

                    is Resource.Error -> {
                        // An error leaves carPriceList as it was. Only the flags change, so the
                        // view must check showError to hide the old prices.
                        showLoader.value = false
                        showError.value = true
                    }
                }
            }
        }
    }
}
