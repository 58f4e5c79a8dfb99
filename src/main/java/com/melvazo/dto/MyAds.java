package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of the user's own ads (legacy RoboSpice requests): the paging counters of {@link SearchAds} and the ads under "result".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAds extends SearchAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<MyAdsSearchResult> result;

    public List<MyAdsSearchResult> getResult() {
        return result;
    }

    public void setResult(List<MyAdsSearchResult> result) {
        this.result = result;
    }
}
