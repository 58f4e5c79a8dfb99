/*
 * A bottom sheet over CarDetailActivity that lets the user tune a car loan's tenure and down
 * payment and pick a featured bank. onCreateView reads a CarFinanceWidgetResultDTO from the
 * arguments, hands it to the activity and renders it through updateFinanceUi. That same DTO
 * instance holds the user's selections. Slider releases and bank taps write into it, disable both
 * buttons and ask the activity to fetch a new plan. Each updateFinanceUi call that passes its
 * limits check re-enables the buttons, and the two boolean flags decide whether that call resets
 * selections to their defaults.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.melvazo.R
import com.melvazo.activities.detailPages.CarDetailActivity
import com.melvazo.adapters.carfinance.CarFinanceWidgetBankAdapter
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.utils.Util
import kotlin.math.roundToInt

class UsedCarServiceOptionBottomSheet : RoundedBottomSheetFragment(),
    CarFinanceWidgetBankAdapter.ItemClickListener {
    /**
     * False until updateFinanceUi first completes. While false, a mapping resets tenure to its
     * maximum and down payment to its minimum, and rebuilds the bank list.
     */
    private var isDataMapped: Boolean = false
    /**
     * Set by onItemClick so that the next updateFinanceUi clears isDataMapped. A bank change
     * therefore resets tenure and down payment defaults and rebinds the bank list; updateFinanceUi
     * clears this flag again at its end.
     */
    private var isBankSlugSelected: Boolean = false

    private var monthlyPaymentTitle: TextView? = null
    private var monthlyPaymentValue: TextView? = null
    private var downPaymentTitle: TextView? = null
    private var downPaymentValue: TextView? = null
    private var sliderTenureTitle: TextView? = null
    private var sliderTenureValue: TextView? = null
    private var sliderTenureMinValue: TextView? = null
    private var sliderTenureMaxValue: TextView? = null
    private var sliderDownpaymentTitle: TextView? = null
    private var sliderDownpaymentValue: TextView? = null
    private var sliderDownpaymentMinValue: TextView? = null
    private var sliderDownpaymentMaxValue: TextView? = null

    private var applyFiltersListener: IOperationPerformedListener? = null

    private var carModelDetailActivity: CarDetailActivity? = null
    private var rangeSelection: RangeSelection? = null

    private var applyNow: MaterialButton? = null
    private var showMorePlans: MaterialButton? = null
    private var tenureView: View? = null
    private var downPaymentView: View? = null

    private var rvFeaturedBankList: RecyclerView? = null
    private var financeWidgetBankAdapter: CarFinanceWidgetBankAdapter? = null

    /**
     * Holds both the input passed in the arguments and the user's current selections. Every fetch
     * request sends this object, while updateFinanceUi reads displayed amounts from its parameter.
     */
    private var financeWidgetInputDTO: CarFinanceWidgetResultDTO? = null

    private var titleFinance: TextView? = null

    private var sliderTenure: Slider? = null

    /**
     * Lets updateFinanceUi preselect the first featured bank only once, on the first mapping that
     * has banks.
     */
    private var isInitialRequest: Boolean = true

    private var sliderDownpayment: Slider? = null

    private lateinit var layoutView: View
    private var icClose: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        layoutView = inflater.inflate(R.layout.layout_service_option_bottomsheet, null)
        applyNow = layoutView.findViewById(R.id.btn_view_plan)
        showMorePlans = layoutView.findViewById(R.id.btn_show_more)

        tenureView = layoutView.findViewById(R.id.container_finance_slider_tenure)
        downPaymentView = layoutView.findViewById(R.id.container_finance_slider_downpayment)

        rvFeaturedBankList = layoutView.findViewById(R.id.featured_bank_list)

        titleFinance = layoutView.findViewById(R.id.title_finance)

        sliderTenureTitle = layoutView.findViewById(R.id.tv_slider_title)
        sliderTenureValue = layoutView.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = layoutView.findViewById(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView.findViewById(R.id.tv_finance_slider_end)
        sliderTenure = layoutView.findViewById(R.id.finance_slider)

        // Downpayment UI elements
        sliderDownpaymentTitle = layoutView.findViewById(R.id.tv_downpayment_slider_title)
        sliderDownpaymentValue = layoutView.findViewById(R.id.tv_downpayment_slider_title_value)
        sliderDownpaymentMinValue = layoutView.findViewById(R.id.tv_downpayment_slider_start)
        sliderDownpaymentMaxValue = layoutView.findViewById(R.id.tv_downpayment_slider_end)
        sliderDownpayment = layoutView.findViewById(R.id.downpayment_slider)

        // Monthly payment UI elements
        monthlyPaymentTitle = layoutView.findViewById(R.id.monthly_installment_title)
        monthlyPaymentValue = layoutView.findViewById(R.id.monthly_installment_value)
        downPaymentTitle = layoutView.findViewById(R.id.down_payment_title)
        downPaymentValue = layoutView.findViewById(R.id.down_payment_value)

        sliderTenureValue = layoutView.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = layoutView.findViewById(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView.findViewById(R.id.tv_finance_slider_end)

        icClose = layoutView.findViewById(R.id.ic_close)
        layoutView.findViewById<ImageView>(R.id.ic_close).setImageResource(R.drawable.ic_cross_gray)

        // When the arguments carry a DTO, this listener is replaced by the one set further down.
        applyNow?.setOnClickListener(applyBtnCLickListener())


        financeWidgetBankAdapter = CarFinanceWidgetBankAdapter(context)
        // Starts with an empty list so the adapter has data before any plan result supplies banks.
        financeWidgetBankAdapter?.setBankData(ArrayList())
        financeWidgetBankAdapter?.setClickListener(this)

        rvFeaturedBankList?.hasFixedSize()
        rvFeaturedBankList?.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        // Throws ClassCastException if the sheet is hosted by any other activity.
        carModelDetailActivity = activity as CarDetailActivity
        if (arguments != null) {
            // Expects the DTO under the "SERIALIZED_OBJECT" key; a missing or differently typed
            // value makes this cast throw.
            financeWidgetInputDTO =
                requireArguments().getSerializable("SERIALIZED_OBJECT") as CarFinanceWidgetResultDTO
            financeWidgetInputDTO?.let {
                carModelDetailActivity?.setInitialValue(it)
                rvFeaturedBankList?.adapter = financeWidgetBankAdapter
                // First mapping: isDataMapped is still false, so defaults are applied and the bank
                // list is built.
                updateFinanceUi(financeWidgetInputDTO!!)
                titleFinance?.text = "Explore Finance Options"
                tenureView?.visibility = View.VISIBLE

                sliderTenure?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: Slider) {
                        // Responds to when slider's touch event is being started
                    }

                    // Acts only on release, so a drag triggers one fetch. toInt truncates, but
                    // stepSize 1 keeps the value whole.
                    override fun onStopTrackingTouch(slider: Slider) {
                        sliderTenureValue?.text = "${slider.value.roundToInt()} Years"
                        financeWidgetInputDTO!!.setSelectedTenure(slider.value.toInt())
                        // Both buttons stay disabled until updateFinanceUi maps the fetched plan.
                        showMorePlans!!.isEnabled = false
                        applyNow!!.isEnabled = false
                        carModelDetailActivity!!.fetchFinancePlanDetail(financeWidgetInputDTO)
                    }
                })

                val downpaymentMax: Int? = financeWidgetInputDTO?.limits?.downpaymentMax
                val downpaymentMin: Int? = financeWidgetInputDTO?.limits?.downpaymentMin
                // Shown only when the limits leave a range to choose from. Otherwise the container
                // keeps its layout visibility.
                if (downpaymentMax != downpaymentMin) {
                    downPaymentView?.visibility = View.VISIBLE
                }

                sliderDownpayment?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: Slider) {
                        // Responds to when slider's touch event is being started
                    }

                    // The value is a percentage of the price, matching the min and max labels set
                    // in updateFinanceUi.
                    override fun onStopTrackingTouch(slider: Slider) {
                        sliderDownpaymentValue?.text = "${slider.value.roundToInt()}%"
                        financeWidgetInputDTO!!.setSelectedDownpayment(slider.value.toInt())
                        showMorePlans!!.isEnabled = false
                        applyNow!!.isEnabled = false
                        carModelDetailActivity!!.fetchFinancePlanDetail(financeWidgetInputDTO)
                    }
                })
                showMorePlans?.setOnClickListener {
                    carModelDetailActivity!!.showFinanceMorePlan()
                    dismiss()
                }
                applyNow?.setOnClickListener {
                    Log.d(
                        "TAG",
                        "financeWidgetInputDTO onApplyclicked " + financeWidgetInputDTO?.carLoanId
                    )
                    // Opens the plan only when the DTO carries a url, but the sheet closes either
                    // way.
                    if (financeWidgetInputDTO?.url != null) {
                        carModelDetailActivity!!.viewFinancePlan(financeWidgetInputDTO!!)
                    }
                    dismiss()
                }

            }
        } else {
            dismiss()
        }

        icClose?.setOnClickListener {
            dismiss()
        }
        return layoutView
    }

    /**
     * Sends rangeSelection to applyFiltersListener, then closes the sheet.
     */
    fun applyBtnCLickListener(): View.OnClickListener {
        return View.OnClickListener {
            applyFiltersListener!!.actionPerformed(rangeSelection)
            dismiss()
        }
    }

    /**
     * Writes a plan result into the views. Returns early on invalid limits, which leaves the
     * buttons disabled if a fetch had disabled them. Slider selections are stored in
     * financeWidgetInputDTO, while amounts and limits come from the parameter.
     */
    fun updateFinanceUi(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        if (!financeWidgetDTO.isValidLimits) return
        if (isBankSlugSelected) {
            isDataMapped = false
        }

        var financeInfo: CarFinanceWidgetResultDTO.Limits
        // Keeps the stored loan id current, so the apply button logs the latest plan's id.
        financeWidgetInputDTO?.carLoanId = financeWidgetDTO.carLoanId

        // Monthly payment data mapping
        val monthlyValue = (financeWidgetDTO.monthlyInstallment).toString()
        // The installment is converted to text before formatting. It is shown with a PKR prefix.
        val formattedMonthlyValue = Util.getFormattedPrice(monthlyValue)
        monthlyPaymentTitle!!.text = "Monthly Installment"
        monthlyPaymentValue!!.text = "PKR $formattedMonthlyValue"

        // Tenure data mapping
        financeInfo = financeWidgetDTO.limits
        var tenureMinValue: Int = financeInfo.tenureMin
        var tenureMaxValue: Int = financeInfo.tenureMax

        // On a fresh mapping tenure defaults to the maximum, e.g. limits 1..5 select 5.
        if (!isDataMapped) {
            financeWidgetInputDTO?.setSelectedTenure(tenureMaxValue)
        }
        sliderTenureTitle!!.text = "Tenure"
        sliderTenureValue?.text = "${financeWidgetInputDTO?.getSelectedTenure()} Years"
        sliderTenureMinValue!!.text = "$tenureMinValue Year"
        sliderTenureMaxValue!!.text = "$tenureMaxValue Year"
        var tenureMin = tenureMinValue.toFloat()
        var tenureMax = tenureMaxValue.toFloat()
        sliderTenure!!.valueFrom = tenureMin
        sliderTenure!!.valueTo = tenureMax
        sliderTenure!!.stepSize = 1f
        var tenureCurrentValue: Float = financeWidgetInputDTO?.getSelectedTenure()!!.toFloat()

        // Out-of-range selections move only the slider. With a stored tenure of 7 and new limits
        // 1..5, the slider shows 5, but the DTO and the value label still hold 7.
        if (tenureCurrentValue >= tenureMin && tenureCurrentValue <= tenureMax) {
            sliderTenure!!.value = financeWidgetInputDTO?.getSelectedTenure()!!.toFloat()
        } else {
            sliderTenure!!.value = tenureMax
        }
        // Down payment data mapping
        financeInfo = financeWidgetDTO.limits
        val initialDownPaymentValue: String =
            inLacs(financeWidgetDTO.downPaymentAmount)
        var downPaymentMinValue: Int = financeInfo.downpaymentMin
        var downPaymentMaxValue: Int = financeInfo.downpaymentMax
        if (!isDataMapped) {
            // On a fresh mapping down payment defaults to the minimum percentage.
            financeWidgetInputDTO?.setSelectedDownpayment(downPaymentMinValue)
        }
        downPaymentTitle!!.text = "Down Payment (${financeWidgetInputDTO?.getSelectedDownpayment()} %)"
        downPaymentValue!!.text = initialDownPaymentValue
        sliderDownpaymentTitle!!.text = "Down Payment"
        sliderDownpaymentValue?.text = "${financeWidgetInputDTO?.getSelectedDownpayment()}  %"
        sliderDownpaymentMinValue!!.text = "$downPaymentMinValue%"
        sliderDownpaymentMaxValue!!.text = "$downPaymentMaxValue%"
        var downPaymentMinvalue = downPaymentMinValue.toFloat()
        var downPaymentMaxvalue = downPaymentMaxValue.toFloat()
        sliderDownpayment!!.valueFrom = downPaymentMinvalue
        sliderDownpayment!!.valueTo = downPaymentMaxvalue
        // Slider positions run in steps of 5 from downpaymentMin, e.g. min 20 and max 60 allow 20,
        // 25 and so on up to 60.
        sliderDownpayment!!.stepSize = 5f
        var downPaymentCurrentValue: Float = financeWidgetInputDTO?.getSelectedDownpayment()!!.toFloat()

        // Same clamping as tenure, except an out-of-range selection snaps to the minimum, not the
        // maximum.
        if (downPaymentCurrentValue >= downPaymentMinvalue && downPaymentCurrentValue <= downPaymentMaxvalue) {
            sliderDownpayment!!.value = financeWidgetInputDTO?.getSelectedDownpayment()!!.toFloat()
        } else {
            sliderDownpayment!!.value = downPaymentMinvalue
        }
        // The bank list is rebuilt only on mappings that also reset defaults. Slider-driven
        // refreshes leave it as is.
        if (!isDataMapped) {
            val defaultFeatureBank = financeWidgetDTO.featuredBanks
            if (defaultFeatureBank != null && defaultFeatureBank.size > 0) {
                // Only the first mapping with banks auto-selects the first bank and stores its
                // slug.
                if (isInitialRequest) {
                    financeWidgetInputDTO?.setSelectedBankSlug(
                        financeWidgetDTO.featuredBanks.get(0).slug
                    )
                    financeWidgetDTO.featuredBanks.get(0).isSelected = true
                    isInitialRequest = false
                }
                // Marks the first bank whose slug matches the stored selection. Other banks keep
                // the isSelected value they arrived with.
                for (banks in financeWidgetDTO.featuredBanks) {
                    if (financeWidgetInputDTO?.getSelectedBankSlug() == banks.slug) {
                        banks.isSelected = true
                        break
                    }
                }
                financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                financeWidgetBankAdapter!!.notifyDataSetChanged()
            }
        }
        // Re-enables the actions disabled when the fetch began, and marks the data mapped so later
        // slider refreshes keep the user's choices.
        showMorePlans!!.isEnabled = true
        applyNow!!.isEnabled = true
        isDataMapped = true
        isBankSlugSelected = false
    }

    /**
     * Divides by 100000 and formats to two decimals in the default locale, e.g. 1250000 becomes
     * "12.50 lac".
     */
    fun inLacs(value: Int): String {
        val valueInLacs: String = java.lang.String.format("%.2f", value / 100000.0)
        return "$valueInLacs lac"    }



    /**
     * Stores the tapped bank's slug and flags a bank change, so the next updateFinanceUi resets
     * defaults. It then disables the actions and requests a fresh plan. A null bank makes the !!
     * throw.
     */
    override fun onItemClick(featuredBank: CarFinanceWidgetResultDTO.FeaturedBanks?) {
        financeWidgetInputDTO!!.setSelectedBankSlug(featuredBank!!.slug)
        isBankSlugSelected = true
        showMorePlans!!.isEnabled = false
        applyNow!!.isEnabled = false
        carModelDetailActivity!!.fetchFinancePlanDetail(financeWidgetInputDTO)
    }
}
