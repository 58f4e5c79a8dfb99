/*
 * Holds one page of a conversation thread read from JSON: the replies, paging counts, and whether
 * chat is suspended and why. Each field has a Gson @SerializedName and a Jackson @JsonProperty
 * with the same key, so either library maps it; ignoreUnknown makes Jackson skip extra keys.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserThreadConversationDetail extends ConversationObjectDTO {

	// MARK: - Private Instance Vars

	@SerializedName("replies")
	@JsonProperty("replies")
	private List<ConversationReplyDTO> replies;

	/**
	 * The three counters are primitives, so a key absent from the payload leaves 0 rather than
	 * null.
	 */
	@SerializedName("page_num")
	@JsonProperty("page_num")
	private int pageNum;

	@SerializedName("result_count")
	@JsonProperty("result_count")
	private int resultCount;

	@SerializedName("total_count")
	@JsonProperty("total_count")
	private int totalCount;

	/**
	 * This is a Boolean wrapper, so a missing key stays null, which differs from false, and
	 * unboxing it without a null check throws. Neither chat field has a setter, so only
	 * deserialization fills them.
	 */
	@SerializedName("chat_suspended")
	@JsonProperty("chat_suspended")
	private Boolean chatSuspended;

	@SerializedName("chat_suspended_reason")
	@JsonProperty("chat_suspended_reason")
	private String suspendReason;

	// MARK: - Override Methods

	@Override
	public String toString() {
		// Renders replies as "null" when it was never set or came back absent, since
		// string concatenation handles a null reference.
		return "UserThreadConversationDetail [replies=" + replies + ", pageNum=" + pageNum + ", resultCount="
				+ resultCount + ", totalCount=" + totalCount + "]";
	}

	// MARK: - Getters Setters

	public List<ConversationReplyDTO> getReplies() {
		return replies;
	}

	public void setReplies(List<ConversationReplyDTO> replies) {
		this.replies = replies;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getResultCount() {
		return resultCount;
	}

	public void setResultCount(int resultCount) {
		this.resultCount = resultCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public Boolean getChatSuspended() {
		return chatSuspended;
	}

	public String getChatSuspendedReason() {
		return suspendReason;
	}

}
