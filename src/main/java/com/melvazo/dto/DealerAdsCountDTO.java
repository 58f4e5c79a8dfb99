/*
 * Maps a dealer's ad counters from JSON with Jackson: active, pending, removed, view and phone
 * counts, each under a key matching its field name. Unknown keys are skipped, and any counter
 * absent from the JSON stays 0, since the fields are primitive ints. Setters return this, so the
 * counts can also be filled in one chain when an instance is built by hand.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerAdsCountDTO {

    @JsonProperty("activeCount")
    private int activeCount;

    @JsonProperty("pendingCount")
    private int pendingCount;

    @JsonProperty("removedCount")
    private int removedCount;

    @JsonProperty("viewCount")
    private int viewCount;

    @JsonProperty("phoneCount")
    private int phoneCount;

    public int getActiveCount() {
        return activeCount;
    }

    public DealerAdsCountDTO setActiveCount(int activeCount) {
        this.activeCount = activeCount;
        return this;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public DealerAdsCountDTO setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
        return this;
    }

    public int getRemovedCount() {
        return removedCount;
    }

    public DealerAdsCountDTO setRemovedCount(int removedCount) {
        this.removedCount = removedCount;
        return this;
    }

    public int getViewCount() {
        return viewCount;
    }

    public DealerAdsCountDTO setViewCount(int viewCount) {
        this.viewCount = viewCount;
        return this;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public DealerAdsCountDTO setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
        return this;
    }
}
