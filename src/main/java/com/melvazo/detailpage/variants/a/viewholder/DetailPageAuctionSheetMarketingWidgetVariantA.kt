/*
 * Fills a marketing card that promotes attaching an auction sheet. On construction it sets the
 * title, three text lines, the image and the button label from fixed resources, and hands button
 * clicks to the supplied listener. It has no bind method, so the content never changes after
 * creation.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R

class DetailPageAuctionSheetMarketingWidgetVariantA (var view: View,  var onClickListener: View.OnClickListener):
    RecyclerView.ViewHolder(view){
    var text1: TextView
    var text2: TextView
    var text3: TextView
    var img: ImageView
    var title: TextView
    var button: Button

    init {
        text1 = view.findViewById(R.id.textView1)
        text1.setText(R.string.auction_sheet_detail_widget_text1)
        text2 = view.findViewById(R.id.textView2)
        text2.setText(R.string.auction_sheet_detail_widget_text2)
        text3 = view.findViewById(R.id.textView3)
        text3.setText(R.string.auction_sheet_detail_widget_text3)
        title = view.findViewById(R.id.marketing_widget_title)
        title.setText(R.string.auction_sheet_widget_title)
        img = view.findViewById(R.id.marketing_image)
        img.setImageResource(R.drawable.ic_autcion_verified_linking_widget_icon)
        button = view.findViewById(R.id.learnMoreButtonMarketingWidget)
        button.setText(R.string.attach_auction_sheet)
        // Clicks go straight to the caller's listener; this class adds no handling of its own.
        button.setOnClickListener(onClickListener)
    }

}
