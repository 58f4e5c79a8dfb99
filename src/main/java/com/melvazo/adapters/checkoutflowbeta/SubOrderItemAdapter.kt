/*
 * Binds one cart sub-order item per row (title, thumbnail, price, quantity, delivery charge,
 * discount and stock state) and turns the row's buttons into callbacks. The adapter never changes
 * childItems itself. Increment, decrement and remove each send an array of an action code and the
 * product id to operationPerformedListener (298, 299 and 297). Removal first sends
 * NOTIFY_DATASET_CHANGE to notifyDatasetChangeListener. Decrementing at quantity one asks for
 * confirmation in a dialog before removing.
 */
package com.melvazo.adapters.checkoutflowbeta

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.checkout.dto.CartSubOrderItem
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.IOperationPerformedListenerWithData
import com.melvazo.utils.DetailActivitiesUtils
import com.melvazo.utils.ImageLoadingModule

import kotlin.math.roundToInt

/**
 * childItems is nullable, but getItemCount and onBindViewHolder dereference it with !!, so the
 * list must be non-null whenever the RecyclerView binds or counts rows.
 */
class SubOrderItemAdapter(
    private val operationPerformedListener: IOperationPerformedListenerWithData?,
    private val childItems: List<CartSubOrderItem>?,
    private val context: Context,
    private val notifyDatasetChangeListener: IOperationPerformedListener
) : RecyclerView.Adapter<SubOrderItemAdapter.ChildItemViewHolder>(){

    /**
     * Each bind overwrites this with that row's quantity, so it holds the last-bound row's value,
     * not the clicked row's. minusQuantity reads it only when the item or its quantity is null.
     */
    private var prevQuantity = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.vendor_order_item_layout, parent, false)
        return ChildItemViewHolder(itemView, context)
    }

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {

        holder.childTextView.text = childItems?.get(position)?.title
        showImage(childItems?.get(position)?.pictureThumbnail,holder.simpleDraweeView,holder.progressBar)

        // The price is converted to Int before formatting, and the currency tag is joined to it
        // with a space.
        holder.price.text = context.getString(R.string.pkr_tag_locale)+" "+ childItems?.get(position)?.price?.let {
            DetailActivitiesUtils.convertToFormattedNumber(
                it.toInt()
            )
        }
        // Throws if the list, the item or its quantity is null. After this line childItems is
        // smart-cast to non-null, so the lines below index it directly.
        prevQuantity = childItems?.get(position)?.quantity!!

        holder.cartItemCount.text = childItems[position].quantity.toString()
        // Only a non-null, non-zero charge hides both delivery icons and shows the amount. A null
        // or zero charge leaves these views as the layout or an earlier binding set them.
        if(childItems[position].shipping_Charges != null){
            if(childItems[position].shipping_Charges != 0){
                holder.freeDelivery.visibility = View.GONE
                holder.paidDelivery.visibility = View.GONE
                holder.deliveryCharge.text = context.getString(R.string.pkr_tag_locale)+" "+ childItems[position].shipping_Charges.toString()
            }
        }

        val isDiscounted = childItems[position].discounted
        if(isDiscounted == true){
            holder.percentageOffContainer.visibility = View.VISIBLE
            // The discount is rounded to a whole percent, e.g. 12.5 becomes "13 % off".
            holder.percentageOffTv.text = childItems[position].discount?.let { it.toDouble().roundToInt().toString()+" % off" }
            // originalPrice must be non-null for discounted items, or the !! throws during
            // binding.
            holder.offValue.text = context.getString(R.string.pkr_tag_locale)+" "+DetailActivitiesUtils.convertToFormattedNumber(childItems[position].originalPrice!!.toInt())
            // The strike-through flag is set with or here and cleared with and-inv below, so a
            // recycled holder does not keep it from a previous item.
            holder.offValue.paintFlags = holder.offValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            holder.percentageOffContainer.visibility = View.GONE
            holder.offValue.text = ""
            holder.offValue.paintFlags = holder.offValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Actions are sent as [action type id, product id]
        holder.incrementButton.setOnClickListener {
            // The lambda captures the bound position. operationPerformedListener is dereferenced
            // with !! here, while decrement and remove use ?. and skip the call when it is null.
            operationPerformedListener!!.actionPerformed(arrayOf(298,childItems[position].productId))

        }
        holder.decrementButton.setOnClickListener {
           minusQuantity(childItems[position])
        }
        holder.btnDeleteItem.setOnClickListener {
           deleteItem(childItems[position])
        }
        // Out-of-stock rows hide the quantity, delivery and discount views and leave only delete.
        // In-stock rows restore the stock label, quantity, price and image views.
        if(childItems[position].outOfStock == true){
            holder.btnDeleteItem.visibility = View.VISIBLE
            holder.outOfStockText.visibility = View.VISIBLE
            holder.freeDelivery.visibility = View.GONE
            holder.quantityChangeLayout.visibility = View.GONE
            holder.paidDelivery.visibility = View.GONE
            holder.offValue.visibility = View.GONE
            holder.percentageOffContainer.visibility = View.GONE
            holder.noImageAvailable.visibility = View.VISIBLE

        }else{
            holder.outOfStockText.visibility = View.GONE
            holder.quantityChangeLayout.visibility = View.VISIBLE
            holder.offValue.visibility = View.VISIBLE
            holder.noImageAvailable.visibility = View.GONE
        }

    }

    /**
     * Removes immediately, with no confirmation, unlike minusQuantity at quantity one.
     */
    fun deleteItem(it: CartSubOrderItem) {
        removeFromCart(it.productId)
    }

    fun minusQuantity(cartItemWithPosition: CartSubOrderItem?) {
        // A quantity of 3 sends 299 with the product id. A quantity of 1 opens the confirmation
        // dialog instead of going to zero.
        if((cartItemWithPosition?.quantity ?: prevQuantity) > 1){
            operationPerformedListener?.actionPerformed(arrayOf(299,cartItemWithPosition?.productId))
        }else{
            // Last unit: ask before removing the item entirely
            val dialogBuilder = AlertDialog.Builder(context,R.style.MyDialogStyle)
            dialogBuilder.setMessage("Are you sure you want to remove this item from the cart?")
            dialogBuilder.setPositiveButton("Yes, I'm sure", DialogInterface.OnClickListener { dialog, which ->
                removeFromCart(cartItemWithPosition?.productId)
                dialog.dismiss()

            })
            dialogBuilder.setNegativeButton("Keep item in cart", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()

            })
            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }

    fun removeFromCart(productId: Int?){
        // The dataset-change notice is sent before the 297 removal action reaches
        // operationPerformedListener.
        notifyDatasetChangeListener.actionPerformed(GlobalConstants.NOTIFY_DATASET_CHANGE)
        operationPerformedListener?.actionPerformed(arrayOf(297, productId))
    }

    override fun getItemCount(): Int{
        return childItems!!.size
    }

    /**
     * Looks up every row view once, when the holder is created, so binding reuses the references
     * instead of searching the view tree again.
     */
    inner class ChildItemViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        var childTextView: TextView
        var simpleDraweeView: SimpleDraweeView
        var progressBar: ProgressBar
        var price: TextView
        var cartItemCount: TextView
        var freeDelivery:ImageView
        var deliveryCharge: TextView
        var paidDelivery:LinearLayout
        var context: Context
        var percentageOffTv: TextView
        var percentageOffContainer: LinearLayout
        var incrementButton:ImageView
        var decrementButton:ImageView
        var offValue: TextView
        var btnDeleteItem: ImageView
        var outOfStockText: TextView
        var quantityChangeLayout: LinearLayout
        var noImageAvailable: TextView
        init {
            this.context = context
            childTextView = itemView.findViewById(R.id.cart_item_title)
            simpleDraweeView = itemView.findViewById(R.id.item_picture)
            progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic)
            price = itemView.findViewById(R.id.tv_service_charges_detail_a)
            cartItemCount = itemView.findViewById(R.id.cart_item_count)
            freeDelivery = itemView.findViewById(R.id.ic_delivery)
            deliveryCharge = itemView.findViewById(R.id.tv_delivery_price)
            paidDelivery = itemView.findViewById(R.id.ic_delivery_paid)
            percentageOffTv = itemView.findViewById(R.id.tv_percentage_off_autoshop)
            percentageOffContainer = itemView.findViewById(R.id.percentage_off_container)
            incrementButton = itemView.findViewById(R.id.iv_icon_add_more_btn_checkout)
            decrementButton = itemView.findViewById(R.id.iv_icon_minus_more_btn_checkout)
            offValue = itemView.findViewById(R.id.tv_service_charges_off)
            btnDeleteItem = itemView.findViewById(R.id.btn_delete_item)
            outOfStockText = itemView.findViewById(R.id.out_stock)
            quantityChangeLayout = itemView.findViewById(R.id.quantity_change_container)
            noImageAvailable = itemView.findViewById(R.id.no_image_available)

        }
    }

    /**
     * The progress bar is hidden before loading starts. When ValueVerificationHelper reports the
     * thumbnail as missing, the local no_image_small drawable is shown instead of loading a URL.
     */
    fun showImage(thumbnail: String?,itemPicture: SimpleDraweeView,progressBar: ProgressBar){
        progressBar.visibility = View.GONE
        if (!ValueVerificationHelper.isValueMissing(thumbnail)) {
            ImageLoadingModule.loadImageWithUrlString(
                thumbnail,
                itemPicture
            )
        } else {
            itemPicture.setActualImageResource(R.drawable.no_image_small)
        }
    }

}
