/*
 * Holds the vendor_name text view for a vendor header row, looked up once when the holder is
 * created.
 */
package com.melvazo.adapters.checkoutflowbeta

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R

class VendorNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var headerTextView: TextView = itemView.findViewById(R.id.vendor_name)
}
