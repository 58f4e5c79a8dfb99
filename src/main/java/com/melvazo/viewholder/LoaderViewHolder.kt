/*
 * Wraps a row view, with no binding or state of its own.
 */
package com.melvazo.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoaderViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
}
