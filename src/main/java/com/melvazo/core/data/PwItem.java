/*
 * Abstract base for items that may carry a nested CustomDimensions object under the
 * "custom_dimensions" JSON key, read by Jackson or Gson.
 */
package com.melvazo.core.data;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class PwItem extends PwItemBase {

    @JsonProperty("custom_dimensions")
    @SerializedName("custom_dimensions")
    private CustomDimensions customDimensions;

    public CustomDimensions getCustomDimensions() {
        return customDimensions;
    }

    /**
     * Returns this so calls can be chained.
     */
    public PwItem setCustomDimensions(CustomDimensions customDimensions) {
        this.customDimensions = customDimensions;
        return this;
    }
}
