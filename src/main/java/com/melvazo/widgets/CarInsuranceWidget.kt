/*
 * Shows a horizontal list of car insurance packages, plus the yearly payment and rate of the
 * selected package, with a checkbox that adds a tracker to the price. initUi finds the views and
 * wires the adapter, the checkbox and the two buttons. initWithDTO stores a non-empty package list
 * and selects position 0 through updateUI, which sets the tracker label, refreshes the totals and
 * redraws the list. updatePaymentAndRate picks the tracker or non-tracker figures from the
 * checkbox state. The isDataMapped flag keeps the checkbox and both buttons inert until data is
 * mapped. updateUI dereferences views set in initUi, so initUi must have run first.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.insurance.CarInsuranceWidgetCompanyAdapter
import com.melvazo.dto.insurance.CarInsuranceWidgetDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class CarInsuranceWidget : PWWidgetBase, CarInsuranceWidgetCompanyAdapter.ItemClickListener {
    private var insuranceWidgetBankAdapter: CarInsuranceWidgetCompanyAdapter? = null

    //views
    private var totalPaymentTitle: TextView? = null
    private var totalPaymentValue: TextView? = null
    private var insuranceRateTitle: TextView? = null
    private var insuranceRateValue: TextView? = null
    private var addTrackerLayout: LinearLayout? = null
    private var tvTrackerCost: TextView? = null

    private var cbAddTrakcer: MaterialCheckBox? = null
    private var btnShowMore: MaterialButton? = null
    private var btnApplyNow: MaterialButton? = null

    private var rvfeaturedInsuranceCompaniesList: RecyclerView? = null
    /**
     * Becomes true only once initWithDTO has accepted a non-empty list, and it never goes back to
     * false.
     */
    private var isDataMapped = false
    private var insuranceWidgetDTO: CarInsuranceWidgetDTO? = null

    private var carInsuranceCompanyList: List<InsurancePackageDTO>? = null
    /**
     * The package currently shown. updatePaymentAndRate writes trackerIsSelected onto it, and the
     * apply button passes it on with that flag.
     */
    private var currentSelected: InsurancePackageDTO? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getResourceId(): Int {
        return R.layout.layout_insurance_widget_view
    }

    override fun initUi() {
        // Both rows reuse the child ids tv_title and tv_title_value, so each lookup is scoped to
        // its own container view.
        totalPaymentTitle = findViewById<View>(R.id.totalPaymentView).findViewById(R.id.tv_title)
        totalPaymentValue = findViewById<View>(R.id.totalPaymentView).findViewById(R.id.tv_title_value)
        insuranceRateTitle = findViewById<View>(R.id.insuranceRateView).findViewById(R.id.tv_title)
        insuranceRateValue = findViewById<View>(R.id.insuranceRateView).findViewById(R.id.tv_title_value)

        rvfeaturedInsuranceCompaniesList = findViewById(R.id.featuredInsuranceCompaniesList)

        // Horizontal list of insurance companies
        insuranceWidgetBankAdapter = CarInsuranceWidgetCompanyAdapter(context)
        insuranceWidgetBankAdapter?.setClickListener(this)
        // Starts the adapter with an empty list, so the RecyclerView has valid data before any DTO
        // arrives.
        insuranceWidgetBankAdapter?.setCarInsuranceCompanyData(ArrayList())

        rvfeaturedInsuranceCompaniesList?.hasFixedSize()
        rvfeaturedInsuranceCompaniesList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvfeaturedInsuranceCompaniesList?.adapter = insuranceWidgetBankAdapter

        addTrackerLayout = findViewById(R.id.addTracker)
        tvTrackerCost = findViewById(R.id.tv_tracker_cost)

        cbAddTrakcer = findViewById(R.id.cbAddTrakcer)
        btnShowMore = findViewById(R.id.btn_show_more)
        btnApplyNow = findViewById(R.id.btn_view_plan)

        totalPaymentTitle?.text = context.getString(R.string.total_Payment)
        insuranceRateTitle?.text = context.getString(R.string.insurance_rate)

        // If the box is toggled before mapping, nothing is recalculated here. The first updateUI
        // call still reads the box's state when it fills the totals.
        cbAddTrakcer?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isDataMapped) {
                updatePaymentAndRate()
            }
        }

        btnShowMore?.setOnClickListener {
            if (isDataMapped) {
                // The host context is expected to be an ActivityBaseWithTopBar. insuranceWidgetDTO
                // is non-null here because isDataMapped is only set after it is stored.
                NavigationMediator.navigateToCarInsuranceListingScreen(
                    context as ActivityBaseWithTopBar,
                    "From - NewCarDetail", insuranceWidgetDTO!!.selectedCarInformation(), insuranceWidgetDTO!!.selectedModelYear(), insuranceWidgetDTO!!.actualPrice, null, null, null
                )
            }
        }

        btnApplyNow?.setOnClickListener {
            if (isDataMapped) {
                // Sends the last clicked package, including whatever trackerIsSelected value the
                // checkbox last wrote onto it.
                NavigationMediator.navigateToCarInsurancePackageDetailScreen(
                    context as ActivityBaseWithTopBar,
                    "From - NewCarDetail",
                    insuranceWidgetDTO!!.selectedCarInformation(),
                    insuranceWidgetDTO!!.selectedModelYear(),
                    insuranceWidgetDTO!!.actualPrice,
                    currentSelected,
                    "From - NewCarDetail", null, null, null
                )
            }

        }
    }

    fun initWithDTO(widgetDTO: CarInsuranceWidgetDTO?) {
        // A null DTO, or a null or empty list, is ignored. The widget keeps any earlier data, and
        // the buttons stay inert if nothing was mapped before.
        if (widgetDTO != null && widgetDTO.carInsuranceCompanyList != null && widgetDTO.carInsuranceCompanyList.isNotEmpty()) {
            insuranceWidgetDTO = widgetDTO
            carInsuranceCompanyList = widgetDTO.carInsuranceCompanyList
            // Runs before the flag is set. This is fine because updateUI calls
            // updatePaymentAndRate directly rather than through the gate.
            updateUI(0)
            isDataMapped = true
        }
    }

    fun updateUI(carInsuranceCompanyListPositionSelected: Int) {
        // The position must lie within the list, and the chosen package's trackerAmount must be
        // non-null.
        currentSelected = carInsuranceCompanyList!![carInsuranceCompanyListPositionSelected]
        // An amount of 0 or less shows just the label. An amount of 5000 gives "Add Tracker PKR
        // 5000 per anum".
        if (currentSelected!!.trackerAmount!! <= 0) {
            tvTrackerCost!!.text = "Add Tracker"
        } else {
            tvTrackerCost!!.text = "Add Tracker " + "PKR " + currentSelected!!.trackerAmount + " per anum"
        }
        updatePaymentAndRate()
        //list for current selected item
        for (index in 0 until carInsuranceCompanyList!!.size) {
            if (index == carInsuranceCompanyListPositionSelected) {
                carInsuranceCompanyList!![index].isSelected = true
            } else {
                carInsuranceCompanyList!![index].isSelected = false
            }
        }
        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(carInsuranceCompanyList)
        insuranceWidgetBankAdapter!!.notifyDataSetChanged()
    }

    fun updatePaymentAndRate() {
        if (currentSelected != null) {
            // Checked uses finalAmountWithTracker and rateWithTracker; unchecked uses finalAmount
            // and rate. For example, a rate of 3 shows "3%", and the payment reads the formatted
            // price followed by "/Year" and "PKR" on a new line.
            if (cbAddTrakcer!!.isChecked()) {
                val price = Util.getFormattedPrice("" + currentSelected!!.finalAmountWithTracker)
                totalPaymentValue!!.text = price + "/Year" + "\n" + "PKR"
                insuranceRateValue!!.text = currentSelected!!.rateWithTracker.toString() + "%"
                currentSelected!!.trackerIsSelected = true
            } else {
                val price = Util.getFormattedPrice("" + currentSelected!!.finalAmount)
                totalPaymentValue!!.text = price + "/Year" + "\n" + "PKR"
                insuranceRateValue!!.text = currentSelected!!.rate.toString() + "%"
                currentSelected!!.trackerIsSelected = false
            }
        }
    }

    /**
     * A tapped package becomes the selection and its totals are recomputed, while the checkbox
     * keeps its current state.
     */
    override fun onItemClick(position: Int) {
        updateUI(position)
    }
}
