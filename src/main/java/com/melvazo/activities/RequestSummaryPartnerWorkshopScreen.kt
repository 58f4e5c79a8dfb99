/*
 * Shows the summary of a submitted partner workshop request: who asked, which services, the car,
 * next steps and optional notes. onCreate reads the intent extras first and then builds the views
 * from them, so the summary and the progress header depend on what the caller passed in. Both the
 * close menu item and back navigation lead to the home screen with the back stack cleared. The
 * autoparts link leaves this screen for an accessory search.
 */
package com.melvazo.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View.VISIBLE
import android.widget.LinearLayout
import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.NextStepsAdapter
import com.melvazo.adapters.ServiceListAdapter
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.databinding.LayoutPartnerWorkshopRequestSummaryBinding
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.PartnerWorkshopCompleteResponse
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget

class RequestSummaryPartnerWorkshopScreen : ActivityBaseWithTopBar() {
    override fun getScreenNameForAnalytics(): String = "Request Summary Screen"

    lateinit var progressBar : StateProgressBar
    lateinit var binding: LayoutPartnerWorkshopRequestSummaryBinding
    lateinit var progressHeaderWidget : ProgressHeaderWidget
    /**
     * Set from the "DATA" extra in extractExtras; the summary block in initUI runs only while this
     * is non-null.
     */
    var partnerWorkshopDTOResponse : PartnerWorkshopCompleteResponse ?= null

    lateinit var contentContainer : LinearLayout

    var sourceLabel = ""

    /**
     * Step labels for the progress header; it becomes null when the "SCREEN_LIST" extra is absent,
     * and initProgressHeader then uses an empty array.
     */
    var screens: Array<String>? = arrayOf()
    var screenTitle = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutPartnerWorkshopRequestSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)

        // extractExtras must run before initUI, which reads the response, screens and screenTitle
        // that it fills.
        extractExtras()
        initUI()

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Clears the back stack to the home screen, then finishes this screen so it is not
                // left behind.
                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun initUI(){
        initProgressHeader()
        partnerWorkshopDTOResponse?.let { response ->
            var buyerName = response.summary?.contactInfo?.name
            val buyerPhone = response.summary?.contactInfo?.mobileNumber
            // String concatenation prints "null" for a missing name or phone rather than leaving
            // it blank.
            binding.lblBuyerName.text = buyerName + "\n" + buyerPhone
            binding.lblServiceList.initLinearRecyclerView()
            binding.lblServiceList.adapter = ServiceListAdapter(context)

            // Throws if summary or serviceRequested is null; the copy is mutable so entries can be
            // replaced in place, e.g. ["Oil change", " - "] becomes ["Oil change", "Other repair
            // services"].
            val list = response.summary!!.serviceRequested!!.toMutableList()
            // A bare dash stands for services outside the predefined list
            for (i in list.indices) {
                if (list[i].trim() == "-") {
                    list[i] = "Other repair services"
                }
            }
            (binding.lblServiceList.adapter as ServiceListAdapter).updateData(list)
            binding.lblCarInformationBody.text =
                response.summary?.carInfo

            binding.rvNextSteps.initLinearRecyclerView()
            binding.rvNextSteps.adapter = NextStepsAdapter(context)
            (binding.rvNextSteps.adapter as NextStepsAdapter).updateData(response.summary?.nextSteps?.toList())

            // The additional info and location sections are shown only when their text is
            // non-empty; otherwise they keep the visibility set in the layout.
            if (!response.summary?.additionalInformation.isNullOrEmpty()) {
                binding.lblAdditionalInfoBody.text =
                    response.summary?.additionalInformation.toString()
                binding.lblAdditionalInfoBody.visibility = VISIBLE
                binding.lblAdditionalInfo.visibility = VISIBLE
            }
            if (!response.summary?.location.isNullOrEmpty()) {
                binding.lblPreferredLocationBody.text =
                    response.summary?.location
                binding.lblPreferredLocationInfo.visibility = VISIBLE
                binding.lblPreferredLocationBody.visibility = VISIBLE

            }
        }
        binding.lblAutopartsRedirect.setOnClickListener {
            val intent = Intent(context, AccessorySearchActivity::class.java)
            // The search opens with this filter path and a flag asking it to go home afterwards;
            // finishing here keeps back from returning to this summary.
            intent.putExtra("FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        }
    }
    fun initProgressHeader(){

        progressHeaderWidget = binding.progressHeaderWidget

        // Passes step 2 with the title and marks the header completed, so the flow is shown as
        // finished.
        progressHeaderWidget.setData(screens ?: arrayOf(), false, null, 2, screenTitle)
        progressHeaderWidget.setCompleted(true)
    }


    override fun resumeState() {

    }

    fun extractExtras() {
        // Throws if the caller did not pass the source extra.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!

        partnerWorkshopDTOResponse =
            intent.getSerializableExtra("DATA") as PartnerWorkshopCompleteResponse

        screens = intent.getStringArrayExtra("SCREEN_LIST")
        val extras = intent.extras

        // Falls back to the thank-you text when no "SCREEN_NAME_LABEL" is given; the extras bundle
        // itself must exist.
        screenTitle = extras!!.getString("SCREEN_NAME_LABEL", getString(R.string.lbl_thank_you_melvazo))

    }

    /**
     * Back behaves like the close item and returns to the home screen rather than to earlier
     * steps.
     */
    override fun onBackNavigationPerformed() {
        NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
    }

}
