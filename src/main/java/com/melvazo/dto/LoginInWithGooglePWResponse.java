/*
 * Receives the JSON reply of a Google sign-in through Jackson: access and refresh tokens, an
 * expiry value, and the signed-in user's profile under "user". Keys not mapped here are ignored
 * rather than failing the parse.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInWithGooglePWResponse extends PwItem
{
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("user")
    private UserProfileDetail userProfileDetail;
    
    /**
     * Kept as the raw string from "expires_in"; it is not parsed into a number here.
     */
    @JsonProperty("expires_in")
    private String expriesIn;

	public String getAccessToken()
    {
        return accessToken;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public String getRefreshToken()
    {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

	public String getExpriesIn() {
		return expriesIn;
	}

	public void setExpriesIn(String expriesIn) {
		this.expriesIn = expriesIn;
	}

	public UserProfileDetail getUserProfileDetail() {
        return userProfileDetail;
    }

    public void setUserProfileDetail(UserProfileDetail userProfileDetail) {
        this.userProfileDetail = userProfileDetail;
    }
}
