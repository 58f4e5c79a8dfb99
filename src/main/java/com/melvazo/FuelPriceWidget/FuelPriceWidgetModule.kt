/*
 * Fills a fuel price container inside a given layout with one row per fuel, taken from a nested
 * map. The constructor looks up the views and hides the container. showFuelPrices then rebuilds
 * the rows from the "fuel_prices" entry, or keeps the container hidden when that entry is missing
 * or empty. It can also load a powered-by image from the "Powered By" entry.
 */
package com.melvazo.FuelPriceWidget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.helper.ValueVerificationHelper
import com.melvazo.utils.DebugHelper

class FuelPriceWidgetModule(layout: View, context: Context) {

val context: Context
    val layout: View
    var fuelPriceContainer: LinearLayout? = null
    var rowView: View? = null
    var layoutInflater: LayoutInflater? = null
    var highSpeedDieselRow: View? = null
    var LightSpeedDieselRow: View? = null
    var petrolRow: View? = null
    var keroseneOilRow: View? = null
    var cngRow: View? = null
    var poweredByImage: SimpleDraweeView? = null
    var poweredByLayout: LinearLayout? = null


    /**
     * The views are found once here and then reused by every showFuelPrices call; the container
     * stays hidden until prices arrive.
     */
    init {
        poweredByImage = layout.findViewById(R.id.powered_by_image)
        poweredByLayout = layout.findViewById(R.id.ll_powered_by)
        this.layout = layout
        fuelPriceContainer =
            this.layout.findViewById<View>(R.id.fuel_prices_body_container) as LinearLayout?
        fuelPriceContainer?.visibility = View.GONE
        this.context = context
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun showFuelPrices(fuelPricesJSON: LinkedHashMap<String, LinkedHashMap<String, String>>) {
        val keySet: Set<String>? =
            fuelPricesJSON["fuel_prices"]?.keys

        DebugHelper.printData("Fuel FuelPriceWidgetModule keyset size: " + keySet?.size)
        // In this early return the powered-by views are left as they are, and old rows stay in the
        // hidden container.
        if (keySet == null || keySet.size < 1) {
            fuelPriceContainer?.visibility = View.GONE
            return
        }
        fuelPriceContainer?.visibility = View.VISIBLE
        // Clearing first keeps repeated calls from stacking duplicate rows.
        fuelPriceContainer?.removeAllViews()

        // keys of a LinkedHashMap iterate in insertion order, so the rows appear in the order the
        // entries were added.
        for (key in keySet) {
            // Inflated with a null root and no parent, then attached to the container at the end
            // of each pass.
            val rowView = layoutInflater?.inflate(R.layout.fuel_price_row, null)

            val tvFuelLabel: TextView? = rowView?.findViewById<View>(R.id.fuel_lbl) as TextView?
            val tvFuelPrice: TextView? = rowView?.findViewById<View>(R.id.fuel_price) as TextView?

            tvFuelLabel?.text = key
            // Shows the text after the first "PKR"; for example "PKR 250.50" displays " 250.50". A
            // value without "PKR" is shown as it is.
            tvFuelPrice?.text = fuelPricesJSON["fuel_prices"]!![key]?.let { it.split("PKR").getOrNull(1) ?: it }
            fuelPriceContainer?.addView(rowView)

            // The logged price is the same text after "PKR"; it prints "null" when the value has
            // no "PKR".
            DebugHelper.printData("Fuel FuelPriceWidgetModule : $key${fuelPricesJSON["fuel_prices"]!![key]!!.split("PKR").getOrNull(1)}")

        } //End keyset looping

        // This entry is itself a map, so its toString() is what gets checked and used as the image
        // URI. A missing entry becomes the string "null" through Kotlin's nullable toString().
        val pricesJson  = fuelPricesJSON["Powered By"]
        // The layout is only ever made visible here and is never hidden again by this class.
        if (!TextUtils.isEmpty(pricesJson.toString()) && !ValueVerificationHelper.isValueMissing(pricesJson.toString())){
            poweredByImage?.setImageURI(pricesJson.toString())
            poweredByLayout?.visibility = View.VISIBLE
        }
    }
}
