package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.newcar.TextValueDTO;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One collapsible group of a version's specifications or features: the group title and its
 * label/value rows. visible is screen state (expanded or not), not part of the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarVersionSpecificationsAndFeatures implements Serializable {

    @JsonProperty("text")
    @SerializedName("text")
    private String text;

    @JsonProperty("subcategories")
    @SerializedName("subcategories")
    private List<TextValueDTO> subcategories;

    @JsonIgnore
    private transient boolean visible = false;

    public String getText() {
        return text;
    }

    public List<TextValueDTO> getSubcategories() {
        return subcategories;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
