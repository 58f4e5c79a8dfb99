/*
 * A RecyclerView list of an order's items whose rows can be tapped to open review screens for that
 * order. Each bind gives the holder the row's item, the order date, whether it is the last row,
 * the review flag and the whole list. It then attaches a click listener to the holder's itemViewa.
 */
package com.melvazo.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.checkout.dto.MyOrderStatusDTO
import com.melvazo.methods.NavigationMediator

class SubOrderDetailListViewAdapter( val context: Context, val subOrderList: List<MyOrderItem>, val orderDate: String, val showOrderDate: Boolean, val showReviewLayout: Boolean, val orderStatusDTO: MyOrderStatusDTO) : RecyclerView.Adapter<SubOrdersDetailListAdapterViewHolder>() {

    private var layoutInflater : LayoutInflater = LayoutInflater.from(context)

    /**
     * Item ids are plain positions, so an item's id changes if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubOrdersDetailListAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_suborder_item_view_my_orders, parent, false)
        return SubOrdersDetailListAdapterViewHolder(view,parent.context)
    }

    override fun getItemCount(): Int {
        return subOrderList.size
    }

    override fun onBindViewHolder(holder: SubOrdersDetailListAdapterViewHolder, position: Int) {
        holder.updateUI(subOrderList[position], orderDate, (position == subOrderList.size - 1), showReviewLayout, subOrderList)

        holder.itemViewa.setOnClickListener {

            // Taps do nothing unless showReviewLayout is true. Items whose canTakeProductFeedback
            // is exactly true go to navigateToProductReview with true, while false or null go to
            // navigateProductReview.
            if (showReviewLayout) {
                if (subOrderList[position].canTakeProductFeedback == true) {
                    NavigationMediator.navigateToProductReview(context, position, orderStatusDTO,true)
                } else
                    NavigationMediator.navigateProductReview(context, position, orderStatusDTO)
            }
        }
    }

}
