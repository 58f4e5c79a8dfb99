/*
 * Renders one entry of a numbered text list: the string at the given position and its one-based
 * number.
 */
package com.melvazo.viewholder.productpages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class RoundNumberingTextViewHolder(itemView: View, var list:List<String>) : RecyclerView.ViewHolder(itemView) {
    val tv_round_numbering_text: TextView = itemView.findViewById(R.id.tv_round_numbering_text)
    val tv_round_numbering_number: TextView = itemView.findViewById(R.id.tv_round_numbering_number)
    var view = itemView
    fun updateUi(position: Int) {
        tv_round_numbering_text.setText(list[position])
        // Position 0 shows "1". list[position] throws if the position lies outside the list.
        tv_round_numbering_number.setText((1+position).toString())
    }
}
