/*
 * Describes a package a dealer has subscribed to: its id, expiry text and the product it covers,
 * read from JSON with unknown keys skipped. Setters return this for chaining. The class implements
 * Serializable, so Java serialization also needs the nested product object to be serializable.
 */
package com.melvazo.dto;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscribedPackageDTO implements Serializable
{

    /**
     * A primitive int, so a missing "id" reads as 0.
     */
    @JsonProperty("id")
    private int packageId;

    /**
     * Kept as raw text and never parsed here.
     */
    @JsonProperty("expiry")
    private String expiryDate;

    @JsonProperty("product")
    private DealerProductInfoDTO dealerProductInfoDTO;

    public int getPackageId() {
        return packageId;
    }

    public SubscribedPackageDTO setPackageId(int packageId) {
        this.packageId = packageId;
        return this;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public SubscribedPackageDTO setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public DealerProductInfoDTO getDealerProductInfoDTO() {
        return dealerProductInfoDTO;
    }

    public SubscribedPackageDTO setDealerProductInfoDTO(DealerProductInfoDTO dealerProductInfoDTO) {
        this.dealerProductInfoDTO = dealerProductInfoDTO;
        return this;
    }
}
