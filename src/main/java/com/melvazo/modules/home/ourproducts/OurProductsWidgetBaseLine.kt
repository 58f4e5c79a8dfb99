/*
 * Binds a products widget view by setting its title from a string resource and filling its
 * RecyclerView with an OurProductsWidgetAdapter over the given items and event source. The two
 * init methods find the same child views and differ only in list orientation and in the adapter's
 * boolean flag.
 */
package com.melvazo.modules.home.ourproducts

import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.adapters.homescreen.OurProductsWidgetAdapter
import com.melvazo.dto.homescreen.OurProductsItemBuilder

@StabilityInferred(parameters = 0)
class OurProductsWidgetBaseLine(
    val ourProductsWidgetView: View,
    val ourProductsList: List<OurProductsItemBuilder>,
    val title: Int,
    val eventSource: String,
) {
    fun initUI() {
        val tvTitle: TextView = ourProductsWidgetView.findViewById(R.id.tvOurProductWidgetTitle)
        // title is a resource id, so setText(Int) looks up the string instead of showing the
        // number.
        tvTitle.setText(title)

        val recyclerView: RecyclerView = ourProductsWidgetView.findViewById(R.id.ourProductsRecyclerView)
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(ourProductsWidgetView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        // Each call builds a new adapter and layout manager and replaces any that were set
        // earlier.
        val adapter = OurProductsWidgetAdapter(ourProductsList, eventSource, false)
        recyclerView.adapter = adapter
    }

    fun initUIForBrowseMore() {
        val tvTitle: TextView = ourProductsWidgetView.findViewById(R.id.tvOurProductWidgetTitle)
        tvTitle.setText(title)

        val recyclerView: RecyclerView = ourProductsWidgetView.findViewById(R.id.ourProductsRecyclerView)
        recyclerView.setHasFixedSize(true)
        // With no orientation given, LinearLayoutManager lays items out vertically, unlike the
        // horizontal row in initUI.
        val layoutManager = LinearLayoutManager(ourProductsWidgetView.context)
        recyclerView.layoutManager = layoutManager

        val adapter = OurProductsWidgetAdapter(ourProductsList, eventSource, true)
        recyclerView.adapter = adapter
    }
}
