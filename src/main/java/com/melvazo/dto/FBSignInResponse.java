package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to signing in or up with Facebook; the same token and profile reply as a sign-in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FBSignInResponse extends SignInResponse {
}
