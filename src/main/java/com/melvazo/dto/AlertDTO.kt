/*
 * Holds an alert's id, filters, duration and alert flag, read by Jackson with unknown keys
 * skipped. It writes them back under the same keys through two builders.
 */
package com.melvazo.dto

import com.google.gson.JsonObject
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty
import org.json.JSONException
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class AlertDTO {

    @JsonProperty("id")
    var id : Int? = null

    @JsonProperty("filters")
    var filters : String? = null

    @JsonProperty("duration")
    var duration : Int? = null

    @JsonProperty("is_alert")
    var isAlert : Boolean? = null

    /**
     * Android's org.json put removes a key whose value is null, so unset fields are left out of
     * this object.
     */
    @Throws(JSONException::class)
    fun toJSONObject() :JSONObject
    {
        val obj = JSONObject()
        obj.put("id",id)
        obj.put("filters",filters)
        obj.put("duration",duration)
        obj.put("is_alert",isAlert)
        return obj
    }

    /**
     * Gson's addProperty stores a null as JsonNull, so unset fields appear here as explicit nulls.
     */
    fun toJsonObject() : JsonObject{
        val obj = JsonObject()
        obj.addProperty("id",id)
        obj.addProperty("filters",filters)
        obj.addProperty("duration",duration)
        obj.addProperty("is_alert",isAlert)
        return obj
    }

}
