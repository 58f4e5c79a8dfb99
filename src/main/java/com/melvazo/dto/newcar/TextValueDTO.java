package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One row of a specifications or features group: a label and its value ("true"/"false" for
 * yes/no features).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TextValueDTO implements Serializable {

    @JsonProperty("text")
    @SerializedName("text")
    private String text;

    @JsonProperty("value")
    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
