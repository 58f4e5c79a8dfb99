/*
 * Fills a row with a small link block promoting auction sheet verification. linked builds a
 * LinkBlockBuilder and passes it, with the row's widget view, to LinkBlockWidgetSmall. A click on
 * the block navigates to the verification screen, with the ad detail screen name as its source.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.builder.LinkBlockBuilder
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.methods.NavigationMediator
import com.melvazo.modules.search.LinkBlockWidgetSmall

class AuctionSheetViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun linked(context: Context) {
        LinkBlockWidgetSmall(view.findViewById(R.id.base_service_sheet_widget), getAuctionLinkBlockBuilder(context))
    }

    fun getAuctionLinkBlockBuilder(context: Context): LinkBlockBuilder? {
        val builder = LinkBlockBuilder()
        // The title and action text are given as resource ids, while the description is resolved
        // to a string here with the passed context.
        builder.title = R.string.auction_sheet_link_widget_title
        builder.description = context.getString(R.string.auction_sheet_link_widget_description)
        builder.onClickListener = getOnAuctionSheetLinkClickListener(context)
        builder.rightImageSource = R.drawable.ic_auction_sheet_svg
        builder.actionText = R.string.learn_more
        builder.showTextButton = true
        return builder
    }

    /**
     * The listener keeps the context given to linked and uses it when the click happens.
     */
    private fun getOnAuctionSheetLinkClickListener(context: Context): View.OnClickListener = View.OnClickListener { NavigationMediator.navigateToAuctionSheetVerificationScreen(context, ScreenNames.AdDetail.toString()) }
}
