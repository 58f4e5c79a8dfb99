/*
 * Holds one insurance company row: it finds the logo view once, and a single click listener set in
 * init opens a web view. updateUI stores the bound company and loads its logo, so a click always
 * uses whichever company was bound most recently. The web view is titled with the car insurance
 * label string.
 */
package com.melvazo.insaurance.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.insaurance.dto.InsuranceCompanyUrlAndLogo
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.ImageLoadingModule

class CarInsuranceAvailableCompanyViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
    var insuranceCompanyLogo: SimpleDraweeView
    var rowView: View
    /**
     * Null until the first updateUI call, so a click on an unbound row passes a null url.
     */
    var carInsuranceCompany:InsuranceCompanyUrlAndLogo? = null

    init {
        this@CarInsuranceAvailableCompanyViewHolder.rowView = rowView
        this@CarInsuranceAvailableCompanyViewHolder.insuranceCompanyLogo =
            rowView.findViewById<View>(R.id.insurance_company_logo) as SimpleDraweeView
        // Registered once per holder and reused across recycles; it reads carInsuranceCompany when
        // the click happens rather than capturing it here.
        this@CarInsuranceAvailableCompanyViewHolder.rowView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NavigationMediator.navigateToWebViewActivity(
                    this@CarInsuranceAvailableCompanyViewHolder.rowView.context,
                    carInsuranceCompany?.url,
                    this@CarInsuranceAvailableCompanyViewHolder.rowView.context.getString(R.string.lbl_car_insurance)
                )
            }
        })
    }

    fun updateUI(carInsuranceCompany: InsuranceCompanyUrlAndLogo)
    {
        this.carInsuranceCompany = carInsuranceCompany
        ImageLoadingModule.loadImage(carInsuranceCompany.logoPath,insuranceCompanyLogo)
    }
}
