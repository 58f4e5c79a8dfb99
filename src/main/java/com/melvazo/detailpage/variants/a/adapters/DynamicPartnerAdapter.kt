/*
 * Shows a DynamicProduct's sponsoredPartnerWidgets as RecyclerView rows, one per widget, each
 * inflated from layout_dynamic_widget_item and filled by the holder's updateUI. Tapping a row
 * passes that widget's linkUrl, as text, to the onItemClick callback the caller supplied, which
 * decides what happens next.
 */
package com.melvazo.detailpage.variants.a.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.detailpage.variants.a.viewholder.DynamicPartnerViewHolder
import com.melvazo.dto.dynamicproduct.DynamicProduct

class DynamicPartnerAdapter(
    context: Activity,
    var dynamicProductDTO: DynamicProduct,
    var onItemClick: ((String) -> Unit)
) : RecyclerView.Adapter<DynamicPartnerViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicPartnerViewHolder {
        val itemView = layoutInflater.inflate(R.layout.layout_dynamic_widget_item, parent, false)
        return DynamicPartnerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DynamicPartnerViewHolder, position: Int) {
        val dynamicProductPartnerWidget = dynamicProductDTO.sponsoredPartnerWidgets[position]
        holder.updateUI(dynamicProductPartnerWidget)

        // The listener is set again on every bind, so a recycled view reports the widget at its
        // current position; nothing is attached when holder.view is null.
        holder.view?.also {
            it.setOnClickListener {
                onItemClick(dynamicProductPartnerWidget.linkUrl.toString())
            }
        }
    }

    override fun getItemCount(): Int {
        return dynamicProductDTO.sponsoredPartnerWidgets.size
    }
}
