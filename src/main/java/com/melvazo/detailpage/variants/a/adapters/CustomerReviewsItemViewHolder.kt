/*
 * Fills one review row with the reviewer name and date, the comment text, a star rating and a
 * horizontal strip of picture thumbnails. updateUi rebuilds the strip from the review's picture
 * URLs. Each thumbnail's click calls loadImagePreview with its own position, which turns the URL
 * list into Picture objects and opens AccessoryCarouselActivity at that index. The views are
 * looked up once when the holder is built and reused on every bind.
 */
package com.melvazo.detailpage.variants.a.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.melvazo.R
import com.melvazo.activities.search.AccessoryCarouselActivity
import com.melvazo.dto.Picture
import com.melvazo.dto.accessories.ProductFeedBackDTO

class CustomerReviewsItemViewHolder(var context: Context, var itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    private val reviewerName = itemView!!.findViewById<TextView>(R.id.tv_reviewer_name)
    private val reviewsRating = itemView!!.findViewById<SimpleRatingBar>(R.id.rtb_review_rating)
    private val reviewText = itemView!!.findViewById<TextView>(R.id.tv_review_text)
    private val imagesSV: HorizontalScrollView = itemView!!.findViewById(R.id.rv_review_images)
    private val containerLinearLayout: LinearLayout = itemView!!.findViewById(R.id.containerLinearLayout)

    /**
     * Each URL serves as both the medium and original image of its Picture, and the carousel
     * starts at index; for example, tapping the second thumbnail passes 1. The
     * carousal_hide_contact flag hides the contact option in the carousel.
     */
    fun loadImagePreview(pictures: ArrayList<String>, index: Int) {
        val intent = Intent(context, AccessoryCarouselActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("sliderStartPoition", index)
        val adImages = ArrayList<Picture>()
        for (i in pictures.indices) {
            val picture = Picture()
            val image = pictures[i]
            picture.medium = image
            picture.original = image
            adImages.add(picture)
        }
        bundle.putSerializable("pictures", adImages.toTypedArray())
        bundle.putBoolean("carousal_hide_contact", true)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /**
     * A missing reviewer name falls back to the anonymous_user string, a missing rating shows as 0
     * stars, and a null or empty comment hides the text view.
     */
    @SuppressLint("SetTextI18n")
    fun updateUi(context: Context, review: ProductFeedBackDTO, isLastItem: Boolean) {
        reviewerName?.text =
            "${(review.reviewerName ?: context.getString(R.string.anonymous_user))} - ${review.reviewedAt}"

        reviewText?.text = review.comment ?: ""

        reviewsRating?.rating = (review.rating ?: 0).toFloat()

        if (review.comment.isNullOrEmpty()) {
            reviewText?.visibility = View.GONE
        } else {
            reviewText?.visibility = View.VISIBLE
        }

        if (review.pictures.isNotEmpty()) {
            // Clearing first matters because a recycled holder still has the thumbnails of the
            // review it showed before; without it, images would pile up across binds.
            containerLinearLayout.removeAllViews()
            // Extracting Pictures

            review.pictures.forEachIndexed { index, imageUrl ->
                val imageView =
                    inflater.inflate(R.layout.layout_customer_reviews_images_item, containerLinearLayout, false)
                val imageViewImg = imageView.findViewById<SimpleDraweeView>(R.id.iv_review_image)

                imageViewImg.setImageURI(imageUrl)
                imageView.setOnClickListener {

                    loadImagePreview(review.pictures, index)
                }

                containerLinearLayout.addView(imageView)
            }
            imagesSV.visibility = View.VISIBLE
        } else imagesSV.visibility = View.GONE
    }

}
