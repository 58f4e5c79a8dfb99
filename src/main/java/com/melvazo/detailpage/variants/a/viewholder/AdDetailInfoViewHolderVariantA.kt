/*
 * Shows an ad's specification list in a vertical RecyclerView, under a heading picked from the
 * ad's klass. The constructor finds the views and binds the ad it was given. updateUI replaces the
 * ad, clears the cached adapter and binds again, so the list is rebuilt from the new ad's
 * attribute map. initUI touches no view unless that map is non-null and non-empty, and then hands
 * off to showDetails, which builds the adapter and attaches it to the list.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.R
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.detailpage.variants.a.adapters.AdDetailAttrsAdapterVariantA
import com.melvazo.dto.AdResult
import com.melvazo.dto.AutomotiveDetails
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.AdType
import com.melvazo.utils.Util

/**
 * Binds the information block of an ad's detail page at construction, from the ad passed in, and
 * again from each ad given to updateUI; a null ad leaves the views untouched.
 */
internal class AdDetailInfoViewHolderVariantA(
    itemView: View,
    private val context: Context,
    private var adDetailObject: AdResult?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the adapter for the ad now bound; null means the next showDetails builds one from the
     * current ad's attribute map.
     */
    var attrbsAdapter: AdDetailAttrsAdapterVariantA? = null
    private var gridViewAdDetailAttrbs: RecyclerView? = null

    private var adDetailHeading: TextView? = null
    private var adBasicLayout: LinearLayout? = null

    init {
        initView(itemView)
        initUI()
    }

    /**
     * The adapter must be cleared before initUI runs, or showDetails would reattach the adapter
     * built for the previous ad.
     */
    fun updateUI(adDetail: AdResult?) {
        adDetailObject = adDetail
        attrbsAdapter = null
        initUI()
    }

    fun initView(itemView: View) {
        adDetailHeading = itemView.findViewById(R.id.adDetailHeading)
        adBasicLayout = itemView.findViewById(R.id.adBasicLayout)
        gridViewAdDetailAttrbs = itemView.findViewById(R.id.gridViewAdDetailAttrbs)

    }


    fun initUI() {
        val adDetailObject = adDetailObject // the ad bound now, read once
        // With a null ad or a null or empty map, nothing changes, so the views keep what the
        // previous ad set.
        if (adDetailObject != null && adDetailObject.getAttrbsHashVariantA(context) != null) {
            val specHash: Map<String, AutomotiveDetails> = adDetailObject.getAttrbsHashVariantA(context)
            if (!specHash.isEmpty()) {
                val heading: String
                // klass is matched without regard to case, so "usedcar" gets car_information; any
                // other value, null included, gets the accessory heading.
                if ("UsedBike".equals(adDetailObject.klass, ignoreCase = true)) {
                    heading = context.getString(R.string.lbl_bike_information_text)
                } else if ("UsedCar".equals(adDetailObject.klass, ignoreCase = true)) {
                    heading = context.getString(R.string.car_information)
                } else {
                    heading = context.getString(R.string.lbl_accessory_information_text)
                }
                adDetailHeading?.text = heading
                adBasicLayout?.visibility = View.VISIBLE
                adDetailHeading?.visibility = View.GONE
                showDetails()
            }
        }

    }

    fun showDetails() {
        val adDetailObject = adDetailObject
        if (adDetailObject != null) {
            DebugHelper.printData("new detail ad specifications called at : " + Util.getTime())
            // The adapter is built once per ad the holder binds; later calls just reattach it to the list.
            if (null == attrbsAdapter) {
                val specHash = adDetailObject.getAttrbsHashVariantA(context)

                // If the cast or a null map throws, the error is only printed, and the adapter is
                // still built from the map as it stands.
                try {
                    val adType = adDetailObject.adType
                    // Only ads whose adType name is CAR are pruned; a null adType compares as not
                    // equal.
                    if (adType?.name.equals(AdType.CAR.name, ignoreCase = true)) {
                        val car = adDetailObject as UsedCarSearchRecord?
                        // Electric cars show battery capacity instead of engine capacity
                        if (car?.engineType != null && car.engineType!!.equals("Electric", ignoreCase = true)) {
                            if (specHash!!.containsKey("Engine Capacity")) {
                                specHash!!.remove("Engine Capacity")
                            }
                        } else {
                            if (specHash!!.containsKey("Battery Capacity")) {
                                specHash!!.remove("Battery Capacity")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                attrbsAdapter = AdDetailAttrsAdapterVariantA(context, specHash)
            }
            // The layout manager and adapter are reset on every call, including when the cached
            // adapter is reused.
            if (gridViewAdDetailAttrbs != null) {
                gridViewAdDetailAttrbs?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            if (gridViewAdDetailAttrbs != null) {
                gridViewAdDetailAttrbs?.adapter = attrbsAdapter
            }
        }
    }


}
