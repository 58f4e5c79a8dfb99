/*
 * Request body that places a FBSignInUser under the "user" key. The setter returns this so the
 * object can be built and passed on in one expression.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FbUserRequestObject extends PwItem {

	@JsonProperty("user")
	private FBSignInUser fbSignInUser;

	public FBSignInUser getFbSignInUser() {
		return fbSignInUser;
	}

	public FbUserRequestObject setFbSignInUser(FBSignInUser fbSignInUser) {
		this.fbSignInUser = fbSignInUser;
		return this;
	}

}
