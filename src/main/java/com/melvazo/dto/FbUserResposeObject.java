/*
 * Holds the reply to a Facebook sign-in: an access token, an error text and the user's profile
 * under "user". Each setter returns this for chaining. Unknown JSON keys are ignored, and any key
 * the reply omits leaves its field null.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FbUserResposeObject extends PwItem {

	/**
	 * Maps the snake_case key "access_token" onto this camel-case field; the other two keys match
	 * their names directly.
	 */
	@JsonProperty("access_token")
	private String accessToken;

	@JsonProperty("error")
	private String error;

	@JsonProperty("user")
	private UserProfileDetail userProfileDetail;

	public String getError() {
		return error;
	}

	public FbUserResposeObject setError(String error) {
		this.error = error;
		return this;
	}

	public UserProfileDetail getUserProfileDetail() {
		return userProfileDetail;
	}

	public FbUserResposeObject setUserProfileDetail(UserProfileDetail userProfileDetail) {
		this.userProfileDetail = userProfileDetail;
		return this;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public FbUserResposeObject setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		return this;
	}

}
