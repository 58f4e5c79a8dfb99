/*
 * Binds car review details into RecyclerView rows through SlidingCarReviewsViewHolder, which
 * receives each item and the context. setReviewsList assigns the list without notifying. Rows
 * appear only if it runs before the adapter is attached, or if the caller notifies afterwards.
 */
package com.melvazo.adapters.carreview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.carreviews.CarReviewDetailDTO
import com.melvazo.viewholder.carreview.SlidingCarReviewsViewHolder

class SlidingCarReviewsWidgetAdapter(context: Context, private val isVersion: Boolean) : RecyclerView.Adapter<SlidingCarReviewsViewHolder>()  {
    private var reviewsList: List<CarReviewDetailDTO>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context

    init {
        this.mContext = context
    }

    fun getItem(pos: Int): CarReviewDetailDTO {
        // Non-null assertion: a null list or an index outside it throws. Because getItemCount
        // returns 0 for a null list, binding never reaches this call in that case.
        return reviewsList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlidingCarReviewsViewHolder {
        val view = mInflater.inflate(R.layout.layout_sliding_car_review_widget_item, parent, false)
        return SlidingCarReviewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlidingCarReviewsViewHolder, position: Int) {
        holder.updateUI(getItem(position),mContext)
    }

    override fun getItemCount(): Int {
        return reviewsList?.size ?: 0
    }

    fun setReviewsList(companiesList: List<CarReviewDetailDTO>?) {
        this.reviewsList = companiesList
    }

}
