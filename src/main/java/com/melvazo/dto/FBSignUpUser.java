package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Facebook sign-up user, sent as "fb_user" of PostFBSignIn. The legacy callers only pass it through; no field of it is set or read in this code, so it carries none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FBSignUpUser {
}
