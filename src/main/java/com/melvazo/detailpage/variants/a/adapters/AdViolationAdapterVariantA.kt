/*
 * Shows violation strings in a RecyclerView, with one inflated layout_violation_text_row per entry
 * and each holder given its string by position through updateUI. The item count is read from
 * listOfViolations on each call, so reassigning that var changes the count and rows reported after
 * the next notify.
 */
package com.melvazo.detailpage.variants.a.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.detailpage.variants.a.viewholder.AdViolationViewHolderVariantA

class AdViolationAdapterVariantA(var listOfViolations : List<String>) : RecyclerView.Adapter<AdViolationViewHolderVariantA>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViolationViewHolderVariantA {
        return AdViolationViewHolderVariantA(LayoutInflater.from(parent.context).inflate(R.layout.layout_violation_text_row, null))
    }

    override fun getItemCount(): Int {
        return listOfViolations.size
    }

    override fun onBindViewHolder(holder: AdViolationViewHolderVariantA, position: Int) {
        holder.updateUI(listOfViolations[position])
    }


}
