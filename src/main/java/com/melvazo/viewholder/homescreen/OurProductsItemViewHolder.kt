/*
 * Binds one entry in the home screen's our-products list and offers two ways to fill it. The first
 * updateUI takes an icon id, texts and a listener from the caller and always hides the separator.
 * The second reads everything from an OurProductsItemBuilder and shows the separator on every item
 * except the last. Its click handler tracks an OpenProductItem event tagged with eventSource and
 * then calls a listener looked up by the builder's key. Each bind replaces the click listener, so
 * a recycled holder does not keep an earlier item's action.
 */
package com.melvazo.viewholder.homescreen

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.Events
import com.melvazo.dto.CardListenerHomeScreenDTO
import com.melvazo.dto.homescreen.OurProductsItemBuilder
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.utils.Util

/**
 * View holder for an item of the our products section in the home screen.
 */
@StabilityInferred(parameters = 0)
class OurProductsItemViewHolder(itemView: View, val eventSource:String) :
        RecyclerView.ViewHolder(itemView) {

    /**
     * With this constructor eventSource is the empty string, and that is the source the click
     * event reports.
     */
    constructor(view: View) : this(view,"")


    var titleView: TextView = itemView.findViewById(R.id.tvOurProductTitle)
    var descriptionView: TextView = itemView.findViewById(R.id.tvOurProductDescription)
    var logoView: ImageView = itemView.findViewById(R.id.ivOurProductLogo)
    var separtorView:View = itemView.findViewById(R.id.separtor_our_products_item);


    /**
     * Updates UI of the component contained in the view-holder
     */
    fun updateUI(
            iconId: Int = 0,
            headingText: String,
            descriptionText: String,
            onClickListener: View.OnClickListener
    ) {
        separtorView.visibility = View.GONE
        titleView.setText(headingText)
        descriptionView.text = descriptionText
        logoView.setImageResource(iconId);
        // The caller's listener replaces any handler set by an earlier bind.
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * Updates UI of the component contained in the view-holder
     */
    fun updateUI(
            ourProductsItemBuilder: OurProductsItemBuilder,
            showingLastItem: Boolean
    ) {
        // Compared with == true, so a null styledTitle takes the plain branch.
        if (ourProductsItemBuilder.styledTitle == true) {
            val title: String = itemView.context.getString(ourProductsItemBuilder.title);
            // String.format gets no arguments here, so it only processes format sequences in the
            // resource text before Util.fromHtml renders it as styled text.
            titleView.setText(Util.fromHtml(String.format(title)))
        }else{
            titleView.setText(ourProductsItemBuilder.title)
        }
        descriptionView.setText(ourProductsItemBuilder.description)
        logoView.setImageResource(ourProductsItemBuilder.logo);

        // Only the last item hides the separator, so no line appears below the list's final entry.
        if (showingLastItem)
            separtorView.visibility = View.GONE
        else
            separtorView.visibility = View.VISIBLE

        itemView.setOnClickListener {
            val eventParams = EnumToStringValueHashMap()
            eventParams.put(EventParamKeys.Source,eventSource)
            trackEvent(Events.OpenProductItem,eventParams);
            // The listener is looked up on each click, using titleView's context and the builder
            // captured at bind time.
            val clickListener = CardListenerHomeScreenDTO(titleView.context)
                    .getListenerHashMap(ourProductsItemBuilder.listenerKey)
            clickListener.onClick(it);
        };
    }
}
