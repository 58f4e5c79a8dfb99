/*
 * Reply to deleting an address, with success and error as plain strings and unknown keys ignored.
 */
package com.melvazo.checkout.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddressDeleteResponseDTO extends PwItem {


    @JsonProperty("success")
    public String success;

    @JsonProperty("error")
    public String error;


}
