/*
 * Shows one service card that advertises either a finance offer or an insurance offer. The
 * updateUI methods fill the card's text and images from a finance result or from an insurance
 * package list. A tap picks its branch by state: if initFinanceData has stored a finance DTO, the
 * tap reports that DTO; otherwise it reports the stored insurance list. initUi must bind the views
 * before any update, and a listener must be set before the first tap, because both paths
 * force-unwrap.
 */
package com.melvazo.widgets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvazo.R
import com.melvazo.activities.car.newcar.CarModelDetailActivity
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.interfaces.OnCarServiceSelectListener
import com.melvazo.utils.Util

//services_card_view
class CarInsuranceCardWidget : PWWidgetBase {
    /**
     * Set directly or through setlistener; if it is still null when the card is tapped, the
     * force-unwrap throws.
     */
    var onItemSelectListener: OnCarServiceSelectListener ?= null

    private var serviceBackground: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var serviceImage: com.facebook.drawee.view.SimpleDraweeView? = null
    private var serviceProviderImage: com.facebook.drawee.view.SimpleDraweeView? = null
    private var servicePerMonth: TextView ?= null
    private var serviceStartAt: TextView ?= null
    private var serviceTitle: TextView ?= null

    /**
     * While this is non-null, taps report finance; only initFinanceData sets it.
     */
    private var financeWidgetInputDTO: CarFinanceWidgetDTO ? = null
    /**
     * Starts empty, so a tap that comes before any insurance update reports an empty list.
     */
    private var carInsuranceCompanyList: List<InsurancePackageDTO> = ArrayList()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun getResourceId(): Int = R.layout.layout_services_card_view

    override fun initUi() {

        serviceTitle = findViewById(R.id.service_title)
        serviceStartAt = findViewById(R.id.service_start_at)
        servicePerMonth = findViewById(R.id.service_per_month)
        serviceProviderImage = findViewById(R.id.service_provider_image)
        serviceImage = findViewById(R.id.service_image)
        serviceBackground = findViewById(R.id.service_background)
        // The finance branch first clears isSelected on every featured bank, so the receiver gets
        // the DTO with no bank selected; it sends null in place of the list.
        serviceBackground?.setOnClickListener {
            if (financeWidgetInputDTO != null) {
                for (index in 0 until financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.size) {
                    financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks[index].isSelected =
                        false
                }
                onItemSelectListener!!.itemClicked(financeWidgetInputDTO, null)

            } else {
                onItemSelectListener!!.itemClicked(null, carInsuranceCompanyList)
            }
        }
        // setOnClickListener keeps only one listener, so this identical handler replaces the one
        // set above and the tap behaviour stays the same.
        serviceBackground = findViewById(R.id.service_background)
        serviceBackground?.setOnClickListener {
            if (financeWidgetInputDTO != null) {
                for (index in 0 until financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks.size) {
                    financeWidgetInputDTO!!.financeWidgetInputData.featuredBanks[index].isSelected =
                        false
                }
                onItemSelectListener!!.itemClicked(financeWidgetInputDTO, null)

            } else {
                onItemSelectListener!!.itemClicked(null, carInsuranceCompanyList)
            }
        }
    }

    /**
     * Because of this assignment, the activity must implement OnCarServiceSelectListener; passing
     * null clears the listener.
     */
    fun setlistener(carModelDetailActivity: CarModelDetailActivity?) {
        onItemSelectListener = carModelDetailActivity

    }

    /**
     * The installment is turned into a string and formatted; the logo comes from the first
     * featured bank, so an empty featuredBanks list throws.
     */
    fun updateUIFinance(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        val monthlyInstallment = Util.getFormattedPrice("" + financeWidgetDTO.monthlyInstallment)
        serviceTitle!!.text = "Explore Finance Options"
        serviceStartAt!!.text = "Finance starts at"
        servicePerMonth!!.text = "PKR $monthlyInstallment/Month"
        serviceProviderImage!!.setImageURI(Uri.parse(financeWidgetDTO.featuredBanks[0].logo))
        serviceImage!!.background = ContextCompat.getDrawable(context, R.drawable.ic_finance_card_image_new)
    }

    /**
     * Changes only the start-at line, putting the formatted installment into a string resource;
     * the title and the other views keep their earlier values.
     */
    fun updateUIFinanceBeta(financeWidgetDTO: CarFinanceWidgetResultDTO) {
        val monthlyInstallment = Util.getFormattedPrice("" + financeWidgetDTO.monthlyInstallment)
        serviceStartAt!!.text = resources.getString(R.string.see_our_finance_plans_starting_at_just_rs_40_000, monthlyInstallment)
    }

    /**
     * Passing null sends later taps back to the insurance branch.
     */
    fun initFinanceData(financeWidgetDTO: CarFinanceWidgetDTO?) {
        financeWidgetInputDTO = financeWidgetDTO
    }

    /**
     * Stores the list so that taps report it; the price and logo come from the first package, so
     * an empty list throws.
     */
    fun updateUIInsurance(carInsuranceCompanyList: List<InsurancePackageDTO>) {
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val monthlyInstallment = Util.getFormattedPrice("" + carInsuranceCompanyList[0].finalAmount)
        serviceTitle!!.text = "Explore Insurance Options"
        serviceStartAt!!.text = "Insurance starts at"
        servicePerMonth?.text = "PKR $monthlyInstallment/Year"
        serviceProviderImage?.setImageURI(carInsuranceCompanyList[0].logoPath)
        serviceImage?.background = ContextCompat.getDrawable(context, R.drawable.ic_insurance_card_image_new)
    }

    /**
     * Stores the list for taps just as the full update does, but rewrites only the start-at line.
     */
    fun updateUIInsuranceBeta(carInsuranceCompanyList: List<InsurancePackageDTO>) {
        this.carInsuranceCompanyList = carInsuranceCompanyList
        val monthlyInstallment = Util.getFormattedPrice("" + carInsuranceCompanyList[0].finalAmount)
        serviceStartAt!!.text = resources.getString(R.string.explore_insurance_starting, monthlyInstallment)
    }

}
