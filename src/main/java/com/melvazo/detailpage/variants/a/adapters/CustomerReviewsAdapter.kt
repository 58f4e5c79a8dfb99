/*
 * Binds customer review DTOs into CustomerReviewsItemViewHolder rows, and setData swaps in a new
 * list and refreshes every row. The showingFeatured flag decides whether a row is told it is the
 * last one. In featured mode no row is, and otherwise only position itemCount-1 is.
 */
package com.melvazo.detailpage.variants.a.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.dto.accessories.ProductFeedBackDTO

class CustomerReviewsAdapter (private val context: Context, private val reviewsList: ArrayList<ProductFeedBackDTO>, private val showingFeaturedReviews: Boolean) : RecyclerView.Adapter<CustomerReviewsItemViewHolder>(){
    var reviews: ArrayList<ProductFeedBackDTO> = reviewsList
    var showingFeatured: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerReviewsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_customer_reviews_item, null)
        // showingFeatured starts as true and takes the constructor's value only here, so that
        // value applies only once a holder has been created.
        showingFeatured = showingFeaturedReviews

        return CustomerReviewsItemViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: CustomerReviewsItemViewHolder, position: Int) {
        if (showingFeatured){
            holder.updateUi(context,reviews[position],false)
        }else{
            // For example, with three reviews only position 2 passes true.
            holder.updateUi(context,reviews[position],position == itemCount-1)
        }
    }

    fun setData(reviews : ArrayList<ProductFeedBackDTO>) {
        this.reviews = reviews
        notifyDataSetChanged()
    }


    /**
     * Count and binding both read reviews, the list last given to setData, else the constructor list.
     */
    override fun getItemCount(): Int {
        return reviews.size
    }



}
