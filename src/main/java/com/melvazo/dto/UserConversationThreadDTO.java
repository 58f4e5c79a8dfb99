/*
 * Carries one conversation-thread response: an optional error string and the conversation detail.
 * Gson and Jackson both map them from the "error" and "conversation" keys, and unknown keys are
 * ignored.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserConversationThreadDTO extends PwItem
{
	@SerializedName("error") 	@JsonProperty("error") 	private String error;
	@SerializedName("conversation") @JsonProperty("conversation") private UserThreadConversationDetail conversation;

	/**
	 * Prints both fields, and the conversation through its own toString.
	 */
	@Override
	public String toString()
	{
		return "UserConversationThreadDTO [error=" + error + ", conversation=" + conversation + "]";
	}

	public String getError()
	{
		return error;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public UserThreadConversationDetail getConversation()
	{
		return conversation;
	}

	public void setConversation(UserThreadConversationDetail conversation)
	{
		this.conversation = conversation;
	}
}
