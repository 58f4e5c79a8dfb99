/*
 * Registers a new user by posting the PostSignUp body. On success it signs in with a GET and
 * stores the returned access token in the session. On failure it marks the username and/or email
 * session entries as "not_valid" according to the error messages. The method returns null, so its
 * outcome reaches the rest of the app only through these session entries.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.PostSignUp;
import com.melvazo.dto.SignInResponse;
import com.melvazo.dto.SignUpResponse;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class SignUpRequestForProduction extends ISignUp implements UserLoginKeys {

	private String user_sign_up_url;
	PostSignUp postSignUp;
	
	public SignUpRequestForProduction() {
		
		super(SignInResponse.class);
	}

	@Override
	public SignInResponse loadDataFromNetwork() throws Exception {
		
		user_sign_up_url = BuildURLConfig.getSignUpURL();		
		DebugHelper.printData("url : " + user_sign_up_url);
		SignUpResponse response = getRestTemplate().postForObject(user_sign_up_url, postSignUp, SignUpResponse.class);
		
		if(response.getError() == null) {
			// The sign-in URL comes complete from the production sign-in helper.
			user_sign_up_url = BuildURLConfig.getSignInURL();
			SignInResponse signInResponse = getRestTemplate().getForObject(user_sign_up_url, SignInResponse.class);
			if(signInResponse.getError() == null) {
				Session.put("user_access_token_key", signInResponse.getAccessToken());
			}
		}
		else {
			String[] error = response.getError();
			// Two errors are taken to mean both fields were rejected. With any other count, only
			// the first message's text is checked, and a first message matching neither known text
			// marks nothing.
			if(error.length == 2) {
				Session.put("user_username_key", "not_valid");
				Session.put("user_email_key", "not_valid");
			}
			else if(error[0].equals("Email has already been taken")) {
				Session.put("user_email_key", "not_valid");
			}
			else if(error[0].equals("Username has already been taken")) {
				Session.put("user_username_key", "not_valid");
			}
		}
		
		return null;
	}

	@Override
	public String createCacheKey() {
		
		// Holds the last URL the load used: the sign-in URL after a successful sign-up, the
		// sign-up URL after a failed one, and null before any load.
		return user_sign_up_url;
	}

	@Override
	public void setSignUpRequest(PostSignUp postSignUp) {
		
		this.postSignUp = postSignUp;
		
	}
}
