/*
 * Binds one car review into a recycled list row, filling title, rating, body, vehicle subtitle,
 * author line and picture from a CarReviewDetailDTO. The caller's showFullText flag picks between
 * a truncated preview with a read-more control and an expanded layout where that control
 * collapses. The row's position decides whether a top gap appears. Tapping read more passes the
 * same review to NavigationMediator to open its detail page, while Glide loads the picture URL
 * that Util derives.
 */
package com.melvazo.viewholder.carreview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class NewCarReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val reviewTitle: TextView = itemView.findViewById(R.id.reviewTitle)
    val reviewRating: SimpleRatingBar = itemView.findViewById(R.id.reviewRating)
    val reviewContent: TextView = itemView.findViewById(R.id.reviewContent)
    val vehicleTitle: TextView = itemView.findViewById(R.id.vehicleTitle)
    val authorAndDate: TextView = itemView.findViewById(R.id.authorandDateTitle)
    val reviewImage: ImageView = itemView.findViewById(R.id.reviewImage)
    val showMoreBtn: TextView = itemView.findViewById(R.id.readMoreBtn)
    private val topSpacer: View = itemView.findViewById(R.id.topSpace)

    fun updateUI(review: CarReviewDetailDTO, mContext: Context, showFullText: Boolean,  position: Int) {
        reviewTitle.text = review.title
        review.overAllRating.also { reviewRating.rating = it }
        reviewContent.text = review.description
        vehicleTitle.text = review.subTitle
        authorAndDate.text = "By: " + review.owner + " | " + review.createdAt
        // Reset on every bind because a recycled row may still show the gap from an earlier
        // position 0; only the full-text branch turns it back on.
        topSpacer.visibility = View.GONE

        if(!showFullText) {
            reviewContent.setMaxLines(4)
            showMoreBtn.maxHeight = 300
        }else{
            reviewContent.setMaxLines(999)
            // A max height of 0 collapses the read-more control while the body shows up to 999
            // lines; the preview branch sets it back to 300 for reused rows.
            showMoreBtn.maxHeight = 0
            if (position == 0) {
                topSpacer.visibility = View.VISIBLE
            }
        }

        showMoreBtn.setOnClickListener {
            NavigationMediator.navigateToCarReviewDetailPage(mContext, review)
        }

        val url: String = Util.getProperOriginalPictureUrl(review.pictureCarReviewDTO)
        Glide.with(mContext).load(url).into(reviewImage)
    }
}
