/*
 * Renders one clickable card that advertises either finance or insurance offers for a car model.
 * updateUIFinance and updateUIInsurance fill the title, text lines and images. The Beta variants
 * rewrite only the starting-at line. initFinanceData stores finance input that decides what a
 * click sends. On click, the card calls the listener given to setlistener: with finance input
 * stored, it clears its banks' selection flags and passes that input; otherwise it passes the last
 * insurance list. The listener must be set before the card is tapped.
 */
package com.melvazo.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.activities.car.newcar.CarModelDetailActivity
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.OnCarServiceSelectListener
import com.melvazo.utils.Util

class CarServiceWidget: PWWidgetBase {
    private var serviceTitle : TextView? = null
    private var serviceStartAt : TextView? = null
    private var servicePerMonth : TextView? = null
    private var serviceProviderImage : SimpleDraweeView? = null
    private var serviceImage : SimpleDraweeView? = null
    private var serviceBackground : ConstraintLayout? = null
    private var onItemSelectListener: OnCarServiceSelectListener? = null
    private var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    /**
     * Starts empty, so an insurance click before any update passes an empty list.
     */
    private var carInsuranceCompanyList: List<InsurancePackageDTO> = ArrayList()
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getResourceId(): Int {
        return R.layout.layout_services_card_view
    }

    override fun initUi() {
        serviceTitle = findViewById(R.id.service_title)
        serviceStartAt = findViewById(R.id.service_start_at)
        servicePerMonth = findViewById(R.id.service_per_month)
        serviceProviderImage = findViewById(R.id.service_provider_image)
        serviceImage = findViewById(R.id.service_image)
        serviceBackground = findViewById(R.id.service_background)
        serviceBackground?.setOnClickListener {
            if(financeWidgetInputDTO != null){
                // Clears isSelected on every featured bank, so the receiver gets the finance input
                // with no bank chosen.
                for (x in 0 until financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.size) {
                    financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.get(x).isSelected =
                        false
                }
                onItemSelectListener!!.itemClicked(financeWidgetInputDTO, null)
            } else {
                onItemSelectListener!!.itemClicked(null, carInsuranceCompanyList)
            }
        }
    }

    /**
     * The activity itself serves as the listener. Passing null clears it.
     */
    fun setlistener(carModelDetailActivity:CarModelDetailActivity?){
        onItemSelectListener = carModelDetailActivity;
    }

    fun updateUIFinance(financeWidgetDTO:CarFinanceWidgetResultDTO){
        // Any exception, such as an empty featuredBanks list or views not yet found, is only
        // logged. That can leave the card partly updated.
        try {
            val price = java.lang.String.valueOf(
                financeWidgetDTO.monthlyInstallment
            )
            val monthlyInstallment: String = Util.getFormattedPrice(price)
            serviceTitle!!.text = "Explore Finance Options"
            serviceStartAt!!.text = "Finance starts at"
            servicePerMonth!!.text = "PKR $monthlyInstallment/Month"
            // The logo comes from the first featured bank only.
            serviceProviderImage!!.setImageURI(Uri.parse(financeWidgetDTO.featuredBanks[0].logo))
            serviceImage!!.background = ContextCompat.getDrawable(context, R.drawable.ic_finance_card_image_new)
        } catch (ex: java.lang.Exception) {
            DebugHelper.printException(ex)
        }
    }

    fun initFinanceData(financeWidgetDTO:CarFinanceWidgetDTO?){
        financeWidgetInputDTO = financeWidgetDTO
    }

    fun updateUIInsurance(carInsuranceCompanyList: List<InsurancePackageDTO>) {
        // Keeps the list for the click handler. The first package supplies the shown price and
        // logo, so an empty list throws here, since this method has no try.
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val price:String = Util.getFormattedPrice("" + carInsuranceCompanyList[0].finalAmount)
        serviceTitle!!.text = "Explore Insurance Options"
        serviceStartAt!!.text = "Insurance starts at"
        servicePerMonth!!.text = "PKR $price/Year"
        serviceProviderImage!!.setImageURI(carInsuranceCompanyList[0].logoPath)
        serviceImage!!.background = ContextCompat.getDrawable(context, R.drawable.ic_insurance_card_image_new)
    }
    /**
     * Stores the list and fills the price into the explore_insurance_starting string resource. The
     * title, per-month line and images keep whatever was set before.
     */
    fun updateUIInsuranceBeta(carInsuranceCompanyList: List<InsurancePackageDTO>) {
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val price:String = Util.getFormattedPrice("" + carInsuranceCompanyList[0].finalAmount)
        serviceStartAt!!.text = resources.getString(R.string.explore_insurance_starting,price)
    }

    /**
     * Only formats the instalment into the resource string. Nothing is stored for the click
     * handler, and unlike updateUIFinance, errors are not caught.
     */
    fun updateUIFinanceBeta(financeWidgetDTO:CarFinanceWidgetResultDTO){
            val price: String = Util.getFormattedPrice("" + financeWidgetDTO.monthlyInstallment)

            serviceStartAt!!.text = resources.getString(R.string.see_our_finance_plans_starting_at_just_rs_40_000,price)
    }
}
