/*
 * Binds a section heading row by setting its label and showing the label and its container.
 */
package com.melvazo.viewholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class ListHeadingViewHolder(var itemView : View) : RecyclerView.ViewHolder(itemView){
    private val headingTextView : TextView = itemView.findViewById(R.id.tv_section_heading)
    private val headingContainer : ConstraintLayout = itemView.findViewById(R.id.headingContainer)

    /**
     * Sets both views visible on every call, so a recycled row that was hidden shows its heading
     * again.
     */
    fun setHeaderText(rowHeadingLabel: String) {
        headingTextView.text = rowHeadingLabel
        headingTextView.visibility = View.VISIBLE
        headingContainer.visibility = View.VISIBLE
    }
}
