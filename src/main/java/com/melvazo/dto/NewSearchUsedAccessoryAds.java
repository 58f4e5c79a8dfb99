package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of accessory (auto parts) search results (key "result", as in {@link SearchUsedAccessaryAds}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewSearchUsedAccessoryAds extends NewSearchAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedAccessorySearchResult> results;

    public List<UsedAccessorySearchResult> getResults() {
        return results;
    }

    public void setResults(List<UsedAccessorySearchResult> results) {
        this.results = results;
    }
}
