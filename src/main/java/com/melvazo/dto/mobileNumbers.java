/*
 * Represents one mobile number with its verified flag, id and uuid, read from JSON by Gson or
 * Jackson, and picks a single number from an array of them.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class mobileNumbers extends PwItem {

	// MARK: -Private Instance Vars

	@SerializedName("number")
	@JsonProperty("number")
	private String number;
	
	@SerializedName("verified")
	@JsonProperty("verified")
	private boolean verified;
	
	@SerializedName("mobile_number_id")
	@JsonProperty("mobile_number_id")
	private int mobileNumberId;

	@SerializedName("uuid")
	@JsonProperty("uuid")
	private String uuid;
	
	/**
	 * Unlike the other fields, this has no JSON annotation.
	 */
	private int adId;

	// MARK: - Getters Setters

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

	public int getMobileNumberId() {
		return mobileNumberId;
	}

	public void setMobileNumberId(int mobileNumberId) {
		this.mobileNumberId = mobileNumberId;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getAdId() {
		return adId;
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

    /**
     * Returns the verified number with the lowest index; if none is verified, the first number;
     * and for an empty array, blank_string_key.
     */
    public static String extractNumber(mobileNumbers[] mobileNumbers){
        String tempNumber = "blank_string_key";
        // The loop starts at length, which the bound check skips, and walks downward, so the last
        // match written is the earliest verified entry; for A unverified, B verified, C verified
        // it yields B.
        for (int i = mobileNumbers.length; i>=0;i--){
        	if(i<mobileNumbers.length && mobileNumbers[i].isVerified()){
		      tempNumber = mobileNumbers[i].getNumber();
	        }
        }
        if(mobileNumbers.length != 0 && tempNumber.equals("blank_string_key")){
	        tempNumber = mobileNumbers[0].getNumber();
	        return tempNumber;
        }
        return tempNumber;
    }
}
