/*
 * Shows a titled, horizontal strip of alternate cars inside a PWWidgetBase. initUi binds the title
 * and the RecyclerView and attaches an adapter holding an empty list, so the strip draws nothing
 * until initWithDTO supplies data. initWithDTO writes to lateinit fields, so it must run after
 * initUi.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.adapters.AlternatesWidgetAdapter
import com.melvazo.dto.newcar.CarAlternateDTO
import com.melvazo.dto.newcar.CarAlternatesHolderDTO

class AlternatesWidget : PWWidgetBase {
    private lateinit var widgetTitle: TextView
    private lateinit var alternatesRV: RecyclerView
    private lateinit var alternatesWidgetAdapter: AlternatesWidgetAdapter


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getResourceId(): Int = R.layout.layout_alternates_widget

    override fun initUi() {
        widgetTitle = findViewById(R.id.widgetTitle)
        alternatesRV = findViewById(R.id.alternatesRV)

        alternatesWidgetAdapter = AlternatesWidgetAdapter(context)

        // Starting with an empty list keeps the adapter usable before data arrives; false fills
        // the same isVersion slot that initWithDTO later passes on.
        alternatesWidgetAdapter.setAlternatesList(arrayListOf(), false)

        alternatesRV.setHasFixedSize(true)
        alternatesRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        alternatesRV.adapter = alternatesWidgetAdapter
    }

    fun initWithDTO(carAlternatesHolderDTO: CarAlternatesHolderDTO, isVersion: Boolean) {
        // alternates is force-unwrapped, so a null list throws; an empty list returns early and
        // leaves the title and any earlier items as they were.
        if (carAlternatesHolderDTO.alternates!!.isNotEmpty()) {
            widgetTitle.text = carAlternatesHolderDTO.heading
            initRecyclerViewWithData(carAlternatesHolderDTO.alternates!!, isVersion)
        }
    }

    private fun initRecyclerViewWithData(alternatesList:List<CarAlternateDTO>, isVersion: Boolean) {
        alternatesWidgetAdapter.setAlternatesList(alternatesList, isVersion)
    }
}
