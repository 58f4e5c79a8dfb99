/*
 * Shows a status screen with a horizontal slider of up to five buy-now accessory ads. onCreate
 * reads the intent extras, inflates the layout, binds the views and then starts a GET request with
 * this activity as the listener. The result comes back through onSuccess, which routes by request
 * code to showAccessoriesListResponse. That method converts and caps the list, attaches the
 * adapter and shows the slider. Tapping an item or View All opens another screen and finishes this
 * one.
 */
package com.melvazo.checkout.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.AdResult
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.homescreen.api.HomeScreenResponse
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.interfaces.OnItemSelectListener
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig

class FeedbackStatusScreen : ActivityBaseWithTopBar(), PwRequestListener {

    var inspection_s_id: String? = null
    var redirectionScreen: String? = null
    var paymentId: String? = null
    private lateinit var topSellingItemSliderContainer: LinearLayout
    private lateinit var topSellingRecyclerView: RecyclerView
    private lateinit var topSellingViewAll: TextView
    private var topSellingAccessoriesDataList: List<AdResult> = ArrayList()
    /**
     * Cap on slider items, applied in getUsedAccessoriesList: 8 results become the first 5, and 3
     * results stay 3.
     */
    private val HORIZONTAL_ADS_LIMIT =  5
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so these fields are already set while the base
        // class runs its own onCreate.
        extractExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_feedback_status_screen)
        initUI()
        // The fetch comes after initUI because the response handler writes to the lateinit views
        // bound there.
        fetchAccessories()
    }

    private fun initUI() {
        findViewById<View>(R.id.btn_done).setOnClickListener { this.finish() }
        topSellingItemSliderContainer = findViewById(R.id.top_selling_itemSliderContainer)
        topSellingRecyclerView = findViewById(R.id.top_selling_recyclerview)
        topSellingViewAll = findViewById(R.id.top_selling_viewMoreBtn)
        topSellingViewAll.setOnClickListener {
            //used parts listing param
            NavigationMediator.navigateToUsedParts(activity, "/accessories-spare-parts/search/-/buynow_1", EventParamValues.HomeMelvaZoAutoShopAdsWidgetViewAll.toString());
            finish()
        }
    }

    private fun extractExtras(){
        // With no intent or no extras, all three fields stay null.
        if(intent != null && intent.extras != null) {
            inspection_s_id = intent.getStringExtra("s_id")
            paymentId = intent.getStringExtra("PAYMENT_ID")
            redirectionScreen = intent.getStringExtra("redirection_screen")
        }
    }

    override fun resumeState() {}
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // Both callbacks return early on a finishing activity, so neither the dialog nor the views
        // are touched on a closing screen.
        if (this.isFinishing) return
        hideprogressDialog()
    }
    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (this.isFinishing) {return}
        hideprogressDialog()
        // Only GET_ACCESSORIES_STATUS is handled; a null responseDTO gives a null requestCode that
        // matches no branch, so the !! below is reached only with a non-null value.
        when (responseDTO?.requestCode) {
            NetworkRequestKey.GET_ACCESSORIES_STATUS -> {
                showAccessoriesListResponse(responseDTO!!)
            }
        }
    }

    private fun showAccessoriesListResponse(responseDTO: ResponseDTO) {
        // The cast relies on the response object being a HomeScreenResponse, the class passed to
        // performGetRequest in fetchAccessories.
        val response: HomeScreenResponse = responseDTO.responseObject as HomeScreenResponse
        topSellingAccessoriesDataList =
            getUsedAccessoriesList(response.topSellingAccessories)
        topSellingRecyclerView.adapter = AutoPartsAdsHorizontalWidgetAdapter(
            activity, topSellingAccessoriesDataList, getTopSellingItemSelectListener(), topSellingRecyclerView
        )
        topSellingRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        topSellingRecyclerView.setHasFixedSize(true)
        topSellingRecyclerView.isFocusable = false
        // Visibility is only ever switched on here, never off, so an empty result leaves the
        // container as the layout defines it.
        if (topSellingAccessoriesDataList.isNotEmpty())
            topSellingItemSliderContainer.visibility = View.VISIBLE
    }

    private fun fetchAccessories() {
        showProgressDialog()
        fillGetRequestObject(
            NetworkRequestKey.GET_ACCESSORIES_STATUS,
            BuildURLConfig.getAccessories(),
            this
        )
        iNetworkRequest.performGetRequest(
            HomeScreenResponse::class.java,
            getRequestObject
        )
    }

    private fun getTopSellingItemSelectListener(): OnItemSelectListener {
        // The index is a position in topSellingAccessoriesDataList, the same list handed to the
        // adapter, so both refer to the same item.
        return OnItemSelectListener { integer ->
            val intent : Intent = NavigationMediator.getDetailActivityIntentWithUrlSlugReturnFunction(
                activity,
                topSellingAccessoriesDataList[integer].urlSlug,
                EventParamValues.HomeMelvaZoTopProductsWidget.toString(),
                "/accessories-spare-parts/search/-/buynow_1"
            )
            activity.startActivity(intent)
            finish()
        }
    }

    private fun getUsedAccessoriesList(accessoriesList: List<AdResultThinVersionDTO>?): List<AdResult> {
        val usedAccessoriesAdsList = ArrayList<AdResult>()
        // A null input skips conversion and returns the empty list.
        if (accessoriesList != null) {
            for (adResultThinVersionDTO in accessoriesList) {
                val adResult : AdResult = UsedAccessorySearchResult(adResultThinVersionDTO)
                adResult.isBuyNowAd = true
                usedAccessoriesAdsList.add(adResult)
            }
            // subList is copied into a new ArrayList, so 8 converted ads become a list holding
            // items 0 through 4.
            return if (usedAccessoriesAdsList.size > HORIZONTAL_ADS_LIMIT) {
                ArrayList(usedAccessoriesAdsList.subList(0, HORIZONTAL_ADS_LIMIT))
            } else {
                usedAccessoriesAdsList
            }
        }
        return usedAccessoriesAdsList
    }

    override fun getScreenNameForAnalytics() = "PaymentStatus"
    override fun shouldAddNativeActionBar()  = false
}
