/*
 * Fetches the orders list with a GET request and shows it in a vertical RecyclerView. onCreate
 * starts the request, then initUI sets up the list. The result arrives through onSuccess or
 * onFailure. Both do nothing if the activity is finishing, and both hide the progress dialog.
 * Errors from the network or in the response body are shown in a dialog without a title.
 */
package com.melvazo.checkout.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.checkout.adapters.MyOrdersListAdapter
import com.melvazo.checkout.dto.MyOrdersListingResponseDTO
import com.melvazo.core.keys.ActivityRequestKeys
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dto.ResponseDTO
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.DebugHelper

/**
 * Admin Functionality for listing down the App Orders
 */
class MyOrdersListingActivity : BaseActivityWithToolbar(), PwRequestListener {

    //UI fields
    lateinit var rvOrdersList: RecyclerView

    //Data fields
    var myOrdersListingResponseDTO: MyOrdersListingResponseDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSuccess uses rvOrdersList, so initUI must have run before a successful response is
        // handled.
        fetchOrdersData()
        initUI()
    }

    fun initUI() {
        rvOrdersList = findViewById(R.id.rv_ordres_list) as RecyclerView
        rvOrdersList.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )
    }

    fun fetchOrdersData() {

        showProgressDialog()
        // The request key, URL and this listener are stored first. performGetRequest then reads
        // them back through getGetRequestObject().
        fillGetRequestObject(
            ActivityRequestKeys.FETCH_MY_ORDERS_LIST,
            BuildURLConfig.getMyOrdersUrl(),
            this
        )

        getiNetworkRequest()
            .performGetRequest(
                MyOrdersListingResponseDTO::class.java, getGetRequestObject()
            )
    }

    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        // Returning early avoids showing dialogs on an activity that is closing.
        if (isFinishing)
            return
        hideprogressDialog()

        CustomDialogBox.showDialogWithoutTitle(this, errorResponseDTO?.message)
    }

    override fun onSuccess(responseDTO: ResponseDTO?) {
        if (isFinishing)
            return
        hideprogressDialog()
        val myOrdersListingResponseDTO: MyOrdersListingResponseDTO? =
            responseDTO?.responseObject as MyOrdersListingResponseDTO?

        if (ValueVerificationHelper.isValueMissing(myOrdersListingResponseDTO?.getError())) {
            this.myOrdersListingResponseDTO = myOrdersListingResponseDTO
            showMyOrdersList()
        } else {
            CustomDialogBox.showDialogWithoutTitle(this, myOrdersListingResponseDTO?.getError())
        }
    }

    fun showMyOrdersList() {
        DebugHelper.printData(Gson().toJson(myOrdersListingResponseDTO))
        // When orders is null, run is skipped and the adapter is set to null, so the list stays
        // empty.
        rvOrdersList.adapter = myOrdersListingResponseDTO?.orders?.run {
            MyOrdersListAdapter(
                context,
                this,
                false,
                true,
                true,
                false
            )
        }
    }

    override fun resumeState() {
        //do nothing
    }

    override fun getScreenTitle(): String {
        return getString(R.string.my_orders)
    }

    override fun getContentViewResId(): Int {
        return R.layout.layout_my_orders_listing_activity
    }

    override fun getScreenNameForAnalytics(): String {
        // Fixed screen name reported to analytics.
        return "MyOrders/Listing"
    }

}
