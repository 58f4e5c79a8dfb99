package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of the search API: the paging counters of {@link SearchAds}, plus the page number, the
 * breakdown of the filters the server applied (used to prefill the filter screens) and the
 * groups of related-search links. Subclasses hold the results. Read by both Gson and Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NewSearchAds extends SearchAds {

    @SerializedName("page_num")
    @JsonProperty("page_num")
    private int pageNum;

    @SerializedName("filter_breakdown")
    @JsonProperty("filter_breakdown")
    private FilterBreakDown filterBreakDown;

    @SerializedName("related_searches")
    @JsonProperty("related_searches")
    private List<List<SearchRelatedResults>> searchRelatedResults;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public FilterBreakDown getFilterBreakDown() {
        return filterBreakDown;
    }

    public void setFilterBreakDown(FilterBreakDown filterBreakDown) {
        this.filterBreakDown = filterBreakDown;
    }

    public List<List<SearchRelatedResults>> getSearchRelatedResults() {
        return searchRelatedResults;
    }

    public void setSearchRelatedResults(List<List<SearchRelatedResults>> searchRelatedResults) {
        this.searchRelatedResults = searchRelatedResults;
    }
}
