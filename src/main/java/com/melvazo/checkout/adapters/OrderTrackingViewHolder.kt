/*
 * Holds references to the status text, status details, time/date text and dot image of one
 * order-tracking row, looked up once when the holder is created.
 */
package com.melvazo.checkout.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class OrderTrackingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var orderStatusTextView: TextView = itemView.findViewById(R.id.tv_order_status)
    var orderStatusDescriptionTextView: TextView = itemView.findViewById(R.id.tv_order_status_details)
    var orderStatusTime: TextView = itemView.findViewById(R.id.tv_time_date)
    var trackLine: ImageView = itemView.findViewById(R.id.dot)
}
