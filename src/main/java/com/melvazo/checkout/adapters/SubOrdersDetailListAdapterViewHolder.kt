/*
 * Binds one MyOrderItem into a RecyclerView row: the constructor looks up the row's child views
 * once, and updateUI fills them on each bind. The caller decides for each row whether it is the
 * last one and whether the review area shows. The last row hides the separator and may show the
 * order date. Inside the review area, an item that can take feedback shows the review text,
 * otherwise the rating bar. Each updateUI call also replaces the list held in subOrderListGlobal.
 */
package com.melvazo.checkout.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.checkout.dto.MyOrderItem
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.utils.ImageLoadingModule
import com.melvazo.utils.StringUtils
import com.melvazo.utils.Util

/**
 * itemViewa is handed to RecyclerView.ViewHolder, so the inherited itemView that init searches is
 * this same row view.
 */
class SubOrdersDetailListAdapterViewHolder(
    var itemViewa: View,
    var context: Context
) : RecyclerView.ViewHolder(
    itemViewa
) {


    /**
     * Starts empty; each updateUI call replaces it with the list passed in, so it holds whatever
     * list the latest bind supplied.
     */
    var subOrderListGlobal: List<MyOrderItem> = ArrayList()

    var tvItemTitle: TextView
    var tvItemOrderDate: TextView
    var tvItemPrice: TextView
    var tvItemQuanity: TextView
    var itemPicture: SimpleDraweeView
    var tvSeparator:View
    var layoutReview:View
    var tvReview:TextView
    var ratingBar:SimpleRatingBar
    /**
     * Every id must exist in the row layout, and the explicit casts also require each view to be
     * of the named type, or construction throws.
     */
    init {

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
     * Sets every toggled view to VISIBLE or GONE on each branch, so a reused row carries no
     * visibility over from its previous item.
     */
    fun updateUI(orderItem: MyOrderItem, date: String, showingLastItem: Boolean, showReviewLayout: Boolean, subOrderList: List<MyOrderItem>) {
        subOrderListGlobal=subOrderList
        ImageLoadingModule.loadImageWithUrlString(orderItem.image, itemPicture)
        tvItemTitle.text = orderItem.title
        // The date shows only on the last row and only when present; for example, a last row with
        // a missing date gets GONE, and any other row gets GONE whatever the date.
        if (showingLastItem && !ValueVerificationHelper.isValueMissing(date)) {
            tvItemOrderDate.visibility = View.VISIBLE
            tvItemOrderDate.text = Util.getFormattedDate(date)
        } else {
            tvItemOrderDate.visibility = View.GONE
        }
        // The price goes through StringUtils.getFormattedNumber and is then put into the
        // price_with_pkr string resource; the quantity fills quantity_text unformatted.
        tvItemPrice.text = tvItemPrice.context.getString(R.string.price_with_pkr, StringUtils.getFormattedNumber(orderItem.price))
        tvItemQuanity.text = tvItemQuanity.context.getString(R.string.quantity_text, orderItem.quantity)

        // Hiding the separator on the last row leaves it only between rows.
        if(showingLastItem){
            tvSeparator.visibility=View.GONE
        }else{
            tvSeparator.visibility=View.VISIBLE
        }
        // GONE collapses the whole review area, so neither the text nor the bar takes space.
        if(showReviewLayout){
            layoutReview.visibility=View.VISIBLE
            // Only an exact true shows the review text; false, or null where the type allows it,
            // shows the rating bar instead.
            if(orderItem.canTakeProductFeedback==true){
                tvReview.visibility=View.VISIBLE
                ratingBar.visibility=View.GONE
            }else{
                tvReview.visibility=View.GONE
                ratingBar.visibility=View.VISIBLE
                // With no productFeedback, or a feedback with no rating, the rating bar shows zero.
                ratingBar.setRating(orderItem.productFeedback?.rating?.toFloat() ?: 0f)

            }
        }else{
            layoutReview.visibility=View.GONE
        }
    }

    fun setOnclickListener(){


    }



}
