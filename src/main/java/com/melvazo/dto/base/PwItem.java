/*
 * Abstract serializable item type that adds one custom_dimensions field, mapped under that same
 * JSON key for both Jackson and Gson, while Jackson skips unknown JSON properties when reading it.
 */
package com.melvazo.dto.base;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.CustomDimensions;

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
   * Returns this so calls can be chained, but the return type is PwItem, so a chained call on a
   * subclass sees only PwItem methods.
   */
  public PwItem setCustomDimensions(CustomDimensions customDimensions) {
    this.customDimensions = customDimensions;
    return this;
  }
}
