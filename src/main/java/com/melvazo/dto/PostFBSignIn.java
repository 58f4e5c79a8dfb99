/*
 * Pairs a sign-in user under the JSON key "user" with a sign-up user under "fb_user"; either part
 * can be left null, and unknown properties are ignored when reading.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PostFBSignIn 
{
	@JsonProperty("user")
	private FBSignInUser fbSignInUser;

	@JsonProperty("fb_user")
	private FBSignUpUser fbSignUpUser;
	
	
	public FBSignInUser getFBSignInUser() {
		return fbSignInUser;
	}

	public void setFBSignInUser(FBSignInUser fbSignInUser) {
		this.fbSignInUser = fbSignInUser;
	}
	
	public FBSignUpUser getFBSignUpUser() {
		return fbSignUpUser;
	}

	public void setFBSignUpUser(FBSignUpUser fbSignUpUser) {
		this.fbSignUpUser = fbSignUpUser;
	}
}
