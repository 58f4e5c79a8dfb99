package com.melvazo.dto.prices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Shared base of a price list entry (a model or one of its versions): the display name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceParentDTO implements Serializable {

    @SerializedName("name")
    @JsonProperty("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
