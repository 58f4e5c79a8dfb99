package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of used car search results (key "result", as in {@link SearchUsedCarAds}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewSearchUsedCarAds extends NewSearchUsedVehicleAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedCarSearchRecord> results;

    public List<UsedCarSearchRecord> getResults() {
        return results;
    }

    public void setResults(List<UsedCarSearchRecord> results) {
        this.results = results;
    }
}
