/*
 * Fills a car review card with title, rating, description, vehicle subtitle, an author line such
 * as "By: owner | createdAt", and a picture that Glide loads from the URL Util derives. It does no
 * truncation or spacing, so the layout alone decides how much text shows.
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

class SlidingCarReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val reviewTitle: TextView = itemView.findViewById(R.id.reviewTitle)
    val reviewRating: SimpleRatingBar = itemView.findViewById(R.id.reviewRating)
    val reviewContent: TextView = itemView.findViewById(R.id.reviewContent)
    val vehicleTitle: TextView = itemView.findViewById(R.id.vehicleTitle)
    val authorAndDate: TextView = itemView.findViewById(R.id.authorandDateTitle)
    val reviewImage: ImageView = itemView.findViewById(R.id.reviewImage)
    val readmoreBtn: TextView = itemView.findViewById(R.id.readMoreBtn)

    fun updateUI(review: CarReviewDetailDTO, mContext: Context) {
        reviewTitle.text = review.title
        review.overAllRating.also { reviewRating.rating = it }
        reviewContent.text = review.description
        vehicleTitle.text = review.subTitle
        authorAndDate.text = "By: " + review.owner + " | " + review.createdAt

        // The listener is replaced on each bind, so a recycled card opens the detail page for the
        // review it now shows rather than an earlier one.
        readmoreBtn.setOnClickListener {
            NavigationMediator.navigateToCarReviewDetailPage(mContext, review)
        }

        val url: String = Util.getProperOriginalPictureUrl(review.pictureCarReviewDTO)
        Glide.with(mContext).load(url).into(reviewImage)
    }
}
