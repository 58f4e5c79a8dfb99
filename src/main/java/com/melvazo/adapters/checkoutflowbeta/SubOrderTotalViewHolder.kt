/*
 * Holds the nested vendor_orders_recycler list that displays a vendor's order rows inside an outer
 * list.
 */
package com.melvazo.adapters.checkoutflowbeta

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R

class SubOrderTotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var nestedRecyclerView: RecyclerView = itemView.findViewById(R.id.vendor_orders_recycler)
}
