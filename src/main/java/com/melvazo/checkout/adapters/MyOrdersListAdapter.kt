/*
 * Lists orders as cards whose contents MyOrdersListViewHolder fills in, and opens an order's
 * detail screen when a card is tapped. The four flags are fixed at construction. Three are passed
 * to every bind, and enableClickListener decides, when a holder is created, whether its card gets
 * this adapter as listener. Each bind stores the position on the card before updating the UI, and
 * onClick reads it back to pick the order.
 */
package com.melvazo.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.methods.NavigationMediator

class MyOrdersListAdapter(
    val context: Context,
    val ordersList: ArrayList<MyOrderStatusDTO>,
    val showOrderDate: Boolean,
    val showProgressAndPrice: Boolean,
    val enableClickListener: Boolean,
    val showReviewLayout: Boolean
) : RecyclerView.Adapter<MyOrdersListViewHolder>(),
    View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersListViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_order_item_view_my_orders, parent, false)
        val holder = MyOrdersListViewHolder(view)
        // When the flag is off no listener is attached, so onClick is never reached from these
        // cards.
        if (enableClickListener) {
            holder.setClickListener(this)
        }
        return holder
    }

    override fun getItemCount() = ordersList.size

    override fun onBindViewHolder(holder: MyOrdersListViewHolder, position: Int) {
        holder.setTag(position)
        val orderItem = ordersList[position]
        holder.updateUI(orderItem, showOrderDate, showProgressAndPrice, showReviewLayout)
    }

    override fun onClick(v: View?) {
        // The clicked card carries its adapter position as tag
        val position = v?.tag as Int
        NavigationMediator.navigateToOrderDetail(context, ordersList[position])
    }
}
