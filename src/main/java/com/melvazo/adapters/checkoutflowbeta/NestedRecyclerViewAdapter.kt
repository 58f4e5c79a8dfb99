/*
 * Shows a checkout cart grouped by vendor as one flat list, with each row's kind taken from its
 * CartSubOrder's valueType: a vendor-name header, a row holding a nested RecyclerView of that
 * sub-order's items, or a totals row. headerItems is both the row source and the count, so its
 * order sets the order on screen. Item rows are drawn by SubOrderItemAdapter, which gets the same
 * listeners. refreshCart re-binds every row through notifyDataSetChanged.
 */
package com.melvazo.adapters.checkoutflowbeta

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.checkout.cart.CartHelperNew
import com.melvazo.checkout.dto.CartItemWithPosition
import com.melvazo.checkout.dto.CartSubOrder
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.IOperationPerformedListenerWithData
import com.melvazo.utils.DetailActivitiesUtils

class NestedRecyclerViewAdapter(
    private val headerItems: ArrayList<CartSubOrder>,
    private val quantityChangeListener: IOperationPerformedListenerWithData?,
    private val context: Context,
    private val notifyDatasetChangeListener: IOperationPerformedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cartItems: ArrayList<CartItemWithPosition>? = null

    override fun getItemViewType(position: Int): Int {
        // valueType 0 becomes the vendor-name row and 1 the nested item list; for example, a
        // valueType of 5 falls to type 2.
        return when (headerItems[position].valueType) {
            0 -> 0
            1 -> 1
            else -> 2 // Any other value type is shown as the order total row
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> VendorNameViewHolder(inflater.inflate(R.layout.vendor_order_header_name_layout, parent, false))

            // View type 1 uses the nested recycler layout, even though the holder's name mentions
            // a sub-order total.
            1 -> SubOrderTotalViewHolder(inflater.inflate(R.layout.vendor_order_recycler_layout, parent, false))
            else -> OrderTotalViewHolder(inflater.inflate(R.layout.sub_order_total_layout, parent, false))

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val header = holder as VendorNameViewHolder
                Log.d("RecyclerView", "headerItems[position].vendorName" + headerItems[position].vendor_Name)
                header.headerTextView.text = headerItems[position].vendor_Name
            }

            1 -> {
                val content = holder as SubOrderTotalViewHolder
                // A new item adapter and layout manager are built on every bind, so a re-bind
                // always shows that sub-order's current items and passes the quantity and refresh
                // listeners down to the item rows.
                val adapter = SubOrderItemAdapter(quantityChangeListener, headerItems[position].items, context, notifyDatasetChangeListener)
                content.nestedRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                content.nestedRecyclerView.adapter = adapter
            }
            2 -> {
                val total = holder as OrderTotalViewHolder
                // A zero subtotal hides the value rather than showing a formatted zero.
                if (headerItems[position].sub_total == 0) {
                    total.tvSubTotalValue?.visibility = View.GONE
                } else {
                    total.tvSubTotalValue?.text = context.getString(R.string.pkr_tag_locale) + " " +
                            DetailActivitiesUtils.convertToFormattedNumber(
                                DetailActivitiesUtils.convertToInt(headerItems[position].sub_total.toString())
                            )
                    total.tvSubTotalValue?.visibility = View.VISIBLE
                }
                // The original price appears only when it differs from the subtotal, as a
                // struck-through value next to the current one; otherwise it is hidden.
                if (headerItems[position].original_sub_total != headerItems[position].sub_total) {
                    total.tvSubTotalOriginal?.text = context.getString(R.string.pkr_tag_locale) + " " +
                            DetailActivitiesUtils.convertToFormattedNumber(
                                DetailActivitiesUtils.convertToInt(headerItems[position].original_sub_total.toString())
                            )
                    // OR-ing the strike-through flag keeps the text's existing paint flags.
                    total.tvSubTotalOriginal?.paintFlags = total.tvSubTotalOriginal?.paintFlags?.or(
                        Paint.STRIKE_THRU_TEXT_FLAG)!!
                    total.tvSubTotalOriginal?.visibility = View.VISIBLE
                }else{
                    total.tvSubTotalOriginal?.visibility = View.GONE
                }
                // With no shipping charge, both the value and its whole row are hidden, so no
                // empty label is left.
                if (headerItems[position].shipping_Charges == 0) {
                    total.tvShippingValue?.visibility = View.GONE
                    total.shippinglayout?.visibility = View.GONE
                }else{
                    total.tvShippingValue?.text = context.getString(R.string.pkr_tag_locale) + " " +
                            DetailActivitiesUtils.convertToFormattedNumber(
                                DetailActivitiesUtils.convertToInt(headerItems[position].shipping_Charges.toString())
                            )
                    total.tvShippingValue?.visibility = View.VISIBLE
                    total.shippinglayout?.visibility = View.VISIBLE
                }
                // The delivery window is set on every bind, whatever the amounts are.
                total.tvRecievedBetweenValue?.text = headerItems[position].receive_between
            }
        }
    }

    override fun getItemCount(): Int {
        return headerItems.size
    }


    fun getCartItemsWithPositionArray(): ArrayList<CartItemWithPosition> {
        // Builds the item-with-position list from this adapter's sub-orders through CartHelperNew.
        return CartHelperNew!!.getCartItemsWithPositionArray(headerItems)
    }

    fun refreshCart() {
        // Loads items without the cache, then re-binds all rows, which rebuilds each nested item
        // adapter.
        cartItems = CartHelperNew!!.getCartItemsWithPositionArrayNonCache()
        notifyDataSetChanged()
    }

}
