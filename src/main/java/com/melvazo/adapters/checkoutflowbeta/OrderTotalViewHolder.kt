/*
 * Holds the views of the per-vendor totals row, looked up once when the holder is created. Each
 * field is nullable, so the binding code uses safe calls and skips any view missing from the
 * layout.
 */
package com.melvazo.adapters.checkoutflowbeta

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class OrderTotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    var tvSubTotalValue: TextView? = itemView.findViewById(R.id.subtotal_total_price)
    var tvShippingValue: TextView? = itemView.findViewById(R.id.shipping_value)
    var tvRecievedBetweenValue: TextView? = itemView.findViewById(R.id.receive_value)
    var tvSubTotalOriginal: TextView? = itemView.findViewById(R.id.subtotal_total_original_value)
    var shippinglayout : LinearLayout? = itemView.findViewById(R.id.shipping_layout)

}
