/*
 * Wraps an item view for the list, with no fields or binding of its own.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TrustBadgesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
