/*
 * Backs a seller's profile listing screen. It reads the ad type from a URL slug, fetches that
 * seller's ads one page at a time through the injected repo, and exposes Compose state for the
 * accumulated rows, the total count and the loader, shimmer and error flags. getResults routes to
 * one of three paging functions. Each takes pageMutex, advances currentPage, collects the repo
 * flow and updates the state from Loading, Success or Error items. All three share currentPage,
 * totalPages, results and errorMessage, and reload is the only path that zeroes currentPage and
 * empties results.
 */
package com.melvazo.listings.sellerProfileListing

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.NewSearchUsedAccessoryAds
import com.melvazo.dto.NewSearchUsedBikeAds
import com.melvazo.dto.NewSearchUsedCarAds
import com.melvazo.enums.AdType
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class SellerProfileViewModel @Inject constructor(val repo: SellerProfileRepo) : ViewModel()
{
    /**
     * Shown while a page request is in flight: set by each Loading item and cleared on Success or
     * Error.
     */
    private val _showLoader = mutableStateOf(false)
    val showLoader: State<Boolean> get() = _showLoader

    /**
     * Starts true so the placeholder shows before the first response. The first Success or Error
     * turns it off, and nothing turns it back on, not even reload.
     */
    private val _showShimmer = mutableStateOf(true)
    val showShimmer: State<Boolean> get() = _showShimmer

    /**
     * Set only for errors that Util.isNetworkError classifies as network failures; the next
     * Loading item clears it along with _showOtherError.
     */
    private val _showInternetError = mutableStateOf(false)
    val showInternetError: State<Boolean> get() = _showInternetError

    private val _showOtherError = mutableStateOf(false)
    val showOtherError: State<Boolean> get() = _showOtherError

    /**
     * Falls back to the other_error resource when no message has been stored or the stored one is
     * empty.
     */
    fun getErrorMessage(context: Context): String = if (errorMessage.isNullOrEmpty()) {
        context.getString(
            R.string.other_error
        )
    } else errorMessage!!

    private val _showNoResultsView = mutableStateOf(false)

    /**
     * Grows by one page per successful request and is emptied only by reload.
     */
    private var _results = mutableStateListOf<AdResult>()
    val results: SnapshotStateList<AdResult> get() = _results

    /**
     * Holds the server's total count from the latest Success, not the number of rows in results; a
     * missing count becomes 0.
     */
    private var _resultCount = mutableIntStateOf(0)
    val resultCount: State<Int> get() = _resultCount

    /**
     * Number of the last page requested; 0 means none yet, so the first call asks for page 1.
     */
    private var currentPage = 0
    /**
     * Serialises the paging functions and reload so the bound check, the increment and the request
     * happen as one step. A second call made while a page is loading waits, then rechecks the
     * bound against the updated totalPages.
     */
    private val pageMutex = Mutex()
    /**
     * Starts at 1 so the first request passes the bound before any response is known. Each Success
     * overwrites it, and reload leaves it unchanged.
     */
    private var totalPages: Int = 1

    /**
     * Written by getResults for a blank slug and by each non-network Error; read through
     * getErrorMessage.
     */
    private var errorMessage: String? = null
    private val gson: Gson = Gson()

    /**
     * A null or empty slug raises the other-error flag with the something_went_wrong text and
     * makes no request. A type other than CAR, BIKE or ACCESSORY falls into the empty else branch
     * and changes no state.
     */
    fun getResults(context: Context, urlSlug : String?): Job = Coroutines.default {
        if(urlSlug.isNullOrEmpty())
        {
            errorMessage = context.getString(R.string.something_went_wrong)
            _showOtherError.value = true
        }
        else
        {
            when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
                AdType.CAR -> {
                    getUserCarAds(urlSlug)
                }
                AdType.BIKE -> {
                    getUserBikeAds(urlSlug)
                }
                AdType.ACCESSORY -> {
                    getUserAutostoreAds(urlSlug)
                }
                else -> {}
            }
        }

    }
    /**
     * Loads the next page of car ads. With totalPages 3 and currentPage 3 the bound fails, so the
     * call returns without a request or any state change.
     */
    fun getUserCarAds(urlSlug: String) = Coroutines.default {
        pageMutex.withLock {
        if (currentPage < totalPages) {
            currentPage++
            val url = BuildURLConfig.getAdUrlForUserProfile(
                currentPage,
                urlSlug,
                null
            )
            // onStart puts a Loading item ahead of anything the repo emits, so the flags are reset
            // before each request's first result. The !! throws if the URL builder returns null.
            repo.getUserCarAds(url!!).onStart {
                emit(Resource.Loading(null))
            }.collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                        _showNoResultsView.value = false
                        _showInternetError.value = false
                        _showOtherError.value = false
                    }
                    is Resource.Success -> {
                        // data is cast to JsonElement before Gson maps it to the car response
                        // type. A null adsResponse is turned by the safe calls below into no rows,
                        // one total page and a count of 0.
                        val adsResponse = gson.fromJson(
                            it.data as JsonElement,
                            NewSearchUsedCarAds::class.java
                        )

                        val results = adsResponse?.results
                        totalPages = adsResponse?.totalPages ?: 1
                        // Appends rather than replaces, so earlier pages stay listed. An empty
                        // page still sets the no-results flag even when results already holds rows
                        // from earlier pages.
                        if (results.isNullOrEmpty()) {
                            _showNoResultsView.value = true
                        } else {
                            _results.addAll(results)
                            _showNoResultsView.value = false
                        }

                        _showLoader.value = false
                        _showShimmer.value = false

                        _resultCount.intValue = adsResponse?.resultCount ?: 0
                    }
                    is Resource.Error -> {
                        // Roll the page back so the same page is requested again
                        currentPage--
                        _showShimmer.value = false
                        _showLoader.value = false
                        // Network errors only raise the internet flag and leave errorMessage as it
                        // was; any other error stores its message for getErrorMessage.
                        val isInternetError = Util.isNetworkError(it.message)
                        if (isInternetError)
                            _showInternetError.value = true
                        else {
                            errorMessage = it.message
                            _showOtherError.value = true
                        }
                    }
                }
            }
        }
        }
    }
    /**
     * Same flow as getUserCarAds, with each page mapped to the bike response type.
     */
    fun getUserBikeAds(urlSlug: String) = Coroutines.default {
        pageMutex.withLock {
        if (currentPage < totalPages) {
            currentPage += 1
            val url = BuildURLConfig.getAdUrlForUserProfile(
                currentPage,
                urlSlug,
                null
            )
            repo.getUserBikeAds(url!!).onStart {
                emit(Resource.Loading(null))
            }.collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                        _showNoResultsView.value = false
                        _showInternetError.value = false
                        _showOtherError.value = false
                    }
                    is Resource.Success -> {
                        val adsResponse = gson.fromJson(
                            it.data as JsonElement,
                            NewSearchUsedBikeAds::class.java
                        )
                        val results = adsResponse?.results
                        totalPages = adsResponse?.totalPages ?: 1
                        if (results.isNullOrEmpty()) {
                            _showNoResultsView.value = true
                        } else {
                            _showNoResultsView.value = false
                            _results.addAll(results)
                        }
                        _showLoader.value = false
                        _showShimmer.value = false

                        _resultCount.intValue = adsResponse?.resultCount ?: 0
                    }
                    is Resource.Error -> {
                        // Roll the page back so the same page is requested again
                        currentPage--
                        _showShimmer.value = false
                        _showLoader.value = false
                        val isInternetError = Util.isNetworkError(it.message)
                        if (isInternetError)
                            _showInternetError.value = true
                        else {
                            errorMessage = it.message
                            _showOtherError.value = true
                        }
                    }
                }
            }
        }
        }
    }
    /**
     * Same flow as getUserCarAds, but the URL comes from getAdUrlAPI20 and pages map to the
     * accessory response type.
     */
    fun getUserAutostoreAds(urlSlug: String) = Coroutines.default {
        pageMutex.withLock {
        if (currentPage < totalPages) {
            currentPage += 1
            val url = BuildURLConfig.getAdUrlAPI20(
                currentPage,
                urlSlug,
                null
            )
            repo.getUserAutostoreAds(url!!).onStart {
                emit(Resource.Loading(null))
            }.collect {
                when (it) {
                    is Resource.Loading -> {
                        _showLoader.value = true
                        _showNoResultsView.value = false
                        _showInternetError.value = false
                        _showOtherError.value = false
                    }
                    is Resource.Success -> {
                        val adsResponse = gson.fromJson(
                            it.data as JsonElement,
                            NewSearchUsedAccessoryAds::class.java
                        )
                        val results = adsResponse?.results
                        totalPages = adsResponse?.totalPages ?: 1
                        if (results.isNullOrEmpty()) {
                            _showNoResultsView.value = true
                        } else {
                            _showNoResultsView.value = false
                            _results.addAll(results)
                        }
                        _showLoader.value = false
                        _showShimmer.value = false

                        _resultCount.intValue = adsResponse?.resultCount ?: 0
                    }
                    is Resource.Error -> {
                        // Roll the page back so the same page is requested again
                        currentPage--
                        _showShimmer.value = false
                        _showLoader.value = false
                        val isInternetError = Util.isNetworkError(it.message)
                        if (isInternetError)
                            _showInternetError.value = true
                        else {
                            errorMessage = it.message
                            _showOtherError.value = true
                        }
                    }
                }
            }
        }
        }
    }
    /**
     * Resets paging under pageMutex so no paging function can increment currentPage between the
     * zeroing and the clear. The lock is released before getResults, whose paging function takes
     * it again.
     */
    fun reload(context: Context,urlSlug: String?) {
        Coroutines.default {
            pageMutex.withLock {
                currentPage = 0
                // The list is empty from here until the first page arrives, and the shimmer stays
                // off because reload does not reset it.
                _results.clear()
            }
            getResults(context,urlSlug)
        }
    }
}
