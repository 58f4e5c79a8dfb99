package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to changing an ad's status (remove, close, reactivate): the success or error text and an
 * optional redirection URL, as in every default reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdStatusChangeResponse extends DefaultResponse {
}
