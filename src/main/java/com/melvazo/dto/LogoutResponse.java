package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply of the logout request (GET BuildURLConfig.getLogoutURL()); the callers only log success or
 * failure, so it carries the generic error/success fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogoutResponse extends DefaultResponse {
}
