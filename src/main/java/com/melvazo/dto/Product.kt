/*
 * Identifies a product by id and name, with an s_id and s_type pair, all mapped by Gson.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class Product : PwItem(){

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("s_id")
    var sId: Int? = null

    @SerializedName("s_type")
    var sType: String? = null
}
