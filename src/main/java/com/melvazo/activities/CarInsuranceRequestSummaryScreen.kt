/*
 * Shows a summary after a car insurance request. The screen reads an optional
 * ThankYouScreenBuilder and a screen name from the launching intent, then fills a progress header
 * and, when the builder is present, a list of three next-step texts. The close menu item and back
 * navigation both send the user to the home screen with a clearing navigation, while a separate
 * link opens accessory search. onCreate must run extractExtras before initUI, because initUI reads
 * the builder.
 */
package com.melvazo.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.NextStepsAdapter
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity
import com.melvazo.databinding.CarInsuranceRequestSummaryScreenBinding
import com.melvazo.dto.ThankYouScreenBuilder
import com.melvazo.dto.filters.AccessoryFilters
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget

class CarInsuranceRequestSummaryScreen:ActivityBaseWithTopBar() {


    override fun resumeState() {

    }


    lateinit var progressBar: StateProgressBar
    lateinit var contentContainer: LinearLayout
    lateinit var binding:CarInsuranceRequestSummaryScreenBinding
    var thankYouScreenBuilder:ThankYouScreenBuilder?=null
    var screenName = ""

    lateinit var progressHeaderWidget: ProgressHeaderWidget


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= CarInsuranceRequestSummaryScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Up navigation is turned off, so the user leaves through the close item or back handling.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)

        // Extras must be read first: initUI uses thankYouScreenBuilder and would skip the steps
        // list if it were still null.
        extractExtras()
        initUI()

        setChildActivityTitle(getString(R.string.lbl_summary))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_close) {
            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun initUI() {
        initProgressHeader()
        // Without a builder, the steps RecyclerView gets no adapter and stays empty.
        thankYouScreenBuilder?.let {

            binding.rvNextSteps.initLinearRecyclerView()
            binding.rvNextSteps.adapter = NextStepsAdapter(context)

            // All three step resource IDs must be non-null; otherwise !! throws while the screen
            // is being created.
            val stepsList = arrayListOf(getString(it.descriptionResourceStep1!!),getString(it.descriptionResourceStep2!!),getString(it.descriptionResourceStep3!!))
            (binding.rvNextSteps.adapter as NextStepsAdapter).updateData(stepsList)
        }

        binding.lblAutopartsRedirect.setOnClickListener {
            val i = Intent(context, AccessorySearchActivity::class.java)
            i.putExtra("FILTERS_DTO", AccessoryFilters("/accessories-spare-parts/search/-/"))
            // CLEAR_TOP removes activities above an existing AccessorySearchActivity instance in
            // the task, and this summary screen finishes after the launch.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(i)
            finish() }
    }

    /**
     * If SCREEN_NAME_LABEL is absent, the fallback getScreenNameForAnalytics() returns screenName
     * itself, so the field keeps its initial value.
     */
    fun extractExtras()
    {
        thankYouScreenBuilder=getIntent()?.getExtras()?.getSerializable("SERIALIZED_OBJECT") as ThankYouScreenBuilder?
        screenName= intent.getStringExtra("SCREEN_NAME_LABEL") ?: getScreenNameForAnalytics()

    }


    fun initProgressHeader(){
        progressHeaderWidget=binding.progressHeaderWidget
        progressHeaderWidget.setData(getString(R.string.applied_successfully))


    }
    override fun getScreenNameForAnalytics(): String {
        return screenName
    }

    public override fun onBackNavigationPerformed() {
        NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
    }


}
