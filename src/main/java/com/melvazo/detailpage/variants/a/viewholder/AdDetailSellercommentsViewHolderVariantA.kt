/*
 * Shows an ad's seller comments clamped to eight lines, with a toggle below that expands or
 * collapses them. Ads that are not buy-now get a string resource appended after a blank line. The
 * line count only exists after layout, so the clamp decision is posted to the text view, and
 * expanded then records which way the next tap switches.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.AdResult

class AdDetailSellercommentsViewHolderVariantA(
    itemView: View,
    adResult: AdResult
) : RecyclerView.ViewHolder(itemView) {

    private var expanded = false

    private var expandableText: TextView = itemView.findViewById(R.id.expandable_text)
    private var expandCollapse: TextView = itemView.findViewById(R.id.expand_collapse)

    init {

        val sellerComments =
            if (adResult.isBuyNowAd) adResult.sellerComments else adResult.sellerComments + "\n\n" + itemView.context.getString(
                R.string.mention_melvazo_text
            )

        expandableText.text = sellerComments

        // Posted because lineCount reads zero before the text view is laid out; a comment of eight
        // lines or fewer leaves the toggle gone.
        expandableText?.post {
            if (expandableText.lineCount > 8) {
                expandableText.maxLines = 8
                expandCollapse.visibility = View.VISIBLE
                expandCollapse.text =
                    itemView.context.getString(R.string.show_more_wordcase)
            } else {
                expandCollapse.visibility = View.GONE
            }
        }

        expandCollapse.setOnClickListener {
            if (expanded) {
                expandCollapse.text =
                    itemView.context.getString(R.string.show_more_wordcase)
                expandableText.maxLines = 8
                expanded = false
            } else {
                expandCollapse.text =
                    itemView.context.getString(R.string.show_less_wordcase)
                // 1000 lines lifts the eight-line cap for any shorter comment.
                expandableText.maxLines = 1000
                expanded = true
            }
        }
    }
}
