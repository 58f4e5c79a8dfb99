/*
 * Shows an ad's seller comments in a collapsible text block under a fixed "about this item"
 * heading. Everything is bound once in the constructor from the AdResult passed in. After the text
 * is first laid out, a one-time layout listener counts its lines and decides whether a
 * show-more/show-less toggle is needed. The toggle's click handler flips the expanded flag and the
 * text's line limit together.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult

/**
 * The ad is used only during construction, so a holder created for one ad keeps that ad's text.
 */
class AdDetailAccessoriesSellerCommentsViewHolder(itemView: View, context: Context, adResult: AdResult) : RecyclerView.ViewHolder(itemView) {

    var expand_collapse: TextView? = null
    var expandable_text: TextView? = null
    var tvSellerComments: TextView? = null

    /**
     * Starts false to match the "show more" label first given to the toggle.
     */
    var expanded = false;


    init {
        initViews(itemView)
        var sellerComments = adResult.sellerComments
        if (!adResult.isBuyNowAd) {
            // Only ads that are not buy-now get the extra mention text, separated from the
            // comments by a blank line.
            sellerComments += "\n\n${itemView.context.getString(R.string.mention_melvazo_text)}"
        }
        expandable_text?.text = sellerComments
        tvSellerComments?.text = context.getString(R.string.about_this_item)

        // A line count exists only after layout, so the check waits for the first global layout
        // pass.
        expandable_text?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before doing anything else, so the check runs only once for this holder.
                expandable_text?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val lineCount = expandable_text?.layout?.lineCount
                // For example, 12 laid-out lines exceed the limit of 8, so the toggle is shown. At
                // exactly 8 lines, or when no layout exists yet, the toggle is hidden.
                if (lineCount != null && lineCount > COMMENTS_MAX_LINES) {
                    expand_collapse?.visibility = View.VISIBLE
                    expand_collapse?.text = itemView.context.getString(R.string.show_more_wordcase)

                    expand_collapse?.setOnClickListener {
                        if (expanded) {
                            expand_collapse?.text = itemView.context.getString(R.string.show_more_wordcase)
                            expandable_text?.maxLines = COMMENTS_MAX_LINES
                            expanded = false
                        } else {
                            expand_collapse?.text = itemView.context.getString(R.string.show_less_wordcase)
                            // A high cap so the whole comment fits when expanded.
                            expandable_text?.maxLines = 1000
                            expanded = true
                        }
                    }
                } else {
                    expand_collapse?.visibility = View.GONE
                }
            }
        })
    }

    fun initViews(itemView: View) {
        expand_collapse = itemView.findViewById(R.id.expand_collapse)
        expandable_text = itemView.findViewById(R.id.expandable_text)
        tvSellerComments = itemView.findViewById(R.id.tvSellerComments)
    }

    companion object{
        const val COMMENTS_MAX_LINES = 8
    }
}
