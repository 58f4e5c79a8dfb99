/*
 * Fills one order card. The order's items are shown through a SubOrderListViewAdapter placed into
 * a CustomAdapterView, and the status, item count and total appear only when asked for.
 * MyOrdersListAdapter calls setTag and, when clicks are enabled, setClickListener on the same
 * cardView, so the card both holds its position and reports taps. updateUI depends only on its
 * arguments and runs on every bind, so a recycled card is rebuilt from the new order.
 */
package com.melvazo.checkout.adapters

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.ui.CustomAdapterView
import com.melvazo.utils.StringUtils

class MyOrdersListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val llsubOrdersList: CustomAdapterView = itemView.findViewById(R.id.ll_suborder_items)
    val tvOrderStatus: TextView = itemView.findViewById(R.id.tv_order_status)
    val tvOrderedItemsCount: TextView = itemView.findViewById(R.id.tv_order_items)
    val tvOrderTotal: TextView = itemView.findViewById(R.id.tv_order_total)
    val cardView: CardView = itemView.findViewById(R.id.cardview_order_item)

    /**
     * The listener set through setClickListener reads this position back from the clicked card.
     */
    fun setTag(position: Int) {
        cardView.tag = position
    }

    fun setClickListener(clickListener: View.OnClickListener) {
        cardView.setOnClickListener(clickListener)
    }

    fun updateUI(
        orderItem: MyOrderStatusDTO,
        showOrderDate: Boolean,
        showProgressAndPrice: Boolean,
        showReviewLayout: Boolean
    ) {

        // A new sub-order adapter is built on every bind; both items and createdAt must be
        // non-null or this throws. setAdapter (not the adapter field) adds the item rows.
        llsubOrdersList.setAdapter(
            SubOrderListViewAdapter(
                itemView.context,
                orderItem.items!!,
                orderItem.createdAt!!,
                showOrderDate,
                showReviewLayout
            ))

        // When false, the three views are set to GONE rather than INVISIBLE, so they take no space
        // in the card.
        if (showProgressAndPrice) {
            tvOrderStatus.visibility = View.VISIBLE
            tvOrderedItemsCount.visibility = View.VISIBLE
            tvOrderTotal.visibility = View.VISIBLE
            // Status strings are compared exactly, case included, and each known status picks its
            // own text color and left drawable. The status text below is set whatever the status
            // is.
            if (orderItem.status == "In-Progress") {
                tvOrderStatus.setTextColor(Color.parseColor("#FF8613"))
                tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.subtract, 0, 0, 0)
            } else if (orderItem.status == "Shipped") {
                tvOrderStatus.setTextColor(Color.parseColor("#CCCC00"))
                tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shipped, 0, 0, 0)
            } else if (orderItem.status == "Cancelled") {
                tvOrderStatus.setTextColor(Color.parseColor("#FF5A5F"))
                tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancelled, 0, 0, 0)
            } else if (orderItem.status == "Delivered") {
                tvOrderStatus.setTextColor(Color.parseColor("#1FC055"))
                tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.inprogress, 0, 0, 0)
            } else if (orderItem.status == "Returned") {
                tvOrderStatus.setTextColor(Color.parseColor("#FF5A5F"))
                tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_return, 0, 0, 0)
            }
            // The two leading spaces sit between the left drawable and the status text.
            tvOrderStatus.text = "  ${orderItem.status}"

            // The count is the size of the items list, so an order with three entries formats
            // items_text with "3".
            val numOfItems = orderItem.items!!.size.toString()
            tvOrderedItemsCount.text = tvOrderedItemsCount.context.getString(R.string.items_text, numOfItems)

            // The total goes through StringUtils.getFormattedNumber before it is placed into
            // total_text.
            tvOrderTotal.text = tvOrderTotal.context.getString(
                R.string.total_text, StringUtils.getFormattedNumber(orderItem.total)
            )
        } else {
            tvOrderStatus.visibility = View.GONE
            tvOrderedItemsCount.visibility = View.GONE
            tvOrderTotal.visibility = View.GONE
        }
    }
//orders status: In-Progress, Shipped, Cancelled, Delivered, Returned
}
