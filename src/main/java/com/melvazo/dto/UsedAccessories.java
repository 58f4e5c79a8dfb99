package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of accessory search results (legacy RoboSpice requests): the paging counters of {@link SearchAds} and the ads under "result".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedAccessories extends SearchAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedAccessory> result;

    public List<UsedAccessory> getResult() {
        return result;
    }

    public void setResult(List<UsedAccessory> result) {
        this.result = result;
    }
}
