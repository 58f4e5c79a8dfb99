/*
 * Finds the report text view once, when the holder is built, and attaches a caller-supplied click
 * listener to it on each update.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class ReportSpamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvReportSpam: TextView? = null
    fun initViews(itemView: View) {
        tvReportSpam = itemView.findViewById(R.id.tv_report)
    }

    init {
        initViews(itemView)
    }

    /**
     * A null listener changes nothing, so the view keeps any listener it already had.
     */
    fun updateUI(listener: View.OnClickListener?) {
        listener?.let {
            tvReportSpam?.setOnClickListener(it)
        }
    }
}
