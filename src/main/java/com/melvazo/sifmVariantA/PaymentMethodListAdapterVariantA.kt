package com.melvazo.sifmVariantA

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.dto.PaymentMethodRowData
import com.melvazo.interfaces.IOperationPerformedListener

/**
 * Single-choice list of payment methods (variant A rows); selectedItemPosition -1 means nothing is
 * picked. Picking a row reports the row's PaymentMethodRowData to the listener.
 */
class PaymentMethodListAdapterVariantA(
    val context: Context,
    val items: List<PaymentMethodRowData>,
    val iOperationPerformedListener: IOperationPerformedListener
) : RecyclerView.Adapter<PaymentMethodListViewHolderVariantA>() {

    private var selectedItemPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodListViewHolderVariantA {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_selection_payment_module_variant_a, parent, false)
        view.setOnClickListener(handleRadioOperationClickListener)
        return PaymentMethodListViewHolderVariantA(view)
    }

    override fun onBindViewHolder(holder: PaymentMethodListViewHolderVariantA, position: Int) {
        // The row position travels in the tag, reset on each bind because views are recycled.
        holder.itemView.tag = position
        holder.updateUI(items[position], selectedItemPosition == position)
    }

    override fun getItemCount(): Int = items.size

    private val handleRadioOperationClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        if (position >= 0 && position < items.size) {
            handleRadioOperation(position)
        }
    }

    fun handleRadioOperation(position: Int) {
        // Picking the selected row again changes nothing.
        if (selectedItemPosition != position) {
            iOperationPerformedListener.actionPerformed(items[position])
            selectedItemPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards if the list is shown.
     */
    fun setSelectedItemPosition(position: Int) {
        selectedItemPosition = position
    }

    /**
     * Drops the selection (e.g. when a saved payment method is picked instead) and redraws.
     */
    fun clearSelectedMethod() {
        selectedItemPosition = -1
        notifyDataSetChanged()
    }
}
