/*
 * Holds one nullable message string, mapped to the JSON key "message" for both Gson and Jackson;
 * Jackson ignores unknown fields.
 */
package com.melvazo.composeActivities.chat

import com.google.gson.annotations.SerializedName

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ChatReplyDTO {

    @SerializedName("message")
    @JsonProperty("message")
    var message: String? = null

}
