/*
 * Shows one services card for car finance or car insurance and passes taps on it to an
 * OnCarVersionServiceSelectListener. initUi binds the views and sets the click handler, and each
 * update method writes into those views afterwards, so the order initUi then update is required.
 * The tap sends the stored finance DTO if initFinanceData set one, and the insurance list
 * otherwise; without a listener it shows a Toast. The Beta finance variant rewrites only the
 * start-at line.
 */
package com.melvazo.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melvazo.R
import com.melvazo.activities.car.newcar.NewCarVersionDetailActivity
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.OnCarVersionServiceSelectListener
import com.melvazo.utils.Util

@StabilityInferred(parameters = 0)
class CarVersionServiceWidget: PWWidgetBase {
    /**
     * The payload for insurance taps, replaced by updateUIInsurance.
     */
    var carInsuranceCompanyList = mutableListOf<InsurancePackageDTO>()
    var onNewCarVersionSelectListener: OnCarVersionServiceSelectListener? = null
    /**
     * Decides the tap branch: when it is non-null the finance payload is sent, otherwise the
     * insurance list is sent.
     */
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    constructor(context: Context?)  : super(context) {

    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getResourceId(): Int =  R.layout.layout_services_card_view
    /**
     * These view references are null until initUi runs; the update methods use !! on them.
     */
    var serviceTitle: TextView? = null
    var serviceStartAt: TextView? = null
    var servicePerMonth: TextView? = null
    var serviceProviderImage: ImageView? = null
    var serviceImage: ImageView? = null
    var serviceBackground: ConstraintLayout?=null

    override fun initUi() {
        serviceTitle = findViewById(R.id.service_title)
        serviceStartAt = findViewById(R.id.service_start_at)
        servicePerMonth = findViewById(R.id.service_per_month)
        serviceProviderImage = findViewById(R.id.service_provider_image)
        serviceImage = findViewById(R.id.service_image)
        serviceBackground = findViewById(R.id.service_background)
        // A tap anywhere on the card background triggers the selection.
        serviceBackground?.setOnClickListener {
            if (financeWidgetInputDTO!=null){
                // Resets isSelected on each featured bank, so the listener gets the finance data
                // with no bank marked.
                for (i in 0 until financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.size) {
                    financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks[i].isSelected = false
                }
                if (onNewCarVersionSelectListener != null)
                    onNewCarVersionSelectListener!!.itemClicked(
                        financeWidgetInputDTO,
                        null
                    )
                else Toast.makeText(context, "Failed to load Finance packages. Please try again later", Toast.LENGTH_SHORT)
                    .show()
            }
            else{
                if (onNewCarVersionSelectListener != null)
                    onNewCarVersionSelectListener!!.itemClicked(
                        null, carInsuranceCompanyList
                    )
                else Toast.makeText(context, "Failed to load insurance packages. Please try again later", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

    /**
     * Stores the activity as the tap receiver; the assignment compiles only because that activity
     * implements OnCarVersionServiceSelectListener.
     */
    fun setlistener(carModelDetailActivity: NewCarVersionDetailActivity?) {
        onNewCarVersionSelectListener = carModelDetailActivity
    }

    /**
     * Reads featuredBanks[0], so at least one bank is required. It does not store the DTO, so tap
     * routing still depends on initFinanceData.
     */
    fun updateUIFinance(financeWidgetDTO: CarFinanceWidgetResultDTO) {

        // An installment of 25000 becomes the string "25000" here, which is then given to the
        // price formatter.
        val model_price: String? = "" + financeWidgetDTO.monthlyInstallment
        val price: String? = Util.getFormattedPrice(model_price)
        serviceTitle!!.setText("Explore Finance Options")
        serviceStartAt!!.setText("Finance starts at")
        servicePerMonth!!.setText("PKR " + price + "/Month")
        serviceProviderImage!!.setImageURI(Uri.parse(financeWidgetDTO.featuredBanks[0].logo))
        serviceImage!!.background =
            ContextCompat.getDrawable(context, R.drawable.ic_finance_card_image_new)
    }

    fun initFinanceData(financeWidgetDTO: CarFinanceWidgetDTO?) {
        financeWidgetInputDTO = financeWidgetDTO
    }
    /**
     * Keeps the list for taps; its first package must exist because it supplies the yearly price
     * and the provider logo.
     */
    fun updateUIInsurance(carInsuranceCompanyList: MutableList<InsurancePackageDTO>) {
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val model_price: String? = "" + carInsuranceCompanyList[0].finalAmount
        val price: String? = Util.getFormattedPrice(model_price)
        serviceTitle!!.setText("Explore Insurance Options")
        serviceStartAt!!.setText("Insurance starts at")
        servicePerMonth!!.setText("PKR " + price + "/Year")
        serviceProviderImage!!.setImageURI(Uri.parse(carInsuranceCompanyList[0].logoPath))
        serviceImage!!.background =
            ContextCompat.getDrawable(context, R.drawable.ic_insurance_card_image_new)
    }

    /**
     * Changes only the start-at line, passing the formatted installment into a string resource, so
     * the title, price line and images keep their earlier values. It leaves financeWidgetInputDTO
     * unchanged.
     */
    fun updateUIFinanceBeta(carFinanceWidgetDetail: CarFinanceWidgetResultDTO) {

        val model_price: String? = "" + carFinanceWidgetDetail.monthlyInstallment
        val price: String? = Util.getFormattedPrice(model_price)
        serviceStartAt!!.text =
            resources.getString(R.string.see_our_finance_plans_starting_at_just_rs_40_000, price)
    }

}
