/*
 * Maps one page of a conversations listing from JSON, with matching wire names for both Gson and
 * Jackson. A page holds an optional error string, the list of conversations and the paging figures
 * page_num, result_count, total_count and total_unread. It extends PwItem, so it can be passed
 * wherever that type is expected, and Jackson ignores keys not declared here.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConversationsListDTO extends PwItem {

    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    @SerializedName("conversations")
    @JsonProperty("conversations")
    private List<ConversationObjectDTO> conversations;

    /**
     * The paging figures are primitive ints, so any key absent from the JSON leaves its value at 0
     * rather than null.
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

    @SerializedName("total_unread")
    @JsonProperty("total_unread")
    private int totalUnread;

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public String toString() {
        // totalUnread is not part of this text.
        return "ConversationsListDTO [error=" + error +
                ", conversations=" + conversations +
                ", pageNum=" + pageNum +
                ", resultCount=" + resultCount +
                ", totalCount=" + totalCount +
                "]";
    }

    public String getError() {
        return error;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setError(String error) {
        this.error = error;
    }
    public List<ConversationObjectDTO> getConversations() {
        return conversations;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up here.
     */
    public void setConversations(List<ConversationObjectDTO> conversations) {
        this.conversations = conversations;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }
}
