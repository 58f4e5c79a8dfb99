package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of used bike search results (key "result", as in {@link SearchUsedBikeAds}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewSearchUsedBikeAds extends NewSearchUsedVehicleAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedBikeSearchRecord> results;

    public List<UsedBikeSearchRecord> getResults() {
        return results;
    }

    public void setResults(List<UsedBikeSearchRecord> results) {
        this.results = results;
    }
}
