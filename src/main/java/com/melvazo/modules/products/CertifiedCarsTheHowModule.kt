/*
 * Fills a certified-cars section by setting its subheading and binding the strings to a
 * CustomAdapterView through a TickTextAdapter with the item_tick_text row layout.
 */
package com.melvazo.modules.products

import android.content.Context
import android.view.View
import android.widget.TextView

import com.melvazo.R
import com.melvazo.sell.adapter.TickTextAdapter
import com.melvazo.ui.CustomAdapterView

class CertifiedCarsTheHowModule(val view: View) {

    /**
     * Views are looked up on each call, so calling again replaces both the subheading and the
     * adapter.
     */
    fun updateUI(parentContext: Context, subHeading: String, list: MutableList<String>) {

        view.findViewById<TextView>(R.id.tvCertifiedTheHowSubHeading).text = subHeading

        val avCertifiedTheHowTextItems = view.findViewById<CustomAdapterView>(R.id.avCertifiedTheHowTextItems)
        avCertifiedTheHowTextItems.setAdapter(TickTextAdapter(list, parentContext, R.layout.item_tick_text))

    }
}
