/*
 * Feeds a RecyclerView with insurance company rows: each row is inflated from the car insurance
 * company layout and bound by handing the list item at its position to the view holder's updateUI.
 */
package com.melvazo.insaurance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.insaurance.dto.InsuranceCompanyUrlAndLogo
import com.melvazo.insaurance.viewholder.CarInsuranceAvailableCompanyViewHolder

class CarInsuranceAvailableCompaniesAdapter(var companiesList: List<InsuranceCompanyUrlAndLogo>?) : RecyclerView.Adapter<CarInsuranceAvailableCompanyViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarInsuranceAvailableCompanyViewHolder {
        // Inflating against the parent keeps the row layout's root layout params.
        var inflateView =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_available_car_insurance_company_view, parent, false)
        return CarInsuranceAvailableCompanyViewHolder(inflateView)
    }

    /**
     * companiesList must be non-null before the RecyclerView asks for a count or binds, since both
     * calls dereference it with !!; an empty list simply shows no rows.
     */
    override fun getItemCount(): Int = companiesList!!.size


    override fun onBindViewHolder(holder: CarInsuranceAvailableCompanyViewHolder, position: Int) {
        holder.updateUI(companiesList!![position])
    }


}
