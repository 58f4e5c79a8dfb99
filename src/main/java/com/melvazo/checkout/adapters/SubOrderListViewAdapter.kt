/*
 * A BaseAdapter for an order's item rows, created by MyOrdersListViewHolder for its
 * CustomAdapterView. getView reuses a passed-in row by reading its holder from the tag, or
 * inflates a new row and tags it with a new holder. It then binds the item at that position.
 */
package com.melvazo.checkout.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderItem

class SubOrderListViewAdapter(val context: Context, val subOrderList: List<MyOrderItem>, val orderDate: String, val showOrderDate: Boolean, val showReviewLayout: Boolean) : BaseAdapter() {

    private var layoutInflater : LayoutInflater? = LayoutInflater.from(context)

    override fun getCount(): Int {
        return subOrderList.size
    }

    override fun getItem(position: Int): Any {
        return subOrderList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: SubOrdersListAdapterViewHolder

        // Only fresh rows are inflated; a reused row must already carry the
        // SubOrdersListAdapterViewHolder tag that this branch sets.
        if(convertView == null){
            convertView = layoutInflater?.inflate(R.layout.layout_suborder_item_view_my_orders, parent, false)
            holder = SubOrdersListAdapterViewHolder(convertView!!)
            convertView.tag = holder
        } else {
            holder = convertView.tag as SubOrdersListAdapterViewHolder
        }

        // The last-row flag is true only at position size - 1, so with three items only position 2
        // gets true.
        holder.updateUI(subOrderList[position], orderDate, (position == subOrderList.size -1), showReviewLayout)
        return convertView
    }

}
