/*
 * Pairs a message under "message_detail" with a "type" string. The names are given for both Gson
 * and Jackson, and Jackson ignores unknown keys.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactOwner {

	@SerializedName("message_detail")
    @JsonProperty("message_detail")
	private SendMessagePost sendMessagePost;

	@SerializedName("type")
	@JsonProperty("type")
	private String type;


	public SendMessagePost getSendMessagePost() {
		return sendMessagePost;
	}

	public void setSendMessagePost(SendMessagePost sendMessagePost) {
		this.sendMessagePost = sendMessagePost;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns this so calls can be chained, while setSendMessagePost returns nothing.
	 */
	public ContactOwner setType(String type) {
		this.type = type;
		return this;
	}
}
