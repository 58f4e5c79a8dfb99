/*
 * Base screen for car comparisons. Subclasses supply the comparison DTO, the request URL and the
 * featured-comparisons action. The base class sends a GET request keyed COMPARE_CARS whose result
 * is parsed as CarComparisonResultDTO. It also turns an initial result into a short "hot
 * comparisons" list and shows it in a RecyclerView. The list is kept in a field so that a tapped
 * position can be mapped back to its url and fetched through the same request path. Set
 * recyclerView, for example with withRecyclerView, and llRecyclerView before rendering, because
 * both are dereferenced with !!.
 */
package com.melvazo.activities.car.comparison

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.activities.base.NetworkRetryActivity
import com.melvazo.adapters.carcomparison.HotCarComparsionFeaturesAdapter
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carcomparison.CarComparisonCombinedFeaturesDTO
import com.melvazo.dto.carcomparison.CarComparisonDTO
import com.melvazo.dto.carcomparison.CarComparisonInitialResultDTO
import com.melvazo.dto.carcomparison.CarComparisonResultDTO
import com.melvazo.dto.carcomparison.CarFeatureComparison
import com.melvazo.dto.search.AdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Util
import java.util.ArrayList

/**
 * Acts as its own network listener (PwRequestListener) and as the list's click listener
 * (OnItemSelectListenerWithTwoPosition), so responses and taps both come back to this instance.
 */
abstract class CarComparisonBaseActivity : NetworkRetryActivity(), PwRequestListener, OnItemSelectListenerWithTwoPosition {
    /**
     * Must be non-null before renderHotComparisons runs, which dereferences it three times with
     * !!.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Container whose visibility follows whether the hot-comparisons list is empty; it must be set
     * whenever that list can be empty.
     */
    var llRecyclerView: LinearLayout? = null
    var carComparisonInitialResultDTO: CarComparisonInitialResultDTO? = null
    /**
     * Rebuilt on every getCarComparsisonCombinedList call; itemClicked and
     * hideHotComparisonsRecyclerView read it with !! and throw if it was never built.
     */
    private var carComparisonCombinedFeaturesDTOs: MutableList<CarComparisonCombinedFeaturesDTO>? = null

    abstract fun getCarComparisonDTO(): CarComparisonDTO?
    abstract fun getRequestUrl(): String?
    abstract fun getFeaturedComparisonsAction(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getScreenNameForAnalytics(): String {
        return "Car Comparison"
    }

    /**
     * Shows the progress dialog first, then fills the shared request object with this activity as
     * listener. The result arrives later in onSuccess or onFailure.
     */
    fun performRequest(url: String?) {
        showProgressDialog()
        fillGetRequestObject(NetworkRequestKey.COMPARE_CARS, url, this)
        getiNetworkRequest().performGetRequest(CarComparisonResultDTO::class.java, getRequestObject)
    }

    fun getAdInformationObject(
        makeSelectedFilterInfo: SelectedFilterInfo?,
        modelSelectedFilterInfo: SelectedFilterInfo?
    ): AdInformation {
        return AdInformation(makeSelectedFilterInfo, modelSelectedFilterInfo)
    }

    /**
     * Only RESULT_OK is handled, and any other result code is ignored entirely. Request codes 239
     * and 240 both reload from getRequestUrl(), and other codes go to super.
     */
    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 239) {
                performRequest(getRequestUrl())
            } else if (requestCode == 240) {
                performRequest(getRequestUrl())
            } else {
                super.onOperationsPerformedResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Does nothing here, so a successful response causes no action in this class.
     */
    override fun onSuccess(responseDTO: ResponseDTO) {}
    /**
     * Builds the list first, which also sets the container's visibility, then attaches the layout
     * manager and the adapter to recyclerView.
     */
    fun renderHotComparisons(carComparisonInitialResultDTO: CarComparisonInitialResultDTO) {
        val carComparisonsAdapter = HotCarComparsionFeaturesAdapter(
            recyclerView, this, getCarComparsisonCombinedList(carComparisonInitialResultDTO),
            0
        )
        recyclerView!!.layoutManager = Util.getLayoutManager(context, recyclerView, 0)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setAdapter(carComparisonsAdapter)
    }

    /**
     * Produces at most three entries: the main comparison, then the first two feature comparisons.
     * For example, a non-null main and four features give main, feature[0] and feature[1]. A null
     * main and an empty or null feature list give an empty list, and the section is hidden.
     */
    fun getCarComparsisonCombinedList(carComparisonInitialResultDTO: CarComparisonInitialResultDTO): List<CarComparisonCombinedFeaturesDTO> {
        carComparisonCombinedFeaturesDTOs = ArrayList()
        if (carComparisonInitialResultDTO.carComparisonMainComparison != null) {
            carComparisonCombinedFeaturesDTOs?.add(
                CarComparisonCombinedFeaturesDTO(
                    carComparisonInitialResultDTO.carComparisonMainComparison!!.title,
                    carComparisonInitialResultDTO.carComparisonMainComparison!!.url,
                    carComparisonInitialResultDTO.carComparisonMainComparison!!.carComparisonPictures1,
                    carComparisonInitialResultDTO.carComparisonMainComparison!!.carComparisonPictures2
                )
            )
        }
        if (carComparisonInitialResultDTO.carFeatureComparisons != null) {
            if (carComparisonInitialResultDTO.carFeatureComparisons!!.size > 0) {
                carComparisonCombinedFeaturesDTOs?.add(
                    CarComparisonCombinedFeaturesDTO(
                        (carComparisonInitialResultDTO.carFeatureComparisons!![0] as CarFeatureComparison).title,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![0] as CarFeatureComparison).url,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![0] as CarFeatureComparison).carComparisonPictures1,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![0] as CarFeatureComparison).carComparisonPictures2
                    )
                )
            }
            if (carComparisonInitialResultDTO.carFeatureComparisons!!.size > 1) {
                carComparisonCombinedFeaturesDTOs?.add(
                    CarComparisonCombinedFeaturesDTO(
                        (carComparisonInitialResultDTO.carFeatureComparisons!![1] as CarFeatureComparison).title,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![1] as CarFeatureComparison).url,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![1] as CarFeatureComparison).carComparisonPictures1,
                        (carComparisonInitialResultDTO.carFeatureComparisons!![1] as CarFeatureComparison).carComparisonPictures2
                    )
                )
            }
        }
        // Visibility is updated as a side effect here, so every rebuild also refreshes the section
        // in the UI.
        hideHotComparisonsRecyclerView()
        return carComparisonCombinedFeaturesDTOs!!
    }

    /**
     * Precondition: the list has been built at least once, otherwise the !! throws.
     */
    fun hideHotComparisonsRecyclerView() {
        // Hides the section for an empty result and shows it again for a later non-empty one.
        if (carComparisonCombinedFeaturesDTOs!!.size == 0) {
            llRecyclerView!!.visibility = View.GONE
        } else {
            llRecyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * position indexes the last built list, so a stale or out-of-range position throws;
     * childPosition is ignored. The url is passed through BuildURLConfig.getCarComparisonUrl
     * before being requested.
     */
    override fun itemClicked(position: Int, childPosition: Int) {
        val url = carComparisonCombinedFeaturesDTOs!![position].url
        val urlWithPrefix = BuildURLConfig.getCarComparisonUrl(url)
        performRequest(urlWithPrefix)
    }

    /**
     * Hands the server's error message to the retry display.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO) {
        showRetryIfNecassory(errorResponseDTO.message)
    }

    /**
     * Retry path: repeats the request with the subclass's current URL.
     */
    override fun getDataFromServer() {
        performRequest(getRequestUrl())
    }

    override fun resumeState() {}
    /**
     * Fluent setter that returns this so calls can be chained.
     */
    fun withRecyclerView(recyclerView: RecyclerView?): CarComparisonBaseActivity {
        this.recyclerView = recyclerView
        return this
    }

    fun withCarComparisonInitialResultDTO(carComparisonInitialResultDTO: CarComparisonInitialResultDTO?): CarComparisonBaseActivity {
        this.carComparisonInitialResultDTO = carComparisonInitialResultDTO
        return this
    }

    /**
     * Always returns false for this screen.
     */
    override fun firstPageReqFailed(): Boolean {
        return false
    }

    companion object {
        const val VS = " vs "
    }
}
