/*
 * Result of a chat-initialisation call: a success flag and a message, as public fields bound to
 * the same JSON keys under Jackson and Gson; a missing flag reads as false and a missing message
 * as null.
 */
package com.melvazo.dto.user;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InitChatResponseDTO extends PwItem {

    @JsonProperty("success")
    @SerializedName("success")
    public boolean success;
    @JsonProperty("message")
    @SerializedName("message")
    public String message;


}
