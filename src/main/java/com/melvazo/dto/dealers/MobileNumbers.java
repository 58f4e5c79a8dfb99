/*
 * Represents one mobile number entry bound from JSON, extending PwItem. Equality and hashing rest
 * on the number string only, so entries with the same number but different ids, uuids or verified
 * flags count as equal and collapse to one in sets. The verified flag can also be set and read as
 * an int through ParseHelper.
 */
package com.melvazo.dto.dealers;

import com.melvazo.core.data.PwItem;
import com.melvazo.utils.ParseHelper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileNumbers extends PwItem {

    @JsonProperty("mobile_number_id")
    private String mobileNumberId;

    @JsonProperty("number")
    private String number;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("verified")
    private boolean verified;

    @Override
    public String toString() {
        return "MobileNumbers [mobileNumberId=" + mobileNumberId + ", number=" + number + ", verified=" + verified + ", uuid=" + uuid + "]";
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getMobileNumberId() {
        return mobileNumberId;
    }

    @Override
    public boolean equals(Object obj) {
        // Any argument that is not a MobileNumbers, null included, becomes null and yields false;
        // an entry whose number is null equals nothing, itself included.
        MobileNumbers mobileNumbers = obj instanceof MobileNumbers ? ((MobileNumbers) obj) : null;
        return mobileNumbers != null && mobileNumbers.getNumber() != null && mobileNumbers.getNumber().equals(number);
    }

    /**
     * Returns the hash of the number, so entries that equals treats as the same number share a
     * hash and hash-based collections keep one of them.
     */
    @Override
    public int hashCode() {
        return number != null ? number.hashCode() : 0;
    }

    public void setMobileNumberId(String mobileNumberId) {
        this.mobileNumberId = mobileNumberId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Converts the int with ParseHelper and stores the result through setVerified, so both setters
     * write the same field.
     */
    public void setVerifiedValue(int verifiedValue) {
        this.setVerified(ParseHelper.parseIntToBoolean(verifiedValue));
    }

    /**
     * Inverse of setVerifiedValue, computed from verified on each call rather than stored.
     */
    public int getVeifiedValue() {
        return ParseHelper.parseBooleanToInt(this.verified);
    }
}
