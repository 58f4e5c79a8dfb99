/*
 * Binds car review details into RecyclerView rows via NewCarReviewViewHolder, passing each row its
 * context, the showFullText setting chosen at construction and its position. setReviewsList only
 * stores the reference. The list therefore has to be set before the adapter is attached, or the
 * caller must notify the adapter afterwards for new rows to appear.
 */
package com.melvazo.adapters.carreview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.viewholder.carreview.NewCarReviewViewHolder

class NewCarReviewsWidgetAdapter(context: Context, private val showFullText: Boolean) : RecyclerView.Adapter<NewCarReviewViewHolder>() {

    /**
     * A null list reads as zero items in getItemCount.
     */
    private var reviewsList: List<CarReviewDetailDTO>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context

    init {
        this.mContext = context
    }

    fun getItem(pos: Int): CarReviewDetailDTO {
        return reviewsList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCarReviewViewHolder {
        val view = mInflater.inflate(R.layout.layout_car_reviews_widget_item, parent, false)
        return NewCarReviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewCarReviewViewHolder, position: Int) {
        holder.updateUI(getItem(position),mContext,showFullText,position)
    }

    override fun getItemCount(): Int {
        return reviewsList?.size ?: 0
    }

    fun setReviewsList(companiesList: List<CarReviewDetailDTO>?) {
        this.reviewsList = companiesList
    }
}
