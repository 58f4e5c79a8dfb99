package com.melvazo.widgets.facebookpages.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Reply of the disconnect / update Facebook pages calls: a success or an error message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FBPageOperationDTO extends PwItem {
    @JsonProperty("success")
    public String success;
    @JsonProperty("error")
    public String error;
}
