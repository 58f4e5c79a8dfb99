/*
 * Builds RecyclerView rows from the parts_fit_fitment layout. Each view holder fills its
 * AutoPartsWidget once, when it is created, with a card title, subtext, link text, an icon and a
 * tap action that opens a request screen, so nothing is bound per position.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.analytics.AnalyticsLiterals.EventParamValues
import com.melvazo.methods.NavigationMediator
import com.melvazo.widgets.AutoPartsWidget

class PartFitsAdapter(var context: Context) :
    RecyclerView.Adapter<PartFitsAdapter.PartFitsViewHolder>() {
    /**
     * Created once from the constructor context and reused for every row inflation.
     */
    val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartFitsViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        val view: View = mInflater.inflate(R.layout.parts_fit_fitment, parent, false)
        return PartFitsViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: PartFitsViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 0
    }

    inner class PartFitsViewHolder(var rowView: View, var context: Context) :
        RecyclerView.ViewHolder(rowView) {
        /**
         * Runs once per holder, so a recycled holder keeps the widget content set here.
         */
        init {
            initFindAutoPartsLinkView()
        }

        fun initFindAutoPartsLinkView() {
            try {
                rowView.findViewById<AutoPartsWidget>(R.id.find_auto_parts).visibility = View.VISIBLE
                rowView.findViewById<AutoPartsWidget>(R.id.find_auto_parts).setData(
                    context.getString(R.string.lbl_find_auto_service_card_title),
                    context.getString(R.string.lbl_find_auto_service_card_subtext),
                    context.getString(R.string.lbl_find_auto_service_card_linktext),
                    context.getDrawable(R.drawable.ic_find_auto_parts)
                ) {
                    NavigationMediator.navigateToCarSureRequest(
                        context,
                        "From - Detail Linking",
                        EventParamValues.AdDetail.toString()
                    )
                }
            } catch (e: OutOfMemoryError) {
                // If setting up the card runs out of memory, the widget is hidden so the row still
                // shows without it.
                rowView.findViewById<AutoPartsWidget>(R.id.find_auto_parts).visibility = View.GONE
            }
        }
    }
}
