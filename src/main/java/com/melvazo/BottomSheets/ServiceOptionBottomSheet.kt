/*
 * Shows a bottom sheet with either car-finance figures or insurance packages for a car listing.
 * onCreateView binds every view, creates both list adapters and reads the "TYPE" argument. Only
 * "UsedCarInsurance" is wired there: it attaches the insurance adapter, loads a serialized
 * UsedCarModelInsurance and preselects its first package. The finance path runs through the public
 * updateFinanceUi, which maps a loan response onto two sliders and a bank list, while bank clicks
 * record a slug and disable the buttons until the next response. Three flags (isInitialRequest,
 * isDataMapped, isBankSlugSelected) carry state between those calls, and insurance clicks and the
 * tracker checkbox recompute amounts through updatePaymentAndRate.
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
import com.melvazo.activities.detailPages.CarDetailActivity
import com.melvazo.adapters.carfinance.CarFinanceWidgetBankAdapter
import com.melvazo.adapters.insurance.CarInsuranceWidgetCompanyAdapter
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.Util

/**
 * Implements both adapters' ItemClickListener interfaces; the two onItemClick overloads are told
 * apart only by parameter type, a FeaturedBanks object for finance and an Int position for
 * insurance.
 */
class ServiceOptionBottomSheet : RoundedBottomSheetFragment(), View.OnClickListener,
        CarFinanceWidgetBankAdapter.ItemClickListener, CarInsuranceWidgetCompanyAdapter.ItemClickListener {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutView: View

    /**
     * These view fields stay null until onCreateView runs; updateFinanceUi dereferences most of
     * them with !!, so calling it before the view exists throws a NullPointerException.
     */
    var sliderTenureTitle: TextView? = null
    var sliderTenureValue: TextView? = null
    var sliderTenureMinValue: TextView? = null
    var sliderTenureMaxValue: TextView? = null
    var sliderTenure: Slider? = null
    var sliderDownpaymentTitle: TextView? = null
    var sliderDownpaymentValue: TextView? = null
    var sliderDownpaymentMinValue: TextView? = null
    var sliderDownpaymentMaxValue: TextView? = null
    var sliderDownpayment: Slider? = null
    var monthlyPaymentTitle: TextView? = null
    var monthlyPaymentValue: TextView? = null

    /**
     * The tracker row is made visible only in the "UsedCarInsurance" branch of onCreateView.
     */
    var addTracker: LinearLayout? = null
    var cbAddTrakcer: MaterialCheckBox? = null
    var tvTrackerCost: TextView? = null

    var downPaymentTitle: TextView? = null
    var downPaymentValue: TextView? = null
    var icClose: ImageView? = null
    var showMorePlans: MaterialButton? = null
    var applyNow: MaterialButton? = null
    var rvFeaturedBankList: RecyclerView? = null
    var financeWidgetBankAdapter: CarFinanceWidgetBankAdapter? = null
    /**
     * Both adapters are always created, but rvFeaturedBankList only receives this one, in the
     * insurance branch.
     */
    var insuranceWidgetBankAdapter: CarInsuranceWidgetCompanyAdapter? = null
    var tenureView: View? = null
    var downPaymentView: View? = null
    var titleFinance: TextView? = null
    /**
     * Holds the current finance choices: car loan id, tenure, down payment and bank slug. It is
     * never assigned in this class, so every use except onItemClick goes through ?. and silently
     * does nothing while it is null.
     */
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    /**
     * Forwarded unchanged to applyFiltersListener when the default apply handler fires.
     */
    var rangeSelection: RangeSelection? = null

    var applyFiltersListener: IOperationPerformedListener? = null
    /**
     * Stays true until the first response that has banks, which then makes the top bank the
     * selection.
     */
    var isInitialRequest = true
    /**
     * False means the next finance response resets tenure to its maximum and down payment to its
     * minimum and rebuilds the bank list. True keeps the user's slider choices.
     */
    var isDataMapped = false
    /**
     * Set by a bank click; the next response turns it into isDataMapped = false, so the defaults
     * are applied again.
     */
    var isBankSlugSelected = false
    /**
     * The insurance package now shown; updatePaymentAndRate reads it and the apply button hands it
     * to viewInsurancePlan.
     */
    var currentSelected: InsurancePackageDTO? = null
    /**
     * Set by a hard cast of the host activity, so the insurance branch throws ClassCastException
     * when hosted by any other activity.
     */
    var adsDetailActivityVariantA: CarDetailActivity? = null
    var type: String? = null
    var userCarModelInsurance: UsedCarModelInsurance? = null
    /**
     * Source list for updateInsuranceUi; it is not assigned here and is dereferenced with !!
     * there.
     */
    var carInsuranceCompanyList: List<InsurancePackageDTO>? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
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
        sliderTenureMinValue = layoutView.findViewById<TextView>(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView.findViewById<TextView>(R.id.tv_finance_slider_end)
        sliderTenure = layoutView.findViewById(R.id.finance_slider)

        sliderDownpaymentTitle = layoutView.findViewById(R.id.tv_downpayment_slider_title)
        sliderDownpaymentValue = layoutView.findViewById(R.id.tv_downpayment_slider_title_value)
        sliderDownpaymentMinValue = layoutView.findViewById<TextView>(R.id.tv_downpayment_slider_start)
        sliderDownpaymentMaxValue = layoutView.findViewById<TextView>(R.id.tv_downpayment_slider_end)
        sliderDownpayment = layoutView.findViewById(R.id.downpayment_slider)

        monthlyPaymentTitle = layoutView.findViewById(R.id.monthly_installment_title)
        monthlyPaymentValue = layoutView.findViewById(R.id.monthly_installment_value)

        downPaymentTitle = layoutView.findViewById<TextView>(R.id.down_payment_title)
        downPaymentValue = layoutView.findViewById<TextView>(R.id.down_payment_value)

        sliderTenureValue = layoutView.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = layoutView.findViewById<TextView>(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = layoutView.findViewById<TextView>(R.id.tv_finance_slider_end)

        icClose = layoutView.findViewById(R.id.ic_close)
        layoutView.findViewById<ImageView>(R.id.ic_close)
                .setImageResource(R.drawable.ic_cross_gray)
        // This is the default apply action; the insurance branch replaces it below, because a view
        // keeps only its last click listener.
        applyNow?.setOnClickListener(applyBtnCLickListener())

        // Initialize the adapter for finance widget bank list
        financeWidgetBankAdapter = CarFinanceWidgetBankAdapter(context)
        // Starts the adapter with an empty list so the RecyclerView has valid data before any
        // response is mapped.
        financeWidgetBankAdapter!!.setBankData(ArrayList())
        financeWidgetBankAdapter?.setClickListener(this)
        // Horizontal list, so banks or insurers scroll sideways.
        rvFeaturedBankList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvFeaturedBankList?.hasFixedSize()

        insuranceWidgetBankAdapter = CarInsuranceWidgetCompanyAdapter(context)
        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(ArrayList())
        insuranceWidgetBankAdapter?.setClickListener(this)

        addTracker = layoutView.findViewById(R.id.addTracker)
        cbAddTrakcer = layoutView.findViewById(R.id.cbAddTrakcer)
        tvTrackerCost = layoutView.findViewById(R.id.tv_tracker_cost)

        // Without arguments the sheet dismisses itself, but the method still finishes and returns
        // the inflated layout.
        if (arguments != null) {
            // A missing TYPE defaults to an empty string, which reaches the empty else branch, so
            // no type-specific setup runs.
            type = requireArguments().getString("TYPE", "")

            when (type) {
                "UsedCarInsurance" -> {
                    adsDetailActivityVariantA = activity as CarDetailActivity
                    titleFinance?.text = "Explore Insurance Options"
                    addTracker?.visibility = View.VISIBLE
                    rvFeaturedBankList?.setAdapter(insuranceWidgetBankAdapter)
                    // If the key is missing, casting null to a non-null type throws here.
                    userCarModelInsurance = requireArguments().getSerializable("SERIALIZED_OBJECT") as UsedCarModelInsurance
                    // Preselects index 0; an empty package list throws IndexOutOfBoundsException.
                    updateInsuranceUiUsedCar(0)
                    // Delegates to the host activity and then closes the sheet.
                    showMorePlans?.setOnClickListener {
                        adsDetailActivityVariantA!!.showInsuranceMorePlan()
                        dismiss()
                    }
                    // Hands the package selected at click time, including its trackerIsSelected
                    // value, to the activity.
                    applyNow?.setOnClickListener {
                        adsDetailActivityVariantA!!.viewInsurancePlan(currentSelected)
                        dismiss()
                    }
                    // The checkbox has already toggled when the click listener runs, so
                    // updatePaymentAndRate reads the new isChecked state.
                    cbAddTrakcer?.setOnClickListener { view: View? -> updatePaymentAndRate() }
                }
                else -> {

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
     * Builds the default apply action. applyFiltersListener must be set before the button is
     * tapped, otherwise the !! throws.
     */
    fun applyBtnCLickListener(): View.OnClickListener {
        return View.OnClickListener {
            applyFiltersListener!!.actionPerformed(rangeSelection)
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Maps one finance response onto the sheet: monthly installment, tenure slider, down-payment
     * slider and, on a fresh mapping, the bank list. It then re-enables the buttons and marks the
     * data as mapped, so later responses keep the user's slider values.
     */
    @SuppressLint("SetTextI18n")
    fun updateFinanceUi(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        // return if invalid combination received
        when {
            // For invalid limits the whole method is a no-op: views keep their old values, and
            // buttons disabled by a bank click stay disabled.
            !financeWidgetDTO.isValidLimits() -> {}
            else -> {

                // if a bank is selected, map the response data to the views again
                when {
                    isBankSlugSelected -> isDataMapped = false
                    else -> {}
                }

                // Stores the loan id from the response in the shared input object for later
                // requests.
                financeWidgetInputDTO?.setCarLoanId(financeWidgetDTO.carLoanId)

                // convert price to formatted string
                var formattedPrice = Util.getFormattedPrice("" + financeWidgetDTO.monthlyInstallment)
                monthlyPaymentTitle!!.setText("Monthly Installment")
                monthlyPaymentValue!!.setText("PKR " + formattedPrice)

                // tenure slider data
                val tenureMin = financeWidgetDTO.limits.tenureMin
                val tenureMax = financeWidgetDTO.limits.tenureMax

                // On a fresh mapping the tenure defaults to the maximum; with limits 1..5, the
                // selected tenure becomes 5 and the label reads "5 Years".
                when {
                    isDataMapped -> {}
                    else -> financeWidgetInputDTO?.setSelectedTenure(tenureMax)
                }

                sliderTenureTitle!!.setText("Tenure")
                sliderTenureValue?.setText(financeWidgetInputDTO?.getSelectedTenure() + " Years")
                sliderTenureMinValue!!.setText("$tenureMin Year")
                sliderTenureMaxValue!!.setText("$tenureMax Year")
                // valueFrom and valueTo are set before setValue because the Material Slider
                // rejects a value outside its range or off its step grid with
                // IllegalStateException.
                sliderTenure!!.valueFrom = tenureMin.toFloat()
                sliderTenure!!.valueTo = tenureMax.toFloat()
                sliderTenure!!.setStepSize(1F)

                // slider tenure range was between the given min and max range
                when {
                    // Out-of-range selections fall back to the maximum. With limits 1..5 and a
                    // stored 7, the slider sits at 5 while the label above still shows the stored
                    // value.
                    financeWidgetInputDTO?.getSelectedTenure()!!.toFloat() >= tenureMin.toFloat() && financeWidgetInputDTO?.getSelectedTenure()!!.toFloat() <= tenureMax.toFloat() -> sliderTenure!!.setValue(financeWidgetInputDTO?.getSelectedTenure()!!.toFloat())
                    else -> sliderTenure!!.setValue(tenureMax.toFloat())
                }

                // downpayment slider
                val downpaymentMin = financeWidgetDTO.limits.downpaymentMin
                val downpaymentMax = financeWidgetDTO.limits.downpaymentMax

                // On a fresh mapping the down payment defaults to the minimum percentage.
                when {
                    isDataMapped -> {}
                    else -> financeWidgetInputDTO?.setSelectedDownpayment(downpaymentMin)
                }

                when {
                    // Equal limits leave nothing to choose, so this branch disables the slider and
                    // shows the same percentage at both ends.
                    downpaymentMin.toFloat() == downpaymentMax.toFloat() -> {
                        downPaymentTitle!!.setText("Down Payment (" + financeWidgetInputDTO?.getSelectedDownpayment() + " %)")
                        // Shows the response's down-payment amount converted through inLacs.
                        downPaymentValue!!.setText(inLacs(financeWidgetDTO.downPaymentAmount))
                        sliderDownpaymentTitle!!.setText("Down Payment")
                        sliderDownpaymentValue?.setText(financeWidgetInputDTO?.getSelectedDownpayment() + "%")
                        sliderDownpaymentMinValue!!.setText("$downpaymentMin" + "%")
                        sliderDownpaymentMaxValue!!.setText("$downpaymentMax" + "%")
                        sliderDownpayment!!.setValueFrom(0F)
                        sliderDownpayment!!.setStepSize(0F)
                        sliderDownpayment!!.setValue(downpaymentMax / 100F)
                        sliderDownpayment!!.setEnabled(false)

                        when {
                            isDataMapped -> {}
                            else -> {

                                // makes the selected slug default, for bank to first item in the list
                                when {
                                    // The bank list is rebuilt only when the response has at least
                                    // one featured bank.
                                    financeWidgetDTO.featuredBanks != null && financeWidgetDTO.featuredBanks.size > 0 -> {

                                        // when response loads at first time, the bank slug should
                                        // always display the item that is on top
                                        when {
                                            // The first response with banks selects the top bank,
                                            // marking it in both the input object and the list.
                                            isInitialRequest -> {
                                                financeWidgetInputDTO?.setSelectedBankSlug(financeWidgetDTO.featuredBanks[0].slug)
                                                financeWidgetDTO.featuredBanks[0].isSelected = true
                                                isInitialRequest = false
                                            }
                                            else -> {}
                                        }

                                        // update the bank instructor to display
                                        // that bank was selected
                                        for (banks in financeWidgetDTO.featuredBanks) {
                                            // Marks only the first bank whose slug matches the
                                            // stored slug; other entries keep whatever isSelected
                                            // value arrived with the response.
                                            when {
                                                financeWidgetInputDTO?.getSelectedBankSlug() == banks.slug -> {
                                                    banks.isSelected = true
                                                    break // leave the loop
                                                }
                                                else -> {}
                                            }
                                        }
                                        // Hands the response's own list to the adapter and redraws
                                        // every item.
                                        financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                                        financeWidgetBankAdapter!!.notifyDataSetChanged()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    else -> {

                        downPaymentTitle!!.setText("Down Payment (" + financeWidgetInputDTO?.getSelectedDownpayment() + " %)")
                        downPaymentValue!!.setText(inLacs(financeWidgetDTO.downPaymentAmount))
                        sliderDownpaymentTitle!!.setText("Down Payment")
                        sliderDownpaymentValue?.setText(financeWidgetInputDTO?.getSelectedDownpayment() + "%")
                        sliderDownpaymentMinValue!!.setText("$downpaymentMin" + "%")
                        sliderDownpaymentMaxValue!!.setText("$downpaymentMax" + "%")
                        // Here the slider spans the real limits in 5-point steps; limits 20..60
                        // give positions 20, 25, …, 60.
                        sliderDownpayment!!.setValueFrom(downpaymentMin.toFloat())
                        sliderDownpayment!!.setValueTo(downpaymentMax.toFloat())
                        sliderDownpayment!!.setStepSize(5F)

                        // downpayment selected Value was between the min and max
                        when {
                            // A stored value outside the limits puts the slider at the minimum.
                            // With limits 20..60 and a stored 70, the slider shows 20 while the
                            // labels still read 70%.
                            financeWidgetInputDTO?.getSelectedDownpayment()!!.toFloat() >= downpaymentMin.toFloat() && financeWidgetInputDTO?.getSelectedDownpayment()!!.toFloat() <= downpaymentMax.toFloat() -> sliderDownpayment!!.setValue(financeWidgetInputDTO?.getSelectedDownpayment()!!.toFloat())
                            else -> sliderDownpayment!!.setValue(downpaymentMin.toFloat())
                        }

                        when {
                            // Same bank-list mapping as in the equal-limits branch, applied only
                            // on a fresh mapping.
                            isDataMapped -> {}
                            else -> {

                                // makes the selected slug default, for bank to first item in the list
                                when {
                                    financeWidgetDTO.featuredBanks != null && financeWidgetDTO.featuredBanks.size > 0 -> {

                                        // when response loads at first time, the bank slug should
                                        // always display the item that is on top
                                        when {
                                            isInitialRequest -> {
                                                financeWidgetInputDTO?.setSelectedBankSlug(financeWidgetDTO.featuredBanks[0].slug)
                                                financeWidgetDTO.featuredBanks[0].isSelected = true
                                                isInitialRequest = false
                                            }
                                            else -> {}
                                        }

                                        // update the bank instructor to display
                                        // that bank was selected
                                        for (banks in financeWidgetDTO.featuredBanks) {
                                            when {
                                                financeWidgetInputDTO?.getSelectedBankSlug() == banks.slug -> {
                                                    banks.isSelected = true
                                                    break // leave the loop
                                                }
                                                else -> {}
                                            }
                                        }
                                        financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                                        financeWidgetBankAdapter!!.notifyDataSetChanged()
                                    }
                                    else -> {}
                                }

                            }

                        }
                    }
                }

                // enable back show more plans and apply now button
                showMorePlans!!.setEnabled(true)
                // Re-enables the buttons that onItemClick disabled when a bank was picked.
                applyNow!!.setEnabled(true)

                // Later responses now keep the user's tenure and down payment until a bank click
                // clears this again through isBankSlugSelected.
                isDataMapped = true
                isBankSlugSelected = false
            }
        }
    }

    /**
     * Divides by 100,000 and keeps two decimals: 2,500,000 gives "25.00 lac" and 150,000 gives
     * "1.50 lac". String.format follows the default locale for the decimal separator.
     */
    @SuppressLint("DefaultLocale")
    fun inLacs(value: Int): String {
        val lacs = value / 100000.0
        return String.format("%.2f", lacs) + " lac"
    }

    /**
     * Records the tapped bank's slug and disables both buttons until the next updateFinanceUi call
     * maps a valid response. A null bank or a null input object throws here.
     */
    override fun onItemClick(featuredBank: CarFinanceWidgetResultDTO.FeaturedBanks?) {
        financeWidgetInputDTO!!.setSelectedBankSlug(featuredBank!!.slug)
        isBankSlugSelected = true
        showMorePlans!!.setEnabled(false)
        applyNow!!.setEnabled(false)
    }

    /**
     * Selects the package at the given position in carInsuranceCompanyList, sets the tracker label
     * and amounts, marks exactly that package as selected and relabels the shared views for
     * insurance. A null trackerAmount throws at the !! check.
     */
    @SuppressLint("SetTextI18n")
    fun updateInsuranceUi(carInsuranceCompanyListPositionSelected: Int) {
        currentSelected = carInsuranceCompanyList!![carInsuranceCompanyListPositionSelected]
        when {
            // A tracker amount of zero or less shows the label without a price.
            currentSelected?.trackerAmount!! <= 0 -> tvTrackerCost?.text = "Add Tracker"
            else -> tvTrackerCost?.text = "Add Tracker PKR " + currentSelected!!.trackerAmount?.let { DetailActivitiesUtils.convertToFormattedNumber(it.toInt()) } + " per anum"
        }
        updatePaymentAndRate()
        val size = carInsuranceCompanyList!!.size
        // Leaves exactly one flag set; position 2 in a four-item list gives false, false, true,
        // false.
        for (i in 0 until size) {
            when {
                i == carInsuranceCompanyListPositionSelected -> carInsuranceCompanyList!![i].isSelected = true
                else -> carInsuranceCompanyList!![i].isSelected = false
            }
        }
        // Passes the same mutated list back to the adapter and redraws it.
        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(carInsuranceCompanyList)
        insuranceWidgetBankAdapter!!.notifyDataSetChanged()
        // The down-payment and monthly views are reused to show the insurance rate and the yearly
        // amount.
        downPaymentTitle?.text = "Insurance Rate"
        monthlyPaymentTitle?.text = "Yearly Payment"
    }

    /**
     * Works like updateInsuranceUi but reads the package list from userCarModelInsurance on every
     * access.
     */
    @SuppressLint("SetTextI18n")
    fun updateInsuranceUiUsedCar(carInsuranceCompanyListPositionSelected: Int) {
        currentSelected = userCarModelInsurance?.getCarInsuranceCompanyList()!![carInsuranceCompanyListPositionSelected]
        when {
            currentSelected?.trackerAmount!! <= 0 -> tvTrackerCost?.text = "Add Tracker"
            else -> tvTrackerCost?.text = "Add Tracker PKR " + currentSelected!!.trackerAmount?.let { DetailActivitiesUtils.convertToFormattedNumber(it.toInt()) } + " per anum"
        }
        // Runs after currentSelected is updated, so the amounts shown belong to the newly selected
        // package.
        updatePaymentAndRate()
        val size: Int = userCarModelInsurance?.getCarInsuranceCompanyList()!!.size
        for (i in 0 until size) {
            when {
                i == carInsuranceCompanyListPositionSelected -> userCarModelInsurance?.getCarInsuranceCompanyList()!![i].isSelected = true
                else -> userCarModelInsurance?.getCarInsuranceCompanyList()!![i].isSelected = false
            }
        }
        // Passes the same mutated list back to the adapter and redraws it.
        insuranceWidgetBankAdapter!!.setCarInsuranceCompanyData(userCarModelInsurance?.getCarInsuranceCompanyList())
        insuranceWidgetBankAdapter!!.notifyDataSetChanged()
        downPaymentTitle?.text = "Insurance Rate"
        monthlyPaymentTitle?.text = "Yearly Payment"
    }

    /**
     * Shows either the with-tracker or the plain amount and rate of currentSelected, depending on
     * the checkbox. It also records that choice on the package, so it travels with currentSelected
     * to viewInsurancePlan.
     */
    @SuppressLint("SetTextI18n")
    fun updatePaymentAndRate() {
        when {
            // Does nothing until a package has been selected.
            currentSelected != null -> when {
                // The !! throws if the checkbox was not found in the layout.
                cbAddTrakcer!!.isChecked -> {
                    var formattedPrice = Util.getFormattedPrice("" + currentSelected!!.finalAmountWithTracker)
                    monthlyPaymentValue?.text = "PKR $formattedPrice"
                    downPaymentValue?.text = currentSelected!!.rateWithTracker.toString() + " %"
                    currentSelected!!.trackerIsSelected = true
                }
                else -> {
                    var formattedPrice = Util.getFormattedPrice("" + currentSelected!!.finalAmount)
                    monthlyPaymentValue?.text = "PKR $formattedPrice"
                    downPaymentValue?.text = currentSelected!!.rate.toString() + " %"
                    currentSelected!!.trackerIsSelected = false
                }
            }
            else -> {}
        }
    }

    /**
     * Routes an insurance click by sheet type. A null type makes equals return false, so the click
     * goes to updateInsuranceUi.
     */
    override fun onItemClick(position: Int) {
        when {
            type.equals("UsedCarInsurance") -> updateInsuranceUiUsedCar(position)
            else -> updateInsuranceUi(position)
        }
    }
}
