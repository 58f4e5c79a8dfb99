/*
 * Shows one services card that advertises either car finance or car insurance, and passes taps on
 * it to an OnCarVersionServiceSelectListener. initUi binds the card's views and installs the click
 * handler, and the updateUI methods then fill those views, so they must run after initUi. What a
 * tap sends depends on shared state: if initFinanceData stored a finance DTO, the finance branch
 * is taken; otherwise the insurance list last given to an insurance update method is sent. When no
 * listener is set, a tap shows a short Toast instead.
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
class CarVersionInsuranceServiceWidget: PWWidgetBase {
    /**
     * Insurance packages sent on tap when no finance DTO is stored; it is empty until
     * updateUIInsurance or updateUIInsuranceBeta replaces it.
     */
    var carInsuranceCompanyList = mutableListOf<InsurancePackageDTO>()
    var onNewCarVersionSelectListener: OnCarVersionServiceSelectListener? = null
    /**
     * When this is non-null, taps are handled as finance; only initFinanceData sets it.
     */
    var financeWidgetInputDTO: CarFinanceWidgetDTO? = null
    constructor(context: Context?)  : super(context) {

    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getResourceId(): Int =  R.layout.layout_services_card_view
    /**
     * These view references stay null until initUi assigns them, and the update methods
     * dereference several of them with !!.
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
        // The whole card background is the tap target.
        serviceBackground?.setOnClickListener {
            if (financeWidgetInputDTO!=null){
                // Clears the selected flag on every featured bank before passing the DTO on, so
                // the receiver gets no bank already selected.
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
     * Takes the detail activity, which must therefore implement OnCarVersionServiceSelectListener,
     * and stores it as the receiver of taps.
     */
    fun setlistener(carModelDetailActivity: NewCarVersionDetailActivity?) {
        onNewCarVersionSelectListener = carModelDetailActivity
    }

    /**
     * featuredBanks must have at least one entry because the first bank's logo is shown. The DTO
     * is not stored, so taps stay on the insurance branch unless initFinanceData was also called.
     */
    fun updateUIFinance(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        // Joining with an empty string turns the installment, for example 25000, into the text
        // "25000" before it is formatted.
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
     * The list must be non-empty because its first package supplies both the price and the logo,
     * and the list is kept as the payload for taps.
     */
    fun updateUIInsurance(carInsuranceCompanyList: MutableList<InsurancePackageDTO>) {
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val model_price: String? = "" + carInsuranceCompanyList[0].finalAmount
        val price: String? = Util.getFormattedPrice(model_price)
        serviceTitle!!.setText("Explore Insurance Options")
        serviceStartAt!!.setText("Insurance starts at")
        servicePerMonth?.setText("PKR " + price + "/Year")
        serviceProviderImage?.setImageURI(Uri.parse(carInsuranceCompanyList[0].logoPath))
        serviceImage?.background =
            ContextCompat.getDrawable(context, R.drawable.ic_insurance_card_image_new)
    }

    /**
     * Updates only the start-at line, using a string resource that takes the formatted yearly
     * price as its argument, and keeps the list for taps; the list must have an element at index
     * 0.
     */
    fun updateUIInsuranceBeta(carInsuranceCompanyList: MutableList<InsurancePackageDTO>) {
        carInsuranceCompanyList?.let {
            this.carInsuranceCompanyList = it
            val model_price: String? = "" + carInsuranceCompanyList[0].finalAmount
            val price: String? = Util.getFormattedPrice(model_price)
            serviceStartAt!!.text =
                    resources.getString(R.string.explore_insurance_starting, price)
        }
    }

}
