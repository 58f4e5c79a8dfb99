package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One body colour offered for a new car: display name and hex code ("#RRGGBB" or "RRGGBB").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarVersionColors implements Serializable {

    @JsonProperty("name")
    @SerializedName("name")
    private String name;

    @JsonProperty("hexa_code")
    @SerializedName("hexa_code")
    private String hexaCode;

    public String getName() {
        return name;
    }

    public String getHexaCode() {
        return hexaCode;
    }
}
