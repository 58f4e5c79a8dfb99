/*
 * Shows a car-finance calculator view with the monthly payment, bank loan amount,
 * principal/interest split, tenure and down-payment sliders, and a horizontal list of featured
 * banks. initWithDTO stores the input DTO and either renders result data it already carries or
 * fetches it. Slider releases and bank taps write the new choice into that DTO and call
 * fetchFinancePlanDetail, whose success callback passes the result to updateUI. The flags
 * isBankSlugSelected, isInitialRequest and isDataMapped are shared by these methods and decide
 * whether updateUI resets the selections to the server limits and which bank is marked. initUi
 * must have bound the views, and initWithDTO must have set the input DTO, before any click or
 * slider callback runs, because every use dereferences both with !!.
 */
package com.melvazo.widgets

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.melvazo.R
import com.melvazo.activities.base.ActivityBaseWithTopBar
import com.melvazo.adapters.carfinance.CarFinanceWidgetBankAdapter
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey
import com.melvazo.dto.ResponseDTO
import com.melvazo.dto.carfinance.CarFinanceBaseDTO
import com.melvazo.dto.carfinance.CarFinanceNewCarDTO
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO
import com.melvazo.dto.carfinance.CarFinanceWidgetCalculatorEntity
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.listeners.PwRequestListener
import com.melvazo.methods.NavigationMediator
import com.melvazo.network.IRequest
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Util
import kotlin.math.roundToInt

/**
 * Implements the adapter's ItemClickListener so that taps on a featured bank reach onItemClick.
 */
class CarFinanceWidget : PWWidgetBase, CarFinanceWidgetBankAdapter.ItemClickListener {
    private var rvFeaturedBankList: RecyclerView? = null
    private var financeWidgetBankAdapter: CarFinanceWidgetBankAdapter? = null
    private var monthlyPaymentTitle: TextView? = null
    private var monthlyPaymentValue: TextView? = null
    private var loanAmountTitle: TextView? = null
    private var loanAmountValue: TextView? = null
    private var breakdownPrinciple: TextView? = null
    private var breakdownInterest: TextView? = null
    private var breakDownProgressBar: ProgressBar? = null
    private var sliderTenureTitle: TextView? = null
    private var sliderTenureValue: TextView? = null
    private var sliderTenureMinValue: TextView? = null
    private var sliderTenureMaxValue: TextView? = null
    private var sliderDownpaymentTitle: TextView? = null
    private var sliderDownpaymentValue: TextView? = null
    private var sliderDownpaymentMinValue: TextView? = null
    private var sliderDownpaymentMaxValue: TextView? = null
    private var showMorePlans: MaterialButton? = null
    private var applyNow: MaterialButton? = null
    private var sliderTenure: Slider? = null
    private var sliderDownpayment: Slider? = null
    /**
     * Holds the user's selections (tenure, down payment, bank slug, car loan id) and the car
     * identifiers sent to the server. It stays null until initWithDTO assigns it.
     */
    private var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    /**
     * Set to true only by onItemClick and passed into the request URL. Every handled outcome
     * clears it again: a server message, an exception, a failure, or a successful updateUI. While
     * it is true, updateUI clears isDataMapped so the selections reset to the newly chosen bank's
     * limits.
     */
    private var isBankSlugSelected = false
    /**
     * Stays true until the first updateUI that receives a non-empty bank list. That call makes the
     * first bank the default selection.
     */
    private var isInitialRequest = true
    /**
     * Stays false until the first valid updateUI. While it is false, updateUI overwrites the
     * selected tenure with tenureMax and the down payment with downpaymentMin, and
     * fetchFinancePlanDetail skips the progress dialog.
     */
    private var isDataMapped = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initUi() {
        rvFeaturedBankList = findViewById(R.id.featuredBankList)
        // The adapter starts with an empty list so the RecyclerView has an adapter before the
        // first response arrives.
        financeWidgetBankAdapter = CarFinanceWidgetBankAdapter(context)
        financeWidgetBankAdapter!!.setClickListener(this)
        financeWidgetBankAdapter!!.setBankData(ArrayList())
        rvFeaturedBankList?.hasFixedSize()
        rvFeaturedBankList?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvFeaturedBankList?.adapter = financeWidgetBankAdapter

        //Find ViewID using include
        val monthlyPaymentView: View = findViewById(R.id.monthlyPaymentView)
        val loanAmountView: View = findViewById(R.id.loanPaymentView)
        val paymentBreakDownView: View = findViewById(R.id.container_payment_breakdown)
        val tenureView: View = findViewById(R.id.container_finance_slider_tenure)
        val downpaymentView: View = findViewById(R.id.container_finance_slider_downpayment)

        // Several included layouts reuse the same child ids (tv_title, tv_title_value,
        // finance_slider), so each lookup is scoped to its container view instead of the widget
        // root.
        monthlyPaymentTitle = monthlyPaymentView.findViewById(R.id.tv_title)
        monthlyPaymentValue = monthlyPaymentView.findViewById(R.id.tv_title_value)

        loanAmountTitle = loanAmountView.findViewById(R.id.tv_title)
        loanAmountValue = loanAmountView.findViewById(R.id.tv_title_value)

        breakdownPrinciple = paymentBreakDownView.findViewById(R.id.tv_finance_principle)
        breakdownInterest = paymentBreakDownView.findViewById(R.id.tv_finance_interest)
        breakDownProgressBar = paymentBreakDownView.findViewById(R.id.progressbar_finance_payment_breakdown)

        sliderTenureTitle = tenureView.findViewById(R.id.tv_slider_title)
        sliderTenureValue = tenureView.findViewById(R.id.tv_slider_title_value)
        sliderTenureMinValue = tenureView.findViewById(R.id.tv_finance_slider_start)
        sliderTenureMaxValue = tenureView.findViewById(R.id.tv_finance_slider_end)
        sliderTenure = tenureView.findViewById(R.id.finance_slider)

        sliderDownpaymentTitle = downpaymentView.findViewById(R.id.tv_slider_title)
        sliderDownpaymentValue = downpaymentView.findViewById(R.id.tv_slider_title_value)
        sliderDownpaymentMinValue = downpaymentView.findViewById(R.id.tv_finance_slider_start)
        sliderDownpaymentMaxValue = downpaymentView.findViewById(R.id.tv_finance_slider_end)
        sliderDownpayment = downpaymentView.findViewById(R.id.finance_slider)

        showMorePlans = findViewById(R.id.btn_show_more)
        applyNow = findViewById(R.id.btn_view_plan)

        // A new car passes the calculator entity and a new-car DTO. A used car also passes the ad
        // id and title taken from the input DTO.
        showMorePlans?.setOnClickListener {
            if(financeWidgetInputDTO!!.isNewCar()) {
                NavigationMediator.navigateToNewCarFinanceListing(context, createCarFinanceWidgetCalculatorEntity(), createCarFinanceNewCarDTO(),null, null);
            } else {
                NavigationMediator.navigateToUsedCarFinanceListing(context, createCarFinanceWidgetCalculatorEntity(), createCarFinanceUsedCarDTO(), financeWidgetInputDTO!!.getUsedCarAdId(), financeWidgetInputDTO!!.getUsedCarTitle(), null, null)
            }
        }

        // Casts context to ActivityBaseWithTopBar, so the widget must be hosted in such an
        // activity or the click throws ClassCastException.
        applyNow?.setOnClickListener {
            if(financeWidgetInputDTO!!.isNewCar()) {
                NavigationMediator.navigateToRequestNewCarFinanceActivity(context as ActivityBaseWithTopBar, createCarFinanceNewCarDTO(), "From - NewCarDetail", false, null, null, null);
            } else {
                NavigationMediator.navigateToRequestUsedCarFinanceActivity(context, context as ActivityBaseWithTopBar, createCarFinanceUsedCarDTO(), "From - UsedCarDetail", financeWidgetInputDTO!!.getUsedCarAdId(), false, "", "", null, null, null);
            }
        }

        // Only onStopTrackingTouch does any work, so one request goes out per drag release rather
        // than per value change. With stepSize 1 the value is whole, so the rounded label and the
        // truncated stored value agree: 4.0 gives "4 Years" and 4.
        sliderTenure?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {} override fun onStopTrackingTouch(slider: Slider) {
                sliderTenureValue?.text = "${slider.value.roundToInt()} Years"
                financeWidgetInputDTO!!.setSelectedTenure(slider.value.toInt())
                fetchFinancePlanDetail()}
        })

        // Works like the tenure listener. With stepSize 5 the released value is, for example,
        // 20.0, which shows as "20%" and is stored as 20.
        sliderDownpayment?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {} override fun onStopTrackingTouch(slider: Slider) {
                sliderDownpaymentValue?.text = "${slider.value.roundToInt()}%"
                financeWidgetInputDTO!!.setSelectedDownpayment(slider.value.toInt())
                fetchFinancePlanDetail()
            }
        })
    }

    /**
     * Wraps each selection with SelectedFilterInfo.createByValue. The car loan id it copies is the
     * one updateUI stored from the last valid response.
     */
    fun createCarFinanceNewCarDTO(): CarFinanceBaseDTO {
        val carFinanceNewCarDTO = CarFinanceNewCarDTO()
        carFinanceNewCarDTO.setTenure(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getSelectedTenure()))
        carFinanceNewCarDTO.setMake(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getMake_id()))
        carFinanceNewCarDTO.setModel(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getModel_id()))
        carFinanceNewCarDTO.setVersion(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getVersion_id()))
        carFinanceNewCarDTO.setDownPayment(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getSelectedDownpayment()))
        carFinanceNewCarDTO.setCarLoanId(financeWidgetInputDTO!!.getCarLoanId())
        return carFinanceNewCarDTO
    }

    /**
     * Builds the entity from the whole input DTO object rather than from individual fields.
     */
    fun createCarFinanceWidgetCalculatorEntity(): CarFinanceWidgetCalculatorEntity{
        return CarFinanceWidgetCalculatorEntity(financeWidgetInputDTO)
    }

    /**
     * The used-car counterpart sends model year and price instead of make, model and version ids.
     */
    fun createCarFinanceUsedCarDTO(): CarFinanceUsedCarDTO {
        val carFinanceUsedCarDTO = CarFinanceUsedCarDTO()
        carFinanceUsedCarDTO.setTenure(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getSelectedTenure()))
        carFinanceUsedCarDTO.setDownPayment(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getSelectedDownpayment()))
        carFinanceUsedCarDTO.setModelYear(SelectedFilterInfo.createByValue(financeWidgetInputDTO!!.getModelYear()))
        carFinanceUsedCarDTO.setPrice(financeWidgetInputDTO!!.getModelPrice())
        carFinanceUsedCarDTO.setCarLoanId(financeWidgetInputDTO!!.getCarLoanId())
        return carFinanceUsedCarDTO
    }

    /**
     * Shows the progress dialog only after data has been mapped once, so the first load runs
     * without it. The request must be filled before getRequestObject is read by performGetRequest
     * below. The URL carries both the used-car ad id and the new-car version id, plus the current
     * down payment, tenure and bank slug.
     */
    fun fetchFinancePlanDetail() {
        if(isDataMapped) showProgressDialog(false)

        fillGetRequestObject(NetworkRequestKey.GET_FINANCE_WIDGET_DETAIL, BuildURLConfig.getCarFinanceFinanceDetailsUrl(
            isBankSlugSelected, financeWidgetInputDTO!!.getUsedCarAdId(), financeWidgetInputDTO!!.getNewCarVersionId(),
            financeWidgetInputDTO!!.getSelectedDownpayment(), financeWidgetInputDTO!!.getSelectedTenure(), financeWidgetInputDTO!!.getSelectedBankSlug()), object : PwRequestListener {
            override fun onSuccess(responseDTO: ResponseDTO) {
                hideprogressDialog()
                // A non-empty message takes priority over any response object and disables both
                // buttons until a later valid updateUI enables them again. If there is no message
                // and no CarFinanceWidgetResultDTO, only the dialog is hidden.
                when {
                    !TextUtils.isEmpty(responseDTO.message) -> {
                        ShowToast(context, responseDTO.message)
                        isBankSlugSelected = false
                        applyNow!!.isEnabled = false
                        showMorePlans!!.isEnabled = false
                    }
                    responseDTO.responseObject != null && responseDTO.responseObject is CarFinanceWidgetResultDTO -> {
                        // An exception inside updateUI can leave some views already updated. The
                        // buttons and isDataMapped keep whatever state they had reached.
                        try {
                            val financeWidgetDTO = responseDTO.responseObject as CarFinanceWidgetResultDTO
                            updateUI(financeWidgetDTO)
                        } catch (e: Exception) {
                            isBankSlugSelected = false
                            ShowToast(context, "Something went wrong")
                            Log.e("pw_exception", e.message ?: e.toString())
                        }
                    }
                }
            }
            // A failure leaves the views and button states as they were, so the previous plan
            // stays visible.
            override fun onFailure(errorResponseDTO: ResponseDTO) {
                isBankSlugSelected = false
                hideprogressDialog()
                ShowToast(context, errorResponseDTO.message)
            }
        }, 0)

        // Assumes the base class supplies a non-null network request object.
        val networkRequest: IRequest? = getiNetworkRequest()
        networkRequest!!.performGetRequest(CarFinanceWidgetResultDTO::class.java, getRequestObject)
    }

    /**
     * Does nothing when the result is null or isValidLimits is false. In that case the flags and
     * buttons are untouched and isBankSlugSelected stays as it was.
     */
    fun updateUI(financeWidgetDTO: CarFinanceWidgetResultDTO?) {
        if (financeWidgetDTO != null && financeWidgetDTO.isValidLimits) {
            // On a bank change this clears isDataMapped so the tenure and down payment below reset
            // to the new bank's limits. The end of this method sets it back to true.
            if (isBankSlugSelected) isDataMapped = false
            financeWidgetInputDTO!!.setCarLoanId(financeWidgetDTO.carLoanId)
            val monthlyInstallment = Util.getFormattedPrice(financeWidgetDTO.monthlyInstallment.toString() + "")
            monthlyPaymentTitle!!.text = "Monthly Payment"
            monthlyPaymentValue!!.text = monthlyInstallment + "/Month\nPKR"
            loanAmountTitle!!.text = "Bank Loan Amount"
            // inLacs turns an amount such as 2500000 into "25.00", shown as "25.00 Lac".
            loanAmountValue!!.text = "${inLacs(financeWidgetDTO.bankLoanAmount)} Lac\nPKR"
            breakdownPrinciple!!.text = "${Math.round(financeWidgetDTO.paymentBreakdown.principal)}%"
            breakdownInterest!!.text = "${Math.round(financeWidgetDTO.paymentBreakdown.interest)}%"
            // The label rounds but the progress value truncates. A principal of 62.7 shows "63%"
            // while the bar is set to 62.
            breakDownProgressBar!!.progress = financeWidgetDTO.paymentBreakdown.principal.toInt()
            val tenureMin = financeWidgetDTO.limits.tenureMin
            val tenureMax = financeWidgetDTO.limits.tenureMax
            // On first mapping the tenure defaults to the longest allowed value. Example: limits
            // 1..7 give 7 Years.
            if (!isDataMapped) financeWidgetInputDTO!!.setSelectedTenure(tenureMax)
            sliderTenureTitle!!.text = "Tenure"
            sliderTenureValue!!.text = "${financeWidgetInputDTO!!.getSelectedTenure()} Years"
            sliderTenureMinValue!!.text = "$tenureMin Year"
            sliderTenureMaxValue!!.text = "$tenureMax Year"
            sliderTenure!!.valueFrom = tenureMin.toFloat()
            sliderTenure!!.valueTo = tenureMax.toFloat()
            sliderTenure!!.stepSize = 1f
            val selectedTenure = financeWidgetInputDTO!!.getSelectedTenure()
            val selectedTenureFloat = selectedTenure.toFloat()
            // Material Slider rejects a value outside valueFrom..valueTo, so an out-of-range
            // selection falls back to tenureMax. Only the slider is moved; the stored value and
            // its label stay as they are.
            val isDefaultTenureInRange = selectedTenureFloat >= tenureMin && selectedTenureFloat <= tenureMax
            if (isDefaultTenureInRange) {
                sliderTenure!!.value = financeWidgetInputDTO!!.getSelectedTenure().toFloat()
            } else {
                sliderTenure!!.value = tenureMax.toFloat()
            }
            val downpaymentMin = financeWidgetDTO.limits.downpaymentMin
            val downpaymentMax = financeWidgetDTO.limits.downpaymentMax
            // On first mapping the down payment defaults to the minimum. Example: limits 20..60
            // give 20%.
            if (!isDataMapped) financeWidgetInputDTO!!.setSelectedDownpayment(downpaymentMin)
            sliderDownpaymentTitle!!.text = "Down Payment"
            sliderDownpaymentValue!!.text = "${financeWidgetInputDTO!!.getSelectedDownpayment()}%"
            sliderDownpaymentMinValue!!.text = "$downpaymentMin%"
            sliderDownpaymentMaxValue!!.text = "$downpaymentMax%"
            sliderDownpayment!!.valueFrom = downpaymentMin.toFloat()
            sliderDownpayment!!.valueTo = downpaymentMax.toFloat()
            // Steps of 5 are counted from downpaymentMin. Example: limits 20..60 allow 20, 25, ...
            // 60.
            sliderDownpayment!!.stepSize = 5f
            val selectedDownpayment = financeWidgetInputDTO!!.getSelectedDownpayment()
            val downPaymentFloat = selectedDownpayment.toFloat()

            val isDefaultDownpaymentInRange = downPaymentFloat >= downpaymentMin && downPaymentFloat <= downpaymentMax
            if (isDefaultDownpaymentInRange) {
                sliderDownpayment!!.value = financeWidgetInputDTO!!.getSelectedDownpayment().toFloat()
            } else {
                // Same fallback as for tenure, but toward the minimum. The stored down payment and
                // its label are left unchanged.
                sliderDownpayment!!.value = downpaymentMin.toFloat()
            }

            val featuredBanks = financeWidgetDTO.featuredBanks
            // A null or empty bank list leaves the adapter's current list in place.
            if (featuredBanks != null && featuredBanks.size > 0) {
                // The first response with banks selects the first bank's slug, so later requests
                // include it.
                if(isInitialRequest) {
                    financeWidgetInputDTO!!.setSelectedBankSlug(financeWidgetDTO.featuredBanks[0].slug)
                    financeWidgetDTO.featuredBanks[0].isSelected = true
                    isInitialRequest = false
                }
                // Marks the bank whose slug matches the stored selection and stops at the first
                // match. The list is a fresh object from the response, so any other isSelected
                // values come from the server data.
                for(banks in financeWidgetDTO.featuredBanks) { if(financeWidgetInputDTO!!.getSelectedBankSlug() == banks.slug) { banks.isSelected = true; break}}
                financeWidgetBankAdapter!!.setBankData(financeWidgetDTO.featuredBanks)
                financeWidgetBankAdapter!!.notifyDataSetChanged()
            }
            // Re-enables the buttons after an earlier server message disabled them.
            showMorePlans!!.isEnabled = true
            applyNow!!.isEnabled = true
            isDataMapped = true
            isBankSlugSelected = false
        }
    }

    /**
     * If the DTO already carries a result, it is rendered without a network call. isDataMapped is
     * still false at that point, so the tenure and down-payment defaults are applied to it.
     */
    fun initWithDTO(financeWidgetDTO: CarFinanceWidgetDTO) {
        this.financeWidgetInputDTO = financeWidgetDTO
        when(financeWidgetInputDTO!!.getFinanceWidgetInputData() == null) {
            true -> { fetchFinancePlanDetail() }
            false -> { updateUI(financeWidgetDTO.getFinanceWidgetInputData()) }
        }
    }

    /**
     * Stores the tapped slug before fetching, so the request URL uses the new bank. Setting
     * isBankSlugSelected makes updateUI reset the sliders for that bank.
     */
    override fun onItemClick(featuredBank: CarFinanceWidgetResultDTO.FeaturedBanks) {
        financeWidgetInputDTO!!.setSelectedBankSlug(featuredBank.slug)
        isBankSlugSelected = true
        fetchFinancePlanDetail()
    }

    /**
     * Divides by 100000 (one lac) and formats to two decimals. String.format uses the default
     * locale, so the decimal separator can differ by device.
     */
    fun inLacs(value: Int): String {
        return String.format("%.2f", (value / 100000.0))
    }

    /**
     * Wraps the message in HTML for red, bold text. The message is inserted unescaped, so any
     * markup inside it is also interpreted.
     */
    fun ShowToast(context: Context?, info: String) {
        val str = "<font color='#FF0000' ><b>$info</b></font>"
        Toast.makeText(context, getHtmlString(str), Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and above, and the single-argument form on older
     * versions where the flag does not exist.
     */
    fun getHtmlString(htmlString: String): Spanned? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(htmlString)
    }

    /**
     * Returns the layout whose views initUi looks up by id.
     */
    override fun getResourceId(): Int {
        return R.layout.layout_finance_insurance_plan_full_view
    }
}
