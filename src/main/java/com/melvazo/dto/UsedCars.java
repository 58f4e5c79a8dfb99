package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * A page of used car search results (legacy RoboSpice requests): the paging counters of {@link SearchAds} and the ads under "result".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedCars extends SearchAds {

    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedCar> result;

    public List<UsedCar> getResult() {
        return result;
    }

    public void setResult(List<UsedCar> result) {
        this.result = result;
    }
}
