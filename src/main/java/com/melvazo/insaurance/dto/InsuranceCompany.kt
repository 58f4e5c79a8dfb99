/*
 * Gson model of an insurer's about text, logo path and summary; each starts as an empty string
 * instead of null.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName

class InsuranceCompany () {

    @SerializedName("about")
    var about : String = ""

    @SerializedName("logo_path")
    var logoPath : String = ""

    @SerializedName("summary")
    var summary : String = ""
}
