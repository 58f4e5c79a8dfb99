/*
 * Lists cart sub-order items, with bind writing a formatted price and a title into each row.
 */
package com.melvazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.utils.DetailActivitiesUtils

class AutoStoreBetaListAdapter(private val dataList: ArrayList<CartSubOrderItem>?) :
    RecyclerView.Adapter<AutoStoreBetaListAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cartItemPrice: TextView = itemView.findViewById(R.id.cart_item_price)
        val cartItemName: TextView = itemView.findViewById(R.id.cart_item_name)

        // This function sets up UI to what data is being passed in
        fun bind(data: CartSubOrderItem?) {
            // The price goes through toInt() and the number formatter; if the item or its price is
            // null, the template prints "PKR null".
            cartItemPrice.text = "PKR ${data?.price?.let { DetailActivitiesUtils.convertToFormattedNumber(it.toInt()) }}"
            // A null item or title becomes the text "null" through toString().
            cartItemName.text = data?.title.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layout_autostore_payment_beta, parent, false)
        return MyViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Positions come from getItemCount, so get(position) stays within the list whenever it is
        // non-null.
        holder.bind(
            dataList?.get(
            position
        ))
    }

    /**
     * A null list yields zero rows, so onBindViewHolder never reads it.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0
}
