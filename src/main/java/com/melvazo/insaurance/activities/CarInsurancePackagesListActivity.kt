/*
 * Lists the insurance packages offered for a car and lets the user pick one. onCreate sets up
 * layout and title, reads car, year, price and lead data from the intent, shows a progress bar in
 * place of the list and starts one GET request with this activity as listener. onSuccess or
 * onFailure then hides the progress bar. A successful response fills a vertical list whose item
 * clicks open the company plan screen for the tapped package. When an OK result arrives for
 * request code 284, this screen passes OK back and closes.
 */
package com.melvazo.insaurance.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.dto.selection.SelectedGenerationInfo
import com.melvazo.insaurance.adapter.CarInsurancePackagesListAdapter
import com.melvazo.insaurance.dto.InsurancePackagesListDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.NetworkUtils

class CarInsurancePackagesListActivity : ActivityBaseWithTopBar(), PwRequestListener {

    @JvmField var layoutView: View? = null
    @JvmField var rvCarInsurancePackagesList: RecyclerView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var carInformation: CarAdInformation? = null
    @JvmField var adapter: CarInsurancePackagesListAdapter? = null
    @JvmField var yearInformation: SelectedFilterInfo? = null
    @JvmField var estimatedPrice: String? = null
    @JvmField var carInsuranceLeadID: Int? = null
    @JvmField var number: String? = null
    @JvmField var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutView(layoutInflater.inflate(R.layout.layout_car_insurance_packages_list_activity, null))
        setContentView(layoutView)
        super.onCreate(savedInstanceState)
        setChildActivityTitle(screenTitle)
        // Extras are read before fetchInsurancePackages, which needs carInformation and
        // estimatedPrice to build its URL.
        extractIntentExtras()
        initUI()
        fetchInsurancePackages()
    }

    fun extractIntentExtras() {
        // These non-null casts throw if CAR_INFO or YEAR_INFO is missing, and CAR_INSURANCE_ID
        // falls back to 0.
        carInformation = intent.getSerializableExtra("CAR_INFO") as CarAdInformation
        yearInformation = intent.getSerializableExtra("YEAR_INFO") as SelectedFilterInfo
        estimatedPrice = intent.getStringExtra("ESTIMATED_PRICE")
        carInsuranceLeadID = intent.getIntExtra("CAR_INSURANCE_ID", 0)
        number = intent.getStringExtra("LEAD_NUMBER")
        name = intent.getStringExtra("LEAD_NAME")
    }

    override fun getLayoutView(): View? {
        return layoutView
    }

    fun setLayoutView(layoutView: View?): CarInsurancePackagesListActivity? {
        this.layoutView = layoutView
        return this
    }

    override fun resumeState() {

    }

    override fun getScreenNameForAnalytics(): String {
        return "CarInsurance/PackagesList"
    }

    fun initUI() {
        rvCarInsurancePackagesList = findViewById<RecyclerView>(R.id.rv_car_insurance_packages_list)
        // The list stays hidden and the progress bar visible until a successful response swaps
        // them; after a failure only the progress bar is hidden.
        rvCarInsurancePackagesList?.setVisibility(View.GONE)

        progressBar = findViewById<ProgressBar>(R.id.progressbar_insurance_packages_list_activity)
        progressBar?.setVisibility(View.VISIBLE)
    }

    fun fetchInsurancePackages() {
        // Capacity comes from the version, which must be a SelectedGenerationInfo when present;
        // with no version the literal string "null" is sent instead.
        val carCapacity = if (carInformation?.getVersion() != null) {
            (carInformation?.getVersion() as SelectedGenerationInfo).getCapacity()
        } else {
            "null"
        }
        // The model is required: a null carInformation or model throws here before any request is
        // made.
        val carID = carInformation?.getModel()!!.id

        val url = BuildURLConfig.getUrlToFetchInsurancePackages(carCapacity,
            estimatedPrice, carID)
        // Registers this activity as listener under FETCH_INSURANCE_PACKAGES; the GET then reads
        // that stored request object, so the fill must come first.
        fillGetRequestObject(NetworkRequestKey.FETCH_INSURANCE_PACKAGES, url, this)
        iNetworkRequest.performGetRequest(InsurancePackagesListDTO::class.java, getGetRequestObject())
    }

    val screenTitle: String
        get() = this.getString(R.string.insurance_packages)

    override fun onSuccess(responseDTO: ResponseDTO?) {
        // A response arriving after the activity has started finishing is ignored, so no views are
        // touched.
        if (isFinishing) {
            return
        }
        progressBar?.setVisibility(View.GONE)
        if(responseDTO != null && responseDTO.isSuccessfull) {
            val insurancePackagesListDTO = responseDTO.getResponseObject() as InsurancePackagesListDTO
            rvCarInsurancePackagesList?.setLayoutManager(LinearLayoutManager(layoutView!!.context, RecyclerView.VERTICAL, false))
            // packageSelectionListener expects each clicked row view's tag to hold that row's
            // index.
            adapter = CarInsurancePackagesListAdapter(context, insurancePackagesListDTO.insurancePackagesList, packageSelectionListener)
            rvCarInsurancePackagesList?.setAdapter(adapter)
            rvCarInsurancePackagesList?.setVisibility(View.VISIBLE)
        }else{
            // The server's message is shown when present, and otherwise the generic other_error
            // string.
            val errorMessage = if(!ValueVerificationHelper.isValueMissing(responseDTO?.message)) responseDTO?.message else this.getString(R.string.other_error)
            NetworkUtils.onError(this, errorMessage)
        }
    }

    override fun onOperationsPerformedResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onOperationsPerformedResult(requestCode, resultCode, data)
        // Only an OK result for request code 284 is acted on; this screen then returns OK to its
        // own caller and closes.
        if(resultCode == Activity.RESULT_OK && requestCode == 284){
            setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    val packageSelectionListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            val arrayIndex = view?.getTag() as Int?
            if (arrayIndex != null) {
                // The tag index selects the package from the adapter's list, and a null tag makes
                // the click do nothing.
                NavigationMediator.navigateToCarInsurancePackageCompanyPlan(activity as ActivityBaseWithTopBar, sourceLabelToTrackEvent, carInformation, yearInformation,
                    estimatedPrice, adapter?.insurancePackagesList?.get(arrayIndex),labelTagToTrackEvent,carInsuranceLeadID,number,name)
            }
        }

    val sourceLabelToTrackEvent: String?
        get() = intent.getStringExtra(EventParamKeys.Source.toString())

    val labelTagToTrackEvent: String?
        get() {
            // Reads the same Source extra as sourceLabelToTrackEvent, falling back to a fixed
            // label naming this listing.
            val labelTag = intent.getStringExtra(EventParamKeys.Source.toString())
            return if (!ValueVerificationHelper.isValueMissing(labelTag)) {
                labelTag
            } else {
                "From - InsuranceListing"
            }
        }

    /**
     * Skips a finishing activity, otherwise passes the response message to NetworkUtils.onError,
     * which gets null when no response object is given.
     */
    override fun onFailure(errorResponseDTO: ResponseDTO?) {
        if (isFinishing) {
            return
        }
        // As in onSuccess, the progress bar is hidden here.
        progressBar?.setVisibility(View.GONE)
        NetworkUtils.onError(this, errorResponseDTO?.message)
    }
}
