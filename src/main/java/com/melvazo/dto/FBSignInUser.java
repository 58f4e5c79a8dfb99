package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Facebook sign-in user, sent as "user" of PostFBSignIn and FbUserRequestObject. The legacy callers only pass it through; no field of it is set or read in this code, so it carries none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FBSignInUser {
}
