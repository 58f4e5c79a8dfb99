package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply of the edit ride request: success text and error messages, as for a ride post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseUpdateRide extends PostAdResponse {
}
