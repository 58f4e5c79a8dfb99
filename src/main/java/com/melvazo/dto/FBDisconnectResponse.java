package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply of the request that disconnects the Facebook account; any parsed reply counts as done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FBDisconnectResponse extends DefaultResponse {
}
