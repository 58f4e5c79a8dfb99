/*
 * Feeds a RecyclerView with rows for a nullable list of InsurancePackageDTO. Each row is inflated
 * from one layout and wrapped in a CarInsurancePackageViewHolder that shares the single click
 * listener, then filled from the package at its position.
 */
package com.melvazo.insaurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.insaurance.dto.InsurancePackageDTO
import com.melvazo.insaurance.viewholder.CarInsurancePackageViewHolder

class CarInsurancePackagesListAdapter(
    val context: Context,
    val insurancePackagesList: List<InsurancePackageDTO>?,
    val onPackageSelectionListener: View.OnClickListener
) : RecyclerView.Adapter<CarInsurancePackageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarInsurancePackageViewHolder {
        // Every holder gets the same onPackageSelectionListener. Inflating with attachToRoot false
        // lets RecyclerView add the row itself while parent still supplies layout params.
        return CarInsurancePackageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.layout_car_insurance_package_listing_item,
                    parent,
                    false
                ), onPackageSelectionListener
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called and its get never
        // runs on a missing list.
        return insurancePackagesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CarInsurancePackageViewHolder, position: Int) {
        // The position is handed over on every bind, because recycled holders are rebound to new
        // positions.
        holder.setTag(position)
        holder.updateUI(insurancePackagesList?.get(position))
    }
}
