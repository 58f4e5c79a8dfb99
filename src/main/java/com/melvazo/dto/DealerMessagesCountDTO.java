/*
 * Maps a dealer's message counts from JSON with Jackson, skipping unknown keys. Both counts are
 * primitive ints and stay 0 when absent.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerMessagesCountDTO {

    @JsonProperty("unreadCount")
    private int unreadCount;

    /**
     * The JSON key is "allCount", not the field name, so renaming this field leaves the wire
     * mapping unchanged.
     */
    @JsonProperty("allCount")
    private int totalMessagesCount;

    public int getTotalMessagesCount() {
        return totalMessagesCount;
    }

    public DealerMessagesCountDTO setTotalMessagesCount(int totalMessagesCount) {
        this.totalMessagesCount = totalMessagesCount;
        return this;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public DealerMessagesCountDTO setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
}
