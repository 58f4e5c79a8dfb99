/*
 * Holds a checkout result read from JSON: an id and type, an auction sheet path, a product id, a
 * success flag with an error text, and the mobile number's verification state. Jackson fills it
 * through field annotations and ignores unknown keys.
 */
package com.melvazo.dto.auctionsheet;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class AuctionSheetProceedToCheckoutResponseDTO extends PwItem {

    /**
     * The getters getsId and getsType keep the lower-case s from the field names, while the JSON
     * keys are s_id and s_type.
     */
    @JsonProperty("s_id")
    private int sId;

    @JsonProperty("s_type")
    private String sType;

    @JsonProperty("auction_sheet_path")
    private String auctionSheetPath;

    @JsonProperty("product_id")
    private int productId;

    /**
     * This is a primitive, so an absent success key reads as false. The error field has only a
     * getter, so only deserialization sets it.
     */
    @JsonProperty("success")
    private boolean success;

    @JsonProperty("error")
    private String error;

    /**
     * The JSON key is mobile, not mobile_number.
     */
    @JsonProperty("mobile")
    private String mobileNumber;

    @JsonProperty("mobile_verified")
    private boolean mobileVerified;

    @JsonProperty("mobile_uuid")
    private String mobileUUID;

    public int getProductId() {
        return productId;
    }

    public String getsType() {
        return sType;
    }

    public int getsId() {
        return sId;
    }

    public String getAuctionSheetPath() {
        return auctionSheetPath;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setAuctionSheetPath(String auctionSheetPath) {
        this.auctionSheetPath = auctionSheetPath;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public void setsId(int sId) {
        this.sId = sId;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public String getMobileUUID() {
        return mobileUUID;
    }

    public void setMobileUUID(String mobileUUID) {
        this.mobileUUID = mobileUUID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getError() {
        return error;
    }
}
