/*
 * Shows one pros-or-cons entry; each bind writes the given description string into the row's
 * single text view.
 */
package com.melvazo.viewholder.newcar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R

class ProsAndConsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val rowContent: TextView = itemView.findViewById(R.id.description)

    fun updateUI(description: String) {
        rowContent.text = description
    }
}
