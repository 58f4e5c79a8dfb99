/*
 * Fills an order-item row view from a MyOrderItem, in the same way as the detail view holder but
 * without extending RecyclerView.ViewHolder and without storing a list. The caller passes in the
 * row view, constructs this object, then calls updateUI for each item. The last row hides its
 * separator and may show the date. In the review area, only an item whose canTakeProductFeedback
 * is exactly false shows the review text; all others show the rating bar.
 */
package com.melvazo.checkout.adapters

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

/**
 * All lookups run against the view the caller passes in, so that view must already hold every id
 * used in init.
 */
class SubOrdersListAdapterViewHolder(val itemView: View){
    var tvItemTitle: TextView
    var tvItemOrderDate: TextView
    var tvItemPrice: TextView
    var tvItemQuanity: TextView
    var itemPicture: SimpleDraweeView
    var tvSeparator:View
    var layoutReview:View
    var tvReview:TextView
    var ratingBar:SimpleRatingBar
    init {

        // A missing id, or a view of a different type, makes one of these casts throw during
        // construction.
        tvItemTitle = itemView.findViewById<View>(R.id.tv_item_title) as TextView
        tvItemOrderDate = itemView.findViewById<View>(R.id.tv_order_date) as TextView
        tvItemPrice = itemView.findViewById<View>(R.id.tv_item_price) as TextView
        tvItemQuanity = itemView.findViewById<View>(R.id.tv_item_quantity) as TextView
        itemPicture = itemView.findViewById<View>(R.id.item_picture) as SimpleDraweeView
        tvSeparator = itemView.findViewById(R.id.separator)
        layoutReview = itemView.findViewById(R.id.layout_review)
        tvReview = itemView.findViewById(R.id.tv_review)
        ratingBar = itemView.findViewById(R.id.rtb_model_review)
    }

    /**
     * Every toggled view gets an explicit VISIBLE or GONE on each branch, so a view reused for
     * another item is fully reset.
     */
    fun updateUI(orderItem: MyOrderItem, date: String, showingLastItem: Boolean, showReviewLayout: Boolean) {
        ImageLoadingModule.loadImageWithUrlString(orderItem.image, itemPicture)
        tvItemTitle.text = orderItem.title
        // Example: showingLastItem true with a present date shows the formatted date; if either
        // condition fails, the date view is GONE.
        if (showingLastItem && !ValueVerificationHelper.isValueMissing(date)) {
            tvItemOrderDate.visibility = View.VISIBLE
            tvItemOrderDate.text = Util.getFormattedDate(date)
        } else {
            tvItemOrderDate.visibility = View.GONE
        }
        tvItemPrice.text = tvItemPrice.context.getString(R.string.price_with_pkr, StringUtils.getFormattedNumber(orderItem.price))
        tvItemQuanity.text = tvItemQuanity.context.getString(R.string.quantity_text, orderItem.quantity)

        if(showingLastItem){
            tvSeparator.visibility=View.GONE
        }else{
            tvSeparator.visibility=View.VISIBLE
        }
        if(showReviewLayout){
            layoutReview.visibility=View.VISIBLE
            // An exact false shows the text; true, or null where the type allows it, falls to the
            // rating bar branch.
            if(orderItem.canTakeProductFeedback==false){
                tvReview.visibility=View.VISIBLE
                ratingBar.visibility=View.GONE
            }else{
                tvReview.visibility=View.GONE
                ratingBar.visibility=View.VISIBLE
                // The rating is set only when productFeedback is non-null.
                orderItem.productFeedback?.let {
                    // A null rating inside existing feedback shows an empty
                    // rating.
                    ratingBar.setRating(it.rating?.toFloat() ?: 0f)
                }

            }
        }else{
            layoutReview.visibility=View.GONE
        }
    }



}
