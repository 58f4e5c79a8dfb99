/*
 * Holds the generic reply the server sends for many requests: error and success text plus fields
 * from mobile number verification. Every field carries both Gson's @SerializedName and Jackson's
 * @JsonProperty with the same snake_case key, so either parser maps the reply the same way.
 * isRequestSuccessfull decides success from the error field alone.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.ValueVerificationHelper;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultResponse extends PwItem {

	/**
	 * Because each field is tied to both parsers, renaming a JSON key means changing both
	 * annotations, or one parser will stop filling the field.
	 */
	@SerializedName("error")
	@JsonProperty("error")
	private String error;

	@SerializedName("success")
	@JsonProperty("success")
	private String success;

	@SerializedName("mobile_verified")
	@JsonProperty("mobile_verified")
	private boolean mobileVerified;

	@SerializedName("mobile_uuid")
	@JsonProperty("mobile_uuid")
	private String mobileUUID;

	@SerializedName("mobile")
	@JsonProperty("mobile")
	private String mobileNumber;
	
	@SerializedName("redirection_url")
	@JsonProperty("redirection_url")
	private String redirectionUrl = null;

	/**
	 * Prints only error and success; the mobile and redirection fields are left out.
	 */
	@Override
	public String toString() {
		return "DefaultResponse [error=" + error + ", success=" + success + "]";
	}

	/**
	 * The success text is never checked here; a reply whose error is "x" gives false, and a reply
	 * whose error is whatever ValueVerificationHelper.isValueMissing treats as missing gives true.
	 */
	public boolean isRequestSuccessfull() {
		return ValueVerificationHelper.isValueMissing(error);
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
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

	public void setRedirectionUrl(String redirectionUrl) {
		this.redirectionUrl = redirectionUrl;
	}

	public String getRedirectionUrl() {
		return redirectionUrl;
	}
}
