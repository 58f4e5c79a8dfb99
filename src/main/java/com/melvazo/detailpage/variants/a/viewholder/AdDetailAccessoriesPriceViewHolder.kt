/*
 * Fills the title, price and shipping block of an accessory ad's detail page, and in a separate
 * call its rating summary. bindData writes the title, price, location and category text and
 * toggles the old-price, free-shipping, shipping-cost and discount badges. setRatingAndReviews
 * touches only the rating bar and the review count, so the two calls can run in either order.
 * bindData casts the ad to UsedAccessorySearchResult, so it needs an accessory ad.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper.isValueMissing
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO

class AdDetailAccessoriesPriceViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    var category: TextView? = null
    var freeShipping: TextView? = null
    var location: TextView? = null
    var noOfReviews: TextView? = null
    var offPercentage: TextView? = null
    var oldPrice: TextView? = null
    var price: TextView? = null
    var rtb_overall_rating: SimpleRatingBar? = null
    var shippingCost: TextView? = null
    var title: TextView? = null

    init {
        initView(itemView)
    }

    fun initView(itemView: View) {
        category = itemView.findViewById(R.id.category)
        freeShipping = itemView.findViewById(R.id.freeShipping)
        location = itemView.findViewById(R.id.location)
        noOfReviews = itemView.findViewById(R.id.noOfReviews)
        offPercentage = itemView.findViewById(R.id.offPercentage)
        oldPrice = itemView.findViewById(R.id.oldPrice)
        price = itemView.findViewById(R.id.price)
        rtb_overall_rating = itemView.findViewById(R.id.rtb_overall_rating)
        shippingCost = itemView.findViewById(R.id.shippingCost)
        title = itemView.findViewById(R.id.title)

    }

    @SuppressLint("SetTextI18n")
    fun bindData(adResult: AdResult) {
        price?.text = adResult.fomattedPrice
        title?.text = adResult.title

        // Location joins area and city and skips missing parts: "Area" and "City" give "Area,
        // City", a city alone gives "City", and an area alone gives "Area, ". Buy-now ads hide the
        // location.
        if (!adResult.isBuyNowAd) {
            location?.text = "${if (!isValueMissing(adResult.cityArea)) adResult.cityArea + ", " else ""}${
                if (!isValueMissing(
                        adResult.cityName
                    )
                ) adResult.cityName else ""
            }"

            // The text is empty when both parts are missing, and the view is then hidden; nothing
            // here sets it back to VISIBLE.
            if (location?.text.isNullOrEmpty()) {
                location?.visibility = View.GONE
            }
        } else {
            location?.visibility = View.GONE
        }

        // Same joining rule with " / ": category "A" and subcategory "B" give "A / B". The cast
        // runs only when the category view exists.
        category?.let {
            val accessoryAd = adResult as UsedAccessorySearchResult
            it.text = "${if (!isValueMissing(accessoryAd.category)) accessoryAd.category + " / " else ""}${
                if (!isValueMissing(
                        accessoryAd.subcategory
                    )
                ) accessoryAd.subcategory else ""
            }"
        }

        if (category?.text.isNullOrEmpty()) {
            category?.visibility = View.GONE
        }

        // The old price shows only for buy-now ads that contain one. The cast runs only after
        // containsOldPrice() returns true.
        if (adResult.containsOldPrice() && (adResult as UsedAccessorySearchResult).isBuyNowAd) {
            oldPrice?.visibility = View.VISIBLE
            oldPrice?.text = adResult.oldPriceLabel
            // The strike-through flag is OR-ed in so the existing paint flags are kept; the !!
            // needs oldPrice to have been found in the layout.
            oldPrice?.paintFlags = oldPrice?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
        } else {
            oldPrice?.visibility = View.GONE
        }

        if (adResult.shippingIsFree()) {
            freeShipping?.visibility = View.VISIBLE
        } else {
            freeShipping?.visibility = View.GONE
        }

        // This cast runs for every ad, and adResult is then treated as UsedAccessorySearchResult
        // for the discount check too. The shipping-cost and discount badges show only for buy-now
        // ads with a value above zero.
        if ((adResult as UsedAccessorySearchResult).shippingCost > 0 && adResult.isBuyNowAd) {
            shippingCost?.visibility = View.VISIBLE
            shippingCost?.text = adResult.shippingCostLabel
        } else {
            shippingCost?.visibility = View.GONE
        }

        if (adResult.discount > 0 && adResult.isBuyNowAd) {
            offPercentage?.visibility = View.VISIBLE
            offPercentage?.text = adResult.discountLabel + " off"
        } else {
            offPercentage?.visibility = View.GONE
        }

    }

    /**
     * Visibility follows whether productFeedbacks has entries, not totalCount. A count of 12 shows
     * as "(12)", and averageRating is converted to Float for the bar.
     */
    fun setRatingAndReviews(reviewsAndRatingsDTO: ReviewsAndRatingsDTO) {
        if (reviewsAndRatingsDTO.productFeedbacks.isNotEmpty()) {
            rtb_overall_rating?.visibility = View.VISIBLE
            noOfReviews?.visibility = View.VISIBLE
            noOfReviews?.text = "(" + reviewsAndRatingsDTO.totalCount + ")"
            rtb_overall_rating?.setRating(reviewsAndRatingsDTO.averageRating.toFloat())
        } else {
            rtb_overall_rating?.visibility = View.GONE
            noOfReviews?.visibility = View.GONE
        }
    }

}
