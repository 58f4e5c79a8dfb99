/*
 * Holds the two final totals, for filers and non-filers, as the strings sent by the server without
 * parsing them. The public no-argument constructor lets Jackson create the object before setting
 * its fields.
 */
package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarGetOnRoadPriceTotalPriceDTO {

    public NewCarGetOnRoadPriceTotalPriceDTO() {
    }

    @JsonProperty("filer")
    private String filer;


    @JsonProperty("non_filer")
    private String nonFiler;

    public String getFiler() {
        return filer;
    }

    public void setFiler(String filer) {
        this.filer = filer;
    }

    public String getNonFiler() {
        return nonFiler;
    }

    public void setNonFiler(String nonFiler) {
        this.nonFiler = nonFiler;
    }
}
