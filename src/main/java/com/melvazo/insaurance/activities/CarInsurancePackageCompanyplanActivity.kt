/*
 * Shows one chosen car insurance package with the car's year and label, its estimated market
 * value, an optional tracker charge and the package's final cost. onCreate reads every input from
 * the launching intent first. It then inflates the layout, titles the screen from the package
 * name, binds views in initUI and fills them in updateUI. The apply button forwards all received
 * data and tracking labels to the package detail screen. The close menu action returns to the
 * insurance landing screen with clear top.
 */
package com.melvazo.insaurance.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.StringArrayUtils
import com.melvazo.dto.search.CarAdInformation
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.methods.NavigationMediator

class CarInsurancePackageCompanyplanActivity : ActivityBaseWithTopBar() {

    @JvmField var layoutView: View? = null
    @JvmField var tvCarModel: TextView? = null
    @JvmField var tvEstimatedMarketValue: TextView? = null
    @JvmField var tvTracker: TextView? = null
    @JvmField var lblTracker: TextView? = null
    @JvmField var trackerSeparator: View? = null
    @JvmField var tvFinalAmount: TextView? = null
    @JvmField var btnInsuranceApplyNow: View? = null
    @JvmField var carInformation: CarAdInformation? = null
    @JvmField var yearInformation: SelectedFilterInfo? = null
    @JvmField var estimatedPrice: String? = null
    @JvmField var carInsuranceLeadID: Int? = null
    @JvmField var insurancePackageDTO: InsurancePackageDTO? = null
    @JvmField var number: String? = null
    @JvmField var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before anything else because activityTitle and updateUI dereference
        // insurancePackageDTO with !!.
        extractExtras()
        setLayoutView(layoutInflater.inflate(R.layout.layout_car_insurance_package_company_plan_activity, null))
        setContentView(layoutView)
        super.onCreate(savedInstanceState)
        setChildActivityTitle(activityTitle)
        // initUI must run before updateUI, because updateUI writes through the view fields that
        // initUI looks up; while those fields are null, its safe calls do nothing.
        initUI()
        updateUI()
    }

    override fun getLayoutView(): View? {
        return layoutView
    }

    fun setLayoutView(layoutView: View?): CarInsurancePackageCompanyplanActivity? {
        this.layoutView = layoutView
        return this
    }

    override fun resumeState() {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sifm_flow, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            // Closing leaves the whole flow: the landing screen opens with clear top, this
            // activity finishes and the event is consumed.
            NavigationMediator.navigateToCarInsuranceLandingScreenWithClearTop(context)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateUI() {
        showCarName()
        if (tvEstimatedMarketValue != null) {
            // estimatedPrice must hold a whole-number string, so "2500000" becomes 2500000L before
            // formatting; a null value throws through !!, and a non-numeric one throws
            // NumberFormatException.
            val estimatedPriceInNumber = StringArrayUtils.getFormattedNumber(estimatedPrice!!.toLong())
            tvEstimatedMarketValue?.text = getString(R.string.price_with_label, estimatedPriceInNumber)
        }
        showOrHideTrackerLabel()

        // Unlike the market value, the final cost is computed even when tvFinalAmount is missing,
        // so packageCost must be non-null here.
        val finalPrice = StringArrayUtils.getFormattedNumber(insurancePackageDTO!!.packageCost!!.toLong())
        if (tvFinalAmount != null) {
            tvFinalAmount?.setText(tvFinalAmount?.getContext()?.getString(R.string.insurance_final_amount, finalPrice))
        }
    }

    fun showOrHideTrackerLabel() {
        // trackerIsSelected must be non-null; true shows the three tracker views with the
        // formatted trackerAmount, and false hides them.
        if (insurancePackageDTO!!.trackerIsSelected!!) {
            setTrackerVisibility(View.VISIBLE)
            val trackerAmount = StringArrayUtils.getFormattedNumber(insurancePackageDTO!!.trackerAmount!!)
            tvTracker?.text = getString(R.string.price_with_label, trackerAmount)
        } else {
            setTrackerVisibility(View.GONE)
        }
    }

    fun showCarName() {
        // Builds year then label, so "2018" and "Civic" give "2018 Civic"; a missing label leaves
        // "2018 " with its space, a missing year gives "Civic", and both missing give an empty
        // string.
        var carName = ""
        if (!ValueVerificationHelper.isValueMissing(yearInformation?.getName())) {
            carName += yearInformation?.getName() + " "
        }
        if (!ValueVerificationHelper.isValueMissing(carInformation?.label)) {
            carName += carInformation?.label
        }
        tvCarModel?.text = carName
    }

    override fun getScreenNameForAnalytics(): String {
        return "CarInsurance/CompanyPackage"
    }

    fun initUI() {
        btnInsuranceApplyNow = findViewById<View>(R.id.btn_apply_now_insurance)
        btnInsuranceApplyNow?.setOnClickListener(submitButtonClickListener)

        tvCarModel = findViewById<View>(R.id.tv_car_model) as TextView
        tvEstimatedMarketValue = findViewById<TextView>(R.id.tv_estimated_market_value)
        tvTracker = findViewById<View>(R.id.tv_tracker) as TextView
        lblTracker = findViewById<View>(R.id.lbl_tracker) as TextView
        trackerSeparator = findViewById<View>(R.id.trackerSeparator) as View
        setTrackerVisibility(View.GONE)
        tvFinalAmount = findViewById<View>(R.id.tv_final_amount) as TextView
    }

    val submitButtonClickListener: View.OnClickListener
        get() =  object : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigationMediator.navigateToCarInsurancePackageDetailScreen(activity as ActivityBaseWithTopBar,
                    sourceLabelToTrackEvent, carInformation, yearInformation, estimatedPrice, insurancePackageDTO, labelTagToTrackEvent,carInsuranceLeadID,number,name)
            }
        }

    /**
     * Keeps the tracker value, its label and the separator at the same visibility so they appear
     * or vanish together.
     */
    fun setTrackerVisibility(visibility: Int) {
        tvTracker?.visibility = visibility
        lblTracker?.visibility = visibility
        trackerSeparator?.visibility = visibility
    }

    fun extractExtras() {
        // These non-null casts require all three serializable extras to be present; a missing one
        // throws before any UI exists, and CAR_INSURANCE_ID falls back to 0.
        insurancePackageDTO = intent.getSerializableExtra("CAR_INSURANCE_PACKAGE_OBJECT") as InsurancePackageDTO
        carInformation = intent.getSerializableExtra("CAR_INFO") as CarAdInformation
        yearInformation = intent.getSerializableExtra("YEAR_INFO") as SelectedFilterInfo
        estimatedPrice = intent.getStringExtra("ESTIMATED_PRICE")
        carInsuranceLeadID = intent.getIntExtra("CAR_INSURANCE_ID", 0)
        number = intent.getStringExtra("LEAD_NUMBER")
        name = intent.getStringExtra("LEAD_NAME")
    }

    val activityTitle: String
        get() {
            // Uses the package's name as the screen title when it is set, and otherwise the
            // generic insurance plan string.
            if (insurancePackageDTO != null && !ValueVerificationHelper.isValueMissing(insurancePackageDTO?.name)) {
                return insurancePackageDTO!!.name!!
            }
            return getString(R.string.lbl_insurance_plan)
        }

    val sourceLabelToTrackEvent: String?
        get() = intent.getStringExtra(EventParamKeys.Source.toString())

    val labelTagToTrackEvent: String?
        get() {
            // Prefers the CAR_INSURANCE_LEAD_SOURCE extra and falls back to a fixed label naming
            // this screen.
            val labelTag = intent.getStringExtra("CAR_INSURANCE_LEAD_SOURCE")
            return if (!ValueVerificationHelper.isValueMissing(labelTag)) {
                labelTag
            } else {
                "From - InsurancePackageScreen"
            }
        }
}
