package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply of the book-this-car request: success or error text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostBookThisCarResponse extends DefaultResponse {
}
