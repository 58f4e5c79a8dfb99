/*
 * A bottom sheet for a car version detail screen that shows either finance or insurance options,
 * depending on the "TYPE" argument. Both modes share one layout, and the same horizontal list
 * holds either the bank adapter or the insurance company adapter. In finance mode, releasing a
 * slider or tapping a bank writes the choice into financeWidgetInputDTO, disables both buttons and
 * asks the host NewCarVersionDetailActivity to fetch a new plan. updateFinanceUi renders a result
 * and turns the buttons back on. In insurance mode, the package list from the arguments is shown,
 * and updateInsuranceUi and updatePaymentAndRate refresh the amounts for the chosen package and
 * tracker checkbox.
 */
package com.melvazo.BottomSheets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.Slider
import com.melvazo.R
import com.melvazo.activities.car.newcar.NewCarVersionDetailActivity
import com.melvazo.adapters.carfinance.CarFinanceWidgetBankAdapter
import com.melvazo.adapters.insurance.CarInsuranceWidgetCompanyAdapter
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.Util

import java.util.ArrayList

import kotlin.math.roundToInt

class VersionServiceOptionBottomSheet() : RoundedBottomSheetFragment(), View.OnClickListener,
    CarFinanceWidgetBankAdapter.ItemClickListener, CarInsuranceWidgetCompanyAdapter.ItemClickListener {

    var applyNow: MaterialButton? = null
    var showMorePlans: MaterialButton? = null
    var tenureView: View? = null
    var downPaymentView: View? = null
    var layoutView: View? = null
    var monthlyPaymentTitle: TextView? = null
    var downPaymentTitle: TextView? = null
    var monthlyPaymentValue: TextView? = null
    var downPaymentValue: TextView? = null
    var sliderTenureTitle: TextView? = null
    var sliderTenureValue: TextView? = null
    var sliderTenureMinValue: TextView? = null
    var sliderTenureMaxValue: TextView? = null
    var sliderDownpaymentTitle: TextView? = null
    var sliderDownpaymentValue: TextView? = null
    var sliderDownpaymentMinValue: TextView? = null
    var sliderDownpaymentMaxValue: TextView? = null
    var titleFinance: TextView? = null
    var sliderTenure: Slider? = null
    var sliderDownpayment: Slider? = null
    /**
     * Stays true until updateFinanceUi first preselects a featured bank. After that, the first
     * bank is no longer forced and the saved slug decides the selection.
     */
    var isInitialRequest: Boolean = true
    /**
     * Set by a bank tap. The next updateFinanceUi then clears isDataMapped, so tenure and down
     * payment go back to their defaults and the bank list is rebuilt. updateFinanceUi clears this
     * flag again when it finishes.
     */
    var isBankSlugSelected: Boolean = false
    var rvFeaturedBankList: RecyclerView? = null
    var financeWidgetBankAdapter: CarFinanceWidgetBankAdapter? = null
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    var icClose: ImageView? = null
    var addTracker: LinearLayout? = null
    var cbAddTrakcer: MaterialCheckBox? = null
    var tvTrackerCost: TextView? = null
    /**
     * False until updateFinanceUi first completes. While false, tenure is set to its maximum, down
     * payment to its minimum, and the bank list is rebuilt. Once true, the user's slider choices
     * are kept across results.
     */
    var isDataMapped: Boolean = false
    var carVersionModelDetailActivity: NewCarVersionDetailActivity? = null
    /**
     * Assigned only when arguments exist, so reading it after the no-arguments path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: String
    var insuranceWidgetBankAdapter: CarInsuranceWidgetCompanyAdapter? = null
    /**
     * Filled from the arguments in insurance mode. updateInsuranceUi indexes into it by adapter
     * position.
     */
    var carInsuranceCompanyList: List<InsurancePackageDTO>? = null
    /**
     * The insurance package whose amounts are displayed. Apply passes it to viewInsurancePlan,
     * including its trackerIsSelected flag.
     */
    var currentSelected : InsurancePackageDTO ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        layoutView = inflater.inflate(R.layout.layout_service_option_bottomsheet, null)

        applyNow = layoutView!!.findViewById(R.id.btn_view_plan)
        showMorePlans = layoutView!!.findViewById(R.id.btn_show_more)
        tenureView = layoutView!!.findViewById(R.id.container_finance_slider_tenure)
        downPaymentView = layoutView!!.findViewById(R.id.container_finance_slider_downpayment)
        rvFeaturedBankList = layoutView!!.findViewById(R.id.featured_bank_list)
        titleFinance = layoutView!!.findViewById(R.id.title_finance)
        sliderTenureTitle = layoutView!!.findViewById(R.id.tv_slider_title)
        sliderTenureValue = layoutView!!.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = layoutView!!.findViewById(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView!!.findViewById(R.id.tv_finance_slider_end)
        sliderTenure = layoutView!!.findViewById(R.id.finance_slider)
        sliderDownpaymentTitle = layoutView!!.findViewById(R.id.tv_downpayment_slider_title)
        sliderDownpaymentValue = layoutView!!.findViewById(R.id.tv_downpayment_slider_title_value)
        sliderDownpaymentMinValue = layoutView!!.findViewById(R.id.tv_downpayment_slider_start)
        sliderDownpaymentMaxValue = layoutView!!.findViewById(R.id.tv_downpayment_slider_end)
        sliderDownpayment = layoutView!!.findViewById(R.id.downpayment_slider)
        monthlyPaymentTitle = layoutView!!.findViewById(R.id.monthly_installment_title)
        monthlyPaymentValue = layoutView!!.findViewById(R.id.monthly_installment_value)
        downPaymentTitle = layoutView!!.findViewById(R.id.down_payment_title)
        downPaymentValue = layoutView!!.findViewById(R.id.down_payment_value)
        sliderTenureValue = layoutView!!.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = layoutView!!.findViewById(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView!!.findViewById(R.id.tv_finance_slider_end)
        icClose = layoutView!!.findViewById(R.id.ic_close)
        layoutView!!.findViewById<ImageView>(R.id.ic_close).setImageResource(R.drawable.ic_cross_gray)

        // Default apply handler. The Finance and Insurance branches both replace it, so it stays
        // in effect only for any other TYPE value.
        applyNow?.setOnClickListener(applyBtnCLickListener())

        // The adapters start with empty lists, so the list shows nothing until updateFinanceUi or
        // updateInsuranceUi supplies data.
        financeWidgetBankAdapter = CarFinanceWidgetBankAdapter(context)
        financeWidgetBankAdapter!!.setBankData(ArrayList())
        financeWidgetBankAdapter?.setClickListener(this)
        rvFeaturedBankList?.hasFixedSize()
        rvFeaturedBankList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        insuranceWidgetBankAdapter = CarInsuranceWidgetCompanyAdapter(context)
        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(ArrayList())
        insuranceWidgetBankAdapter?.setClickListener(this)

        addTracker = layoutView!!.findViewById(R.id.addTracker)
        cbAddTrakcer = layoutView!!.findViewById(R.id.cbAddTrakcer)
        tvTrackerCost = layoutView!!.findViewById(R.id.tv_tracker_cost)

        // The cast throws ClassCastException if the sheet is hosted by any other activity. Every
        // callback below relies on this reference.
        carVersionModelDetailActivity = activity as NewCarVersionDetailActivity

        if(arguments != null) {

            // A missing key yields an empty string, which matches neither branch and leaves only
            // the close button wired.
            type = requireArguments().getString("TYPE","")

            if (requireArguments().getString("TYPE","") == "Finance") {

                // A payload of another type throws ClassCastException here.
                financeWidgetInputDTO =
                    requireArguments().getSerializable("SERIALIZED_OBJECT") as CarFinanceWidgetDTO

                rvFeaturedBankList?.adapter = financeWidgetBankAdapter
                // The first render uses the result already carried inside the input DTO, without a
                // fetch.
                updateFinanceUi(financeWidgetInputDTO!!.financeWidgetInputData)
                titleFinance?.text = "Explore Finance Options"
                tenureView?.visibility = View.VISIBLE

                sliderTenure?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: Slider) {

                    }

                    override fun onStopTrackingTouch(slider: Slider) {

                        // With stepSize 1 the slider only holds whole values, so the rounded label
                        // and the truncated stored value agree. For example, 5.0 gives "5 Years"
                        // and 5.
                        sliderTenureValue?.text = "${slider.value.roundToInt()} Years"
                        financeWidgetInputDTO!!.setSelectedTenure(slider.value.toInt())
                        // The buttons stay disabled while a fetch is pending. updateFinanceUi
                        // re-enables them when a result is mapped.
                        showMorePlans!!.isEnabled = false
                        applyNow!!.isEnabled = false
                        carVersionModelDetailActivity!!.fetchFinancePlanDetail(
                            financeWidgetInputDTO!!
                        )
                    }
                })

                val downpaymentMax = financeWidgetInputDTO?.financeWidgetInputData?.limits?.downpaymentMax

                val downpaymentMin = financeWidgetInputDTO?.financeWidgetInputData?.limits?.downpaymentMin

                // With equal limits, the down payment container keeps its layout visibility, since
                // only a range needs a slider.
                if (downpaymentMax != downpaymentMin) {
                    downPaymentView?.visibility = View.VISIBLE
                }

                sliderDownpayment?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: Slider) {

                    }

                    override fun onStopTrackingTouch(slider: Slider) {

                        sliderDownpaymentValue?.text = "${slider.value.roundToInt()}%"
                        financeWidgetInputDTO!!.setSelectedDownpayment(slider.value.toInt())
                        showMorePlans!!.isEnabled = false
                        applyNow!!.isEnabled = false
                        carVersionModelDetailActivity!!.fetchFinancePlanDetail(
                            financeWidgetInputDTO!!
                        )
                    }
                })

                showMorePlans?.setOnClickListener {

                    carVersionModelDetailActivity!!.showFinanceMorePlan()
                    this.dismiss()
                }

                applyNow?.setOnClickListener {

                    // The plan is opened only when the result has a url, but the sheet is
                    // dismissed either way.
                    if (financeWidgetInputDTO?.financeWidgetInputData?.url != null) {

                        carVersionModelDetailActivity!!.viewFinancePlan(financeWidgetInputDTO!!)
                    }

                    this.dismiss()
                }
            }
            else if (requireArguments().getString("TYPE","") == "Insurance"){

                titleFinance?.text = "Explore Insurance Options"
                addTracker?.visibility = View.VISIBLE
                rvFeaturedBankList?.adapter = insuranceWidgetBankAdapter
                // The cast is unchecked: the element type is not verified at runtime, so a wrong
                // element type fails later, on access.
                carInsuranceCompanyList = requireArguments().getSerializable("SERIALIZED_OBJECT") as List<InsurancePackageDTO>

                // The first package is preselected. An empty list makes the index lookup throw.
                updateInsuranceUi(0)

                showMorePlans?.setOnClickListener {

                    carVersionModelDetailActivity!!.showInsuranceMorePlan()
                    this.dismiss()
                }

                applyNow?.setOnClickListener {

                    carVersionModelDetailActivity!!.viewInsurancePlan(currentSelected)

                    this.dismiss()
                }

                // Toggling the tracker switches the displayed amount and rate between the
                // with-tracker and plain values.
                cbAddTrakcer?.setOnClickListener {

                    updatePaymentAndRate()
                }
            }
        }
        else{
            // With no arguments the sheet dismisses itself, though the inflated view is still
            // returned.
            dismiss()
        }

        icClose?.setOnClickListener {

            this.dismiss()
        }

        return layoutView
    }

    /**
     * Forwards rangeSelection, possibly null, to applyFiltersListener, which must be set before a
     * click or the !! throws.
     */
    fun applyBtnCLickListener(): View.OnClickListener {
        return View.OnClickListener {
            applyFiltersListener!!.actionPerformed(rangeSelection)
            dismiss()
        }
    }

    var rangeSelection: RangeSelection? = null

    var applyFiltersListener: IOperationPerformedListener? = null
    override fun onClick(v: View?) {
        TODO("Not yet implemented")

    }

    /**
     * Maps a finance result onto the views. If the limits are invalid it returns before anything
     * changes, so buttons disabled by a pending fetch stay disabled.
     */
    fun updateFinanceUi(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        if (!financeWidgetDTO.isValidLimits) {
            return
        }

        // A bank tap forces defaults to be reapplied for the new bank's limits.
        if (isBankSlugSelected) {
            isDataMapped = false
        }

        // The loan id is kept in the input DTO, so the next fetch carries it.
        financeWidgetInputDTO?.carLoanId = financeWidgetDTO.carLoanId

        val monthlyPayment = Util.getFormattedPrice("${financeWidgetDTO.monthlyInstallment}")
        monthlyPaymentTitle!!.text = "Monthly Installment"
        monthlyPaymentValue!!.text = "PKR $monthlyPayment"
        val tenureMin = financeWidgetDTO.limits.tenureMin
        val tenureMax = financeWidgetDTO.limits.tenureMax
        // Only on the first mapping, or after a bank tap, does tenure default to the maximum.
        if (!isDataMapped) financeWidgetInputDTO?.setSelectedTenure(tenureMax)
        sliderTenureTitle!!.text = "Tenure"
        sliderTenureValue?.text = "${financeWidgetInputDTO?.selectedTenure} Years"
        sliderTenureMinValue!!.text = "$tenureMin Year"
        sliderTenureMaxValue!!.text = "$tenureMax Year"
        sliderTenure!!.valueFrom = tenureMin.toFloat()
        sliderTenure!!.valueTo = tenureMax.toFloat()
        sliderTenure!!.stepSize = 1f

        // The slider only gets a value inside its range. For example, with limits 1..5 and a
        // stored 7, the slider shows 5 while the label above shows the stored value.
        if (financeWidgetInputDTO!!.getSelectedTenure().toFloat() >= tenureMin.toFloat() &&
            financeWidgetInputDTO!!.getSelectedTenure().toFloat() <= tenureMax.toFloat()
        ) {
            sliderTenure!!.value = financeWidgetInputDTO!!.getSelectedTenure().toFloat()
        } else {
            sliderTenure!!.value = tenureMax.toFloat()
        }

        val downpaymentMin = financeWidgetDTO.limits.downpaymentMin
        val downpaymentMax = financeWidgetDTO.limits.downpaymentMax
        // Only on the first mapping, or after a bank tap, does down payment default to the
        // minimum.
        if (!isDataMapped) financeWidgetInputDTO?.setSelectedDownpayment(downpaymentMin)
        // Fixed down payment: the slider is shown disabled
        if (downpaymentMin.toFloat() == downpaymentMax.toFloat()) {
            downPaymentTitle!!.text = "Down Payment (" + financeWidgetInputDTO?.selectedDownpayment + " %)"
            downPaymentValue!!.text = inLacs(financeWidgetDTO.downPaymentAmount)
            sliderDownpaymentTitle!!.text = "Down Payment"
            sliderDownpaymentValue?.text = "${financeWidgetInputDTO?.selectedDownpayment}%"
            sliderDownpaymentMinValue!!.text = "$downpaymentMin%"
            sliderDownpaymentMaxValue!!.text = "$downpaymentMax%"
            // A fixed percentage is drawn on a continuous 0..1 scale: 20% becomes 0.2, so the
            // thumb sits in proportion. This fits only while the maximum is at most 100.
            sliderDownpayment!!.valueFrom = 0f
            sliderDownpayment!!.valueTo = 1f
            sliderDownpayment!!.stepSize = 0f
            sliderDownpayment!!.value = downpaymentMax.toFloat() / 100
            sliderDownpayment!!.isEnabled = false

            // Bank selection is rebuilt only when defaults are being applied. The first bank is
            // forced on the initial request; later, the bank matching selectedBankSlug is marked.
            if (!isDataMapped) {
                if (financeWidgetDTO.featuredBanks != null && financeWidgetDTO.featuredBanks.size > 0) {
                    if (isInitialRequest) {

                        financeWidgetInputDTO?.selectedBankSlug = financeWidgetDTO.featuredBanks[0].slug
                        financeWidgetDTO.featuredBanks[0].isSelected = true
                        isInitialRequest = false
                    }
                    // The loop stops at the first matching slug, so with duplicate slugs only the
                    // first bank is marked.
                    for (featuredBank in financeWidgetDTO.featuredBanks) {
                        if (financeWidgetInputDTO?.selectedBankSlug == featuredBank.slug) {
                            featuredBank.isSelected = true
                            break
                        }
                    }
                    financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                    financeWidgetBankAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            downPaymentTitle!!.text = "Down Payment (" + financeWidgetInputDTO?.selectedDownpayment + " %)"
            downPaymentValue!!.text = inLacs(financeWidgetDTO.downPaymentAmount)
            sliderDownpaymentTitle!!.text = "Down Payment"
            sliderDownpaymentValue?.text = "${financeWidgetInputDTO?.selectedDownpayment}%"
            sliderDownpaymentMinValue!!.text = "$downpaymentMin%"
            sliderDownpaymentMaxValue!!.text = "$downpaymentMax%"
            sliderDownpayment!!.valueFrom = downpaymentMin.toFloat()
            sliderDownpayment!!.valueTo = downpaymentMax.toFloat()
            // Material Slider requires the range to be a multiple of stepSize. For example, 10..50
            // divides into steps of 5, but 10..52 would make the slider throw when drawn.
            sliderDownpayment!!.stepSize = 5f

            if (financeWidgetInputDTO!!.getSelectedDownpayment().toFloat() >= downpaymentMin.toFloat() &&
                financeWidgetInputDTO!!.getSelectedDownpayment().toFloat() <= downpaymentMax.toFloat()
            ) {
                sliderDownpayment!!.value =
                    financeWidgetInputDTO!!.getSelectedDownpayment().toFloat()
            } else {
                // A stored value outside the new limits falls back to the minimum on the slider.
                sliderDownpayment!!.value = downpaymentMin.toFloat()
            }

            if (!isDataMapped) {
                if (financeWidgetDTO.featuredBanks != null && financeWidgetDTO.featuredBanks.size > 0) {
                    if (isInitialRequest) {

                        financeWidgetInputDTO?.selectedBankSlug = financeWidgetDTO.featuredBanks[0].slug
                        financeWidgetDTO.featuredBanks[0].isSelected = true
                        isInitialRequest = false
                    }
                    for (featuredBank in financeWidgetDTO.featuredBanks) {
                        if (financeWidgetInputDTO?.selectedBankSlug == featuredBank.slug) {
                            featuredBank.isSelected = true
                            break
                        }
                    }
                    financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                    financeWidgetBankAdapter!!.notifyDataSetChanged()
                }

            }
        }

        // Reached on every valid result, ending the disabled state set by slider releases and bank
        // taps.
        showMorePlans!!.isEnabled = true
        applyNow!!.isEnabled = true

        // From now on, later results keep the user's choices until a bank tap resets them.
        isDataMapped = true
        isBankSlugSelected = false
    }

    /**
     * Divides by 100000 and keeps two decimals. For example, 1250000 gives "12.50 lac". The
     * default locale is used, so the decimal separator follows device settings.
     */
    fun inLacs(value: Int): String {
        @SuppressLint("DefaultLocale") val temp =
            String.format("%.2f", (value.toDouble()) / 100000)
        return "$temp lac"
    }

    /**
     * Stores the tapped bank's slug, marks that defaults must be reapplied, and requests a fresh
     * plan. A null bank throws at the !!.
     */
    override fun onItemClick(featuredBank: CarFinanceWidgetResultDTO.FeaturedBanks?) {
        financeWidgetInputDTO!!.selectedBankSlug = featuredBank!!.slug
        isBankSlugSelected = true
        showMorePlans!!.isEnabled = false
        applyNow!!.isEnabled = false
        carVersionModelDetailActivity!!.fetchFinancePlanDetail(financeWidgetInputDTO!!)
    }

    /**
     * Makes the package at the given position current and sets the tracker label. A null
     * trackerAmount throws. A value of zero or less shows the label without a cost. It then
     * refreshes the amounts, marks the selection and reuses the finance titles.
     */
    fun updateInsuranceUi(carInsuranceCompanyListPositionSelected : Int){

        currentSelected = carInsuranceCompanyList!![carInsuranceCompanyListPositionSelected]

        if(currentSelected?.trackerAmount!! <= 0 ){
            tvTrackerCost?.text = "Add Tracker"
        }
        else{
            tvTrackerCost?.text = "Add Tracker PKR ${currentSelected!!.trackerAmount?.let { DetailActivitiesUtils.convertToFormattedNumber(it.toInt()) }} per anum"
        }

        updatePaymentAndRate()

        // Exactly one package ends up with isSelected set, the one at the chosen position.
        for (index in 0 until carInsuranceCompanyList!!.size) {

            carInsuranceCompanyList!![index].isSelected = index == carInsuranceCompanyListPositionSelected
        }

        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(carInsuranceCompanyList)
        insuranceWidgetBankAdapter!!.notifyDataSetChanged()


        // The finance fields are reused: the down payment row shows the rate, and the monthly row
        // shows the yearly payment.
        downPaymentTitle?.text = "Insurance Rate"

        monthlyPaymentTitle?.text = "Yearly Payment"

    }

    /**
     * Does nothing while no package is selected. Otherwise it shows the with-tracker or plain
     * amount and rate according to the checkbox. It records the choice in trackerIsSelected, which
     * viewInsurancePlan receives on apply.
     */
    fun updatePaymentAndRate(){

        if(currentSelected != null){

            if(cbAddTrakcer!!.isChecked){

                val monthlyPayment = Util.getFormattedPrice("${ currentSelected!!.finalAmountWithTracker}")

                monthlyPaymentValue?.text = "PKR $monthlyPayment"

                downPaymentValue?.text = "${currentSelected!!.rateWithTracker} %"

                currentSelected!!.trackerIsSelected = true

            }
            else{

                val monthlyPayment = Util.getFormattedPrice("${ currentSelected!!.finalAmount}")

                monthlyPaymentValue?.text = "PKR $monthlyPayment"

                downPaymentValue?.text = "${currentSelected!!.rate} %"

                currentSelected!!.trackerIsSelected = false
            }
        }
    }

    /**
     * Insurance adapter callback. The position indexes carInsuranceCompanyList directly.
     */
    override fun onItemClick(position: Int) {

        updateInsuranceUi(position)
    }

}
