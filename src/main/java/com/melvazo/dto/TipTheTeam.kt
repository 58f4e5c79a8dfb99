/*
 * Groups a list of ad stats, one product and integer pill values under Gson key names.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class TipTheTeam : PwItem() {
    @SerializedName("ad_stats")
    var adStats: ArrayList<AdStats> = ArrayList()

    /**
     * The type is nullable even though it defaults to a new Product, so readers must handle null.
     */
    @SerializedName("product")
    var product: Product? = Product()

    @SerializedName("pill_values")
    var pillValues: ArrayList<Int> = ArrayList()
}
