/*
 * Posts a sign-up to the staging server with basic authentication, then, if the sign-up reply
 * carries no error, posts a sign-in with the same headers and stores its access token in the
 * Session. setSignUpRequest may supply the request body before loadDataFromNetwork runs.
 * createCacheKey returns whichever URL that method last requested. Errors from the sign-up reply
 * become "not_valid" values on the Session's username and email entries, and loadDataFromNetwork
 * returns null on every path.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.PostSignUp;
import com.melvazo.dto.SignInResponse;
import com.melvazo.dto.SignUpResponse;
import com.melvazo.dto.SignUpUser;
import com.melvazo.keys.UserLoginKeys;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class SignUpRequestForStaging extends ISignUp implements UserLoginKeys {

    /**
     * Stays null until setSignUpRequest is called.
     */
    PostSignUp postSignUp;
    private String user_sign_up_url;

    public SignUpRequestForStaging() {
        super(SignInResponse.class);
    }

    @Override
    public SignInResponse loadDataFromNetwork() throws Exception {

        // The request body comes from the postSignUp field set by setSignUpRequest; Session
        // values are used only when that field has not been set.
        SignUpUser signUpUser = new SignUpUser();

        signUpUser.setDisplayName(Session.get("user_full_name_key"));
        signUpUser.setUsername(Session.get("user_username_key"));
        signUpUser.setPassword(Session.get("user_password_key"));
        signUpUser.setEmail(Session.get("user_email_key"));
        signUpUser.setUserType(Session.get("user_user_type_key"));
        signUpUser.setUpdates(Session.get("user_updates_key"));

        // The fallback body goes into a local, so it is never stored on the instance and each call
        // checks the field again.
        PostSignUp postSignUp = this.postSignUp;
        if (postSignUp == null) {
            postSignUp = new PostSignUp();

            postSignUp.setSignUpUser(signUpUser);
        }

        // The field doubles as the cache key, so it holds the sign-up URL here and the sign-in URL
        // once a sign-up succeeds.
        user_sign_up_url = BuildURLConfig.getSignUpURL();

        DebugHelper.printData("url : " + user_sign_up_url);

        // These basic-auth headers are reused unchanged for the sign-in request below.
        HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(),
                Config.getStagingAuthPassword());
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setAuthorization(authHeader);

        HttpEntity<PostSignUp> requestEntity = new HttpEntity<>(postSignUp, requestHeaders);
        ResponseEntity<SignUpResponse> responseEntity = getRestTemplate().exchange(user_sign_up_url,
                HttpMethod.POST, requestEntity, SignUpResponse.class);
        SignUpResponse response = responseEntity.getBody();

        /*log the error (if any) into Session*/
        if (response.getError() == null) {
            user_sign_up_url = BuildURLConfig.getSignInURL();

            // The sign-in request sends only the basic-auth headers and no body.
            HttpEntity<?> signInRequestEntity = new HttpEntity<Object>(requestHeaders);
            ResponseEntity<SignInResponse> signInResponse = getRestTemplate().exchange(user_sign_up_url,
                    HttpMethod.POST, signInRequestEntity, SignInResponse.class);
            if (signInResponse.getBody().getError() == null) {
                // The token is written only when the sign-in reply has no error; otherwise any
                // token already in the Session is left as it was.
                Session.put("user_access_token_key", signInResponse.getBody().getAccessToken());
            }
        } else {
            String[] error = response.getError();
            // A two-message error marks both fields without reading the text. A single message is
            // matched by exact wording, and any other wording changes nothing in the Session.
            if (error.length == 2) {
                Session.put("user_username_key", "not_valid");
                Session.put("user_email_key", "not_valid");
            } else if (error[0].equals("Email has already been taken")) {
                Session.put("user_email_key", "not_valid");
            } else if (error[0].equals("Username has already been taken")) {
                Session.put("user_username_key", "not_valid");
            }
        }
        return null;
    }

    @Override
    public String createCacheKey() {
        // Null until loadDataFromNetwork has run, because only that method sets the field.
        return user_sign_up_url;
    }

    @Override
    public void setSignUpRequest(PostSignUp postSignUp) {
        this.postSignUp = postSignUp;
    }
}
