/*
 * Wraps a SendMessagePost under the JSON key "contact_seller", forming the request body that
 * ReplyToAdDialog sends for a reply.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ContactSeller {
	
	@JsonProperty("contact_seller")
	private SendMessagePost sendMessagePost;

	public SendMessagePost getSendMessagePost() {
		return sendMessagePost;
	}

	public void setSendMessagePost(SendMessagePost sendMessagePost) {
		this.sendMessagePost = sendMessagePost;
	}

}
