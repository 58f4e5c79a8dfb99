/*
 * Shows a summary of a car registration request that arrives in the launching intent, under a
 * progress header marked complete, and then sends the user either home or to car insurance.
 * onCreate inflates the binding, then calls extractExtras before initUI, because initUI reads the
 * fields that extractExtras fills. The close menu item and back navigation both return to the home
 * screen through NavigationMediator.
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
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.databinding.LayoutRequestSummaryActivityBinding
import com.melvazo.dto.carRegistration.CarRegistrationResponseDTO
import com.melvazo.insaurance.activities.CarInsuranceLandingActivity
import com.melvazo.methods.NavigationMediator
import com.melvazo.sifmVariantA.ProgressHeaderWidget

class RequestSummaryScreen : ActivityBaseWithTopBar() {
    private lateinit var binding: LayoutRequestSummaryActivityBinding
    /**
     * Stays null when the intent has no SCREEN_LIST, and initProgressHeader then fails on its
     * non-null assertion, so callers must supply it.
     */
    private var screens: Array<String>? = arrayOf()
    private var screenTitle: String = ""
    private var sourceLabel: String = ""
    private var carRegistrationResponse: CarRegistrationResponseDTO? = null
    lateinit var progressBar: StateProgressBar
    lateinit var progressHeaderWidget: ProgressHeaderWidget
    lateinit var contentContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRequestSummaryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
        // Must come before initUI, which reads screens, screenTitle and carRegistrationResponse.
        extractExtras()
        initUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                // Opens the home screen with a cleared stack, then finishes this screen so it
                // cannot be returned to.
                NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getScreenNameForAnalytics(): String {
        return "Request Summary Screen"
    }

    fun initUI() {
        initProgressHeader()
        // Each summary field may be null on its own, and a TextView given null text shows nothing.
        carRegistrationResponse?.let {
            binding.lblBuyerName.text = it.summaryData?.contactInfo?.name
            binding.lblBuyerNumber.text = it.summaryData?.contactInfo?.mobileNumber
            binding.lblRegistrationBody.text = it.summaryData?.placeOfRegistration
            binding.lblCarInformationBody.text = it.summaryData?.carInfo
            binding.rvNextSteps.initLinearRecyclerView()
            // The adapter is created empty and then given the next steps list, which may be null
            // when summaryData or nextSteps is missing.
            binding.rvNextSteps.adapter = NextStepsAdapter(context)
            (binding.rvNextSteps.adapter as NextStepsAdapter).updateData(it.summaryData?.nextSteps?.toList())
        }

        binding.lblInsuranceRedirect.setOnClickListener {
            val intent = Intent(this, CarInsuranceLandingActivity::class.java)
            // If CarInsuranceLandingActivity already sits in the task, the activities above it are
            // removed rather than a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("NAVIGATE_TO_HOME", true)
            startActivity(intent)
            finish()
        }
    }

    fun initProgressHeader() {
        progressHeaderWidget = binding.progressHeaderWidget
        // Passes the screen list and title read from the extras, and marks the header completed.
        progressHeaderWidget.setData(screens!!, false, null, 2, screenTitle)
        progressHeaderWidget.setCompleted(true)
    }

    fun extractExtras() {
        // Throws if the Source or DATA extras are missing, so every launcher must set both.
        sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
        carRegistrationResponse = intent.getSerializableExtra("DATA")!! as CarRegistrationResponseDTO
        screens = intent.getStringArrayExtra("SCREEN_LIST")
        // Falls back to the thank-you label when SCREEN_NAME_LABEL is absent.
        screenTitle = intent.extras!!.getString("SCREEN_NAME_LABEL", getString(R.string.lbl_thank_you_melvazo))
    }

    override fun onBackNavigationPerformed() {
        NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(context)
    }

    /**
     * Nothing to restore, because all state is read from the intent in onCreate.
     */
    override fun resumeState() {}
}
