/*
 * Wraps a credits response holding the CreditDetails object, a display label and custom
 * dimensions, bound by Jackson keys only. Its getters return the deserialised values unchanged,
 * and it has no setters.
 */
package com.melvazo.dto.user;

import com.melvazo.core.data.CustomDimensions;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCreditsResultDTO extends PwItem {

    @JsonProperty("credit_details")
    private CreditDetails creditDetails;

    @JsonProperty("credit_details_label")
    private String creditDetailsLabel;

    @JsonProperty("custom_dimensions")
    private CustomDimensions customDimensions;

    /**
     * These two are unannotated and boxed, so they stay null unless something sets them; check
     * them for null before comparing or unboxing.
     */
    private Integer totalPages;
    private Integer pageNo;

    public CreditDetails getCreditDetails() {
        return creditDetails;
    }

    public String getCreditDetailsLabel() {
        return creditDetailsLabel;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    @Override
    public CustomDimensions getCustomDimensions() {
        return customDimensions;
    }

}
