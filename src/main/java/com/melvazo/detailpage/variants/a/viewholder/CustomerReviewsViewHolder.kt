/*
 * Shows the ratings-and-reviews block of an accessory ad's detail page. init looks up the views
 * and wires the "view all" link once. updateUI then switches between the empty-state layout and
 * the review list. The list, average, star bar and review count are filled only when feedback
 * exists.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.activities.CustomerReviewsActivity
import com.melvazo.detailpage.variants.a.adapters.CustomerReviewsAdapter
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO

class CustomerReviewsViewHolder(var itemView: View, var context: Context, val adDetail: UsedAccessorySearchResult) :
    RecyclerView.ViewHolder(itemView) {
    var customerReviewsAdapter: CustomerReviewsAdapter? = null
    var productReviewViewholder: ConstraintLayout
    var rvRatingRecyclerView: RecyclerView

    var rtbOverAllRating: SimpleRatingBar
    var tvAverageRating: TextView
    var tvBasedOn: TextView

    var tvRatingViewAll: TextView
    var noReviewLayout: LinearLayout
    var reviewsLayoutGroup: Group

    init {
        tvRatingViewAll = itemView.findViewById(R.id.tv_ratings_view_all)
        noReviewLayout = itemView.findViewById(R.id.noReviewsLayout)
        reviewsLayoutGroup = itemView.findViewById(R.id.reviewsLayoutGroup)


        productReviewViewholder = itemView.findViewById(R.id.product_reviews_viewholder)
        rvRatingRecyclerView = itemView.findViewById(R.id.rv_ratings_and_reviews)
        tvAverageRating = itemView.findViewById(R.id.tv_average_rating)
        rtbOverAllRating = itemView.findViewById(R.id.rtb_overall_rating)
        tvBasedOn = itemView.findViewById(R.id.tv_based_on)
    // Called once per holder, so the view-all listener is attached at creation rather than on each
    // bind.
    initUI()

    }
    fun initUI(){
        tvRatingViewAll.setOnClickListener {
            val intent = Intent(context, CustomerReviewsActivity::class.java)
            // CustomerReviewsActivity receives the ad id under the "adID" extra key.
            intent.putExtra("adID", adDetail.getAdId())
            context.startActivity(intent)
        }
    }
    fun updateUI(reviews: ReviewsAndRatingsDTO) {
        when {
            reviews.productFeedbacks.isEmpty() -> {
                noReviewLayout.visibility = View.VISIBLE
                reviewsLayoutGroup.visibility = View.GONE

            }

            else -> {
                noReviewLayout.visibility = View.GONE
                reviewsLayoutGroup.visibility = View.VISIBLE
                // Resets the container height to WRAP_CONTENT so it grows with the review list.
                val lvParams = (productReviewViewholder.layoutParams as ViewGroup.LayoutParams)
                lvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                productReviewViewholder.layoutParams = lvParams

                // A new adapter is made on every bind with the current feedback list; the true
                // flag is passed straight to CustomerReviewsAdapter.
                customerReviewsAdapter =
                    CustomerReviewsAdapter(context, reviews.productFeedbacks, true)
                rvRatingRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                rvRatingRecyclerView.adapter = customerReviewsAdapter
                // Drops a trailing ".0" for display: " 4.0 " trims to "4.0" and shows "4", while
                // "4.5" shows unchanged.
                var averageRating = reviews.averageRating.trim()
                if (averageRating.endsWith(".0")) {
                    averageRating = averageRating.replace(".0", "");
                }
                tvAverageRating.text = averageRating
                // The star bar parses the untrimmed original string, so "4.0" gives 4.0f; a value
                // that is not a number makes toFloat throw NumberFormatException.
                rtbOverAllRating.rating = reviews.averageRating.toFloat()
                tvBasedOn.text =  String.format(context.getString(R.string.lbl_based_on_reviews, reviews.totalCount))

            }
        }



    }
}
