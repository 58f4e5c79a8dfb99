package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Common paging counters of an ads search page. Subclasses hold the results under their own keys;
 * those with grouped extra results flatten them in getExtraResultsList(), the others have none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SearchAds extends PwItem {

    @SerializedName("result_count")
    @JsonProperty("result_count")
    private int resultCount;

    @SerializedName("total_count")
    @JsonProperty("total_count")
    private int totalCount;

    @SerializedName("page_count")
    @JsonProperty("page_count")
    private int totalPages;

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

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Extra (related) results shown after the main ones; none by default.
     */
    public List<? extends AdResult> getExtraResultsList() {
        return new ArrayList<>();
    }
}
