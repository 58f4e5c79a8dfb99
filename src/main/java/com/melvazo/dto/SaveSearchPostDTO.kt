/*
 * Request body for saving a search alert; Jackson can bind it, and getJSONObj builds the same
 * shape as an org.json object by hand.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class SaveSearchPostDTO {

    @JsonProperty("phone_number")
    var phoneNumber: String? = null

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("alert")
    var alertObj: AlertDTO? = null

    /**
     * A missing alertObj becomes an empty object under "alert", so that key is always present,
     * while a null phone number or email drops its key because org.json removes entries put with
     * null.
     */
    fun getJSONObj(): JSONObject {
        val objMain = JSONObject()
        objMain.put("phone_number", phoneNumber)
        objMain.put("email", email)
        if (alertObj != null)
            objMain.put("alert", alertObj!!.toJSONObject())
        else
            objMain.put("alert", JSONObject())
        return objMain
    }
}
