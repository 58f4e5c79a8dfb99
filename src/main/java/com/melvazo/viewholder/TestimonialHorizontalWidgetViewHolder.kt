/*
 * Holds a testimonial row view and binds no data to it.
 */
package com.melvazo.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TestimonialHorizontalWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
